/*
 * Inflates the empty-state layout for the cloud index list and exposes its text view so callers
 * can set the message shown when there are no items.
 */
package com.lorridor.viewholder.cloud;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class IndexItemEmptyViewHolder extends BaseViewHolder {

    public TextView emptyText;

    public IndexItemEmptyViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.vh_clould_index_empty);

        this.emptyText = (TextView) this.itemView.findViewById(R.id.tv_empty);

    }
}
