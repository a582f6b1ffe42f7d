/*
 * Appends chat-style message entries one at a time to a RecyclerView, announcing each insertion so
 * only the new row is laid out. Holder creation and binding run through createMessageHolder and
 * bindMessageHolder, which the standard onCreateViewHolder and onBindViewHolder overrides delegate
 * to. Each method that calls PatchProxy first returns a Robust patch result when one is supported.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.baokuan.GoodMessageItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.BkMsgViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class BkChatMsgAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Starts empty and grows only through addMessage; getMessages returns this same list, and
     * changes made through it are not announced to the RecyclerView.
     */
    private List<GoodMessageItemEntity> messages = new ArrayList();

    public BkChatMsgAdapter(Context context) {
        this.context = context;
    }

    public void addMessage(GoodMessageItemEntity entity) {
        if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 2828, new Class[]{GoodMessageItemEntity.class}, Void.TYPE).isSupported) {
            // Null entries are ignored; the new row's index is the last one, e.g. after the fifth
            // message, size 5 gives an insert at 4.
            if (entity != null) {
                this.messages.add(entity);
                this.notifyItemInserted(this.messages.size() - 1);
            }

        }
    }

    public List<GoodMessageItemEntity> getMessages() {
        return this.messages;
    }

    @NonNull
    public BkMsgViewHolder createMessageHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2829, new Class[]{ViewGroup.class, Integer.TYPE}, BkMsgViewHolder.class);
        return result.isSupported ? (BkMsgViewHolder)result.result : new BkMsgViewHolder(this.context, parent);
    }

    public void bindMessageHolder(@NonNull BkMsgViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2830, new Class[]{BkMsgViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Only the first message gets top spacing
            if (position == 0) {
                // 45dp is converted to pixels for the current display.
                holder.itemView.setPadding(0, DisplayUtils.getInstance(this.context).dp2px(45), 0, 0);
            } else {
                // The reset matters because holders are recycled: one that once showed position 0
                // would otherwise keep the top padding.
                holder.itemView.setPadding(0, 0, 0, 0);
            }

            holder.fillMessage(this.messages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2831, new Class[0], Integer.TYPE);
        return result.isSupported ? ((Integer)result.result).intValue() : (this.messages != null ? this.messages.size() : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindMessageHolder((BkMsgViewHolder)holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createMessageHolder(parent, viewType);
    }
}
