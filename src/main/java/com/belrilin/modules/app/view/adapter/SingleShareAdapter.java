/*
 * Shows share targets, each with a title and an image, as RecyclerView rows with the footer
 * disabled. The row count is the list size, read on every call. Each bind fills the row, and if a
 * listener has been set through setOnMyItemClickListener, it also attaches click and long-click
 * handlers that report the view and the bound position to that listener. Rows bound before the
 * listener is set get handlers only when they are bound again.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.view.viewholder.SingleShareViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SingleShareAdapter extends BaseRecyclerViewAdapter {

    private List<SingShareEntity> entities;
    private OnMyItemClickListener itemClickListener;

    public SingleShareAdapter(Context context,List<SingShareEntity> list) {
        super(context);
        this.setUseFooter(false);
        this.entities=list;
    }

    @Override
    public int getCustomItemCount() {
        // Needs a non-null list, since the constructor stores whatever it is given.
        return entities.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        SingleShareViewHolder mViewHolder = (SingleShareViewHolder)holder;
        SingShareEntity entity = entities.get(position);
        // An empty title or an image id of 0 leaves the recycled views' previous text or image in
        // place.
        if (!TextUtils.isEmpty(entity.getTitle()))mViewHolder.tvTitle.setText(entity.getTitle());
        if (entity.getImage() != 0)mViewHolder.ivImage.setImageResource(entity.getImage());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    itemClickListener.onItemClick(v, position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onItemLongClick(v, position);
                    // Returning true consumes the long press, so Android does not also deliver a
                    // click for it.
                    return true;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        return new SingleShareViewHolder(context, parent);
    }

    public void setOnMyItemClickListener(OnMyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnMyItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
