/*
 * Shows a list of comments, one row each with a name, a text and a divider. The framework
 * callbacks pass to createEvaluateHolder and bindEvaluateHolder, which read the comments list
 * given to the constructor by position. The nested holder inflates the row layout and finds the
 * three views once. The divider is hidden on the last row, so the list has no separator below it.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.bean.CommentItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class ZyEvaluateAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createEvaluateHolder is the only place this adapter makes
        // holders.
        bindEvaluateHolder((ZyEvaluateViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createEvaluateHolder(viewGroup, viewType);
    }

    /**
     * Kept by reference; the adapter never adds to it or replaces it.
     */
    private List<CommentItemBean> comments;
    private Context context;

    public ZyEvaluateAdapter(Context context, List<CommentItemBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    public ZyEvaluateViewHolder createEvaluateHolder(@NonNull ViewGroup view, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(viewType)}, this, changeQuickRedirect, false, 4656,
                new Class[]{ViewGroup.class, Integer.TYPE}, ZyEvaluateViewHolder.class);
        if (result.isSupported) {
            return (ZyEvaluateViewHolder) result.result;
        }

        // The nested holder inflates zy_vh_evaluate_list_item into the given parent view.
        return new ZyEvaluateViewHolder(context, view);
    }

    /**
     * Works from position alone: with five comments, position 4 equals size minus 1 and hides the
     * divider, while positions 0 to 3 show it.
     */
    public void bindEvaluateHolder(@NonNull ZyEvaluateViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4657,
                new Class[]{ZyEvaluateViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }


        //如果是最后一个 不显示分隔线
        holder.divider.setVisibility(position == (comments.size() - 1) ? View.GONE : View.VISIBLE);
        // Name and description come from the same entry, so both texts in a row belong to one
        // comment.
        holder.nameView.setText(comments.get(position).getName());
        holder.commentView.setText(comments.get(position).getDescription());
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4658, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }


        // A null comments list gives zero rows.
        return comments != null ? comments.size() : 0;
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter.
     */
    static class ZyEvaluateViewHolder extends BaseViewHolder {

        TextView nameView, commentView;
        View divider;

        public ZyEvaluateViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.zy_vh_evaluate_list_item);
            // The three lookups run once per holder, not on every bind.
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            commentView = (TextView) itemView.findViewById(R.id.tv_comment);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
