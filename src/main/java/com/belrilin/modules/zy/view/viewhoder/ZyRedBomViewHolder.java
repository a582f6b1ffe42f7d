/*
 * A row that binds no data; its history link opens a page through UiHelper.openBlankBundleFifth
 * with "bundle_name" set to "0".
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

public class ZyRedBomViewHolder extends BaseViewHolder {
    public ZyRedBomViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.nrw_vh_zy_red_bom);
        itemView.findViewById(R.id.tv_history).setOnClickListener(view -> openHistory(context, view));

    }

    /**
     * Uses only the context passed in, not any holder state, and never reads clickItem.
     */
    static final void openHistory(Context context, View clickItem){
        Bundle bundle = new Bundle();
        bundle.putString("bundle_name", "0");
        UiHelper.openBlankBundleFifth(context, bundle);
    }
}
