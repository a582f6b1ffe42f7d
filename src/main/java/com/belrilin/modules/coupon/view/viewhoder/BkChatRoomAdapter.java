/*
 * RecyclerView adapter that routes holder creation and binding through createChatViewHolder and
 * bindChatViewHolder, casting each holder to the inner BkChatViewHolder before binding.
 * getItemCount returns 0, so RecyclerView requests no rows from it.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class BkChatRoomAdapter extends RecyclerView.Adapter {
    private Context context;

    public BkChatRoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return 0;
    }
    @NonNull
    public BkChatViewHolder createChatViewHolder(@NonNull ViewGroup parent, int viewType){
        return null;
    }
    public void bindChatViewHolder(@NonNull BkChatViewHolder holder, int position){

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChatViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from createChatViewHolder; a holder of another type
        // throws ClassCastException here.
        BkChatViewHolder chatViewHolder = (BkChatViewHolder) holder;
        bindChatViewHolder(chatViewHolder, position);
    }

   /**
    * Non-static inner class, so each holder keeps a reference to its adapter; it inflates
    * coupon_vh_bk_chat through BaseViewHolder.
    */
   class BkChatViewHolder extends BaseViewHolder {

        public BkChatViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.coupon_vh_bk_chat);

        }
    }
}
