/*
 * Shows reason strings as single-choice rows and marks the row whose text equals selected with a
 * checked icon. A click stores that row's text in selected and passes it to the ItemClickListener.
 * The adapter does not refresh the icons itself, so the marks change only when rows are bound
 * again.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<String> reasons;
    /**
     * Matched by string equality, so every row with the same text as the selection is marked; null
     * or empty marks nothing.
     */
    private String selected;

    private ItemClickListener clickListener;

    public ReasonAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their icons until they are
     * bound again.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5756, new Class[]{
                ViewGroup.class,
                int.class
        }, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        return new ItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5757, new Class[]{
                RecyclerView.ViewHolder.class,
                int.class
        }, void.class).isSupported) {
            return;
        }

        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.reasonText.setText(reasons.get(position));

        // TextUtils.isEmpty also covers null, so equals is never called on a null selection.
        if (!TextUtils.isEmpty(selected) && selected.equals(reasons.get(position))) {
            itemHolder.checkIcon.setImageResource(R.drawable.ic_check_pay_way_pro);
        } else {
            itemHolder.checkIcon.setImageResource(R.drawable.ic_check_pay_way_nor);
        }

        // position is fixed when the row is bound. The listener is called without a null check, so
        // setItemClickListener must run before any row can be clicked.
        itemHolder.container.setOnClickListener(v -> {
            selected = reasons.get(position);
            clickListener.onReasonSelected(reasons.get(position));
        });
    }

    public interface ItemClickListener {
        void onReasonSelected(String reason);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5758, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        int count = 0;

        // A null or empty list gives zero rows.
        if (reasons != null && reasons.size() > 0) {
            count = reasons.size();
        }

        return count;
    }

    /**
     * Looks up the reason text, check icon and clickable container in
     * velvovan_view_dialog_reason_item once per holder.
     */
    class ItemViewHolder extends BaseViewHolder {
        TextView reasonText;
        ImageView checkIcon;
        RelativeLayout container;

        public ItemViewHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.velvovan_view_dialog_reason_item);

            reasonText = itemView.findViewById(R.id.tv_reason);
            checkIcon = itemView.findViewById(R.id.iv_check);
            container = itemView.findViewById(R.id.rl_main);
        }
    }
}
