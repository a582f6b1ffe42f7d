/*
 * Feeds a RecyclerView of popup message rows: the first four positions are blank placeholders, and
 * the added messages follow in insertion order. addItem appends to items and marks the count
 * stale. getItemCount then rebuilds popItemsByPosition from position 4 onward, and
 * bindMessageViewHolder binds null below 4 and the mapped message from 4 on. MessagePopViewHolder
 * turns a message's type into a status label, a like icon, an arrow, or a hidden row.
 * onCreateViewHolder and onBindViewHolder forward to the public create and bind methods, which
 * hold the patch checks.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.baokuan.PopItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessagePopAdapter extends RecyclerView.Adapter {
    /**
     * Static redirect read by the PatchProxy checks in this adapter; a supported result returns at
     * once.
     */
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private SparseArray<PopItemEntity> popItemsByPosition;
    private List<PopItemEntity> items;

    /**
     * A value of -1 marks the count stale; any other value is returned as it is, without
     * rebuilding the map.
     */
    private int cachedItemCount = -1;

    public MessagePopAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
        this.popItemsByPosition = new SparseArray<>();
    }

    /**
     * A null item is ignored and leaves the cache valid. No notify call is made here.
     */
    public void addItem(PopItemEntity item) {
        if (PatchProxy.proxy(new Object[]{item}, this, patchRedirect, false, 2886, new Class[]{PopItemEntity.class}, void.class).isSupported) {
            return;
        } else if (item != null) {
            cachedItemCount = -1;
            items.add(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMessageViewHolder((MessagePopViewHolder) holder, position);
    }

    @NonNull
    public MessagePopViewHolder createMessageViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 2887,
                new Class[]{ViewGroup.class, int.class}, MessagePopViewHolder.class);
        if (result.isSupported) {
            return (MessagePopViewHolder) result.result;
        }
        return new MessagePopViewHolder(context, parent);
    }

    public void bindMessageViewHolder(@NonNull MessagePopViewHolder holder, int position) {
        // Positions 0 to 3 bind null, which keeps each row's space but hides its content. From 4
        // on, the message mapped by getItemCount is bound, so that map must be current.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 2888,
                new Class[]{MessagePopViewHolder.class, int.class}, void.class).isSupported) {
            return;
        } else if (position < 4) {
            holder.bind(null);
        } else {
            holder.bind(popItemsByPosition.get(position));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2889, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Example: three messages give a count of 7, with the messages at positions 4, 5 and 6; no
        // messages give a count of 4.
        if (cachedItemCount < 0) {
            popItemsByPosition.clear();
            // the first four positions stay blank, messages follow them
            cachedItemCount = 4;
            if (items != null && items.size() > 0) {
                popItemsByPosition.clear();
                for (int i = 0; i < items.size(); i++) {
                    popItemsByPosition.put(cachedItemCount, items.get(i));
                    cachedItemCount++;
                }
                return cachedItemCount;
            }
        }
        return cachedItemCount;
    }

    /**
     * One message row. The STATUS_ constants are the message types that bind recognises; the views
     * are found once by id in the constructor and reused on every bind.
     */
    static class MessagePopViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect patchRedirect;
        public static final int STATUS_BUYING = 1;
        public static final int STATUS_BOUGHT = 2;
        public static final int STATUS_LIKED = 3;
        public static final int STATUS_SHARED = 4;
        public static final int STATUS_AUTO_SHARE = 5;
        private TextView titleView;
        private TextView statusView;
        private ImageView likeIcon;
        private RelativeLayout mainLayout;

        public MessagePopViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.view_pop_msg_item);

            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.statusView = (TextView) itemView.findViewById(R.id.tv_status);
            this.likeIcon = (ImageView) itemView.findViewById(R.id.iv_love);
            this.mainLayout = (RelativeLayout) itemView.findViewById(R.id.rl_main);
        }

        public void bind(PopItemEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 2890, new Class[]{PopItemEntity.class},
                    void.class).isSupported) {
                return;
            }
            // The whole row is made visible first, because the default branch may have hidden it
            // on an earlier bind.
            itemView.setVisibility(View.VISIBLE);
            if (entity == null) {
                // INVISIBLE, not GONE, so a blank placeholder row keeps its size in the list.
                mainLayout.setVisibility(View.INVISIBLE);
            } else {
                mainLayout.setVisibility(View.VISIBLE);
                // Holders are recycled, so the icon, status and title views are reset before each
                // case picks its own look.
                likeIcon.setVisibility(View.GONE);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                statusView.setVisibility(View.VISIBLE);
                titleView.setText(entity.getStr());
                // The type chooses the status look. The title set just above stays, unless the
                // auto-share case replaces it.
                switch (entity.getType()) {
                    case STATUS_BUYING:
                        statusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_baokuan_pop_buy));
                        statusView.setText("正在去买");
                        break;
                    case STATUS_BOUGHT:
                        statusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_baokuan_pop_have_buy));
                        statusView.setText("已购买");
                        break;
                    case STATUS_LIKED:
                        // Only the liked case shows the like icon; it also removes the status
                        // background.
                        likeIcon.setVisibility(View.VISIBLE);
                        statusView.setBackground(null);
                        statusView.setText("喜欢了这个商品");
                        break;
                    case STATUS_SHARED:
                        statusView.setBackground(null);
                        statusView.setText("分享了这个商品");
                        break;
                    case STATUS_AUTO_SHARE:  // 自动分享
                        // Auto-share hides the status label and replaces the title with fixed
                        // text, with an arrow drawable on its right side.
                        statusView.setVisibility(View.GONE);
                        titleView.setText("商品支持自动分享，点击了解");
                        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.arrows_white), null);
                        break;
                    default:
                        // An unknown type hides the whole row but keeps its space; the title has
                        // already been set by then.
                        itemView.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }
    }
}
