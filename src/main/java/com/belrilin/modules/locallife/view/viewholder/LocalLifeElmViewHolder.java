/*
 * Binds one shop row of a local-life list: cover, title, sales, time, distance and extra text,
 * optional delivery and recommend labels, a wrapping row of tag chips, and a nested list of
 * discount entries. bindData is the single entry point and relies on the child views found in the
 * constructor. It rewrites most pieces on each call so a recycled row shows the new shop. The
 * bean's selected flag switches the tag row between one line with a down arrow and unlimited lines
 * with an up arrow. A tap on the row either shows the Elm authorization dialog or opens the shop
 * link.
 */
package com.belrilin.modules.locallife.view.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.annotation.aspectj.check.CheckLogin;
import com.belrilin.annotation.aspectj.point.locallife.LocalLifeHome;
import com.belrilin.modules.locallife.view.adapter.MeiTuanItemAdapter;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.belrilin.ui.NoTouchRecyclerView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.CommonMethodUtils;

import com.belrilin.modules.locallife.view.view.ElmAuthDialog;

public class LocalLifeElmViewHolder extends BaseViewHolder {
    public ImageView selectedIcon;
    public FlowLayout flowLayout;
    public SimpleDraweeView coverImage;
    public TextView titleView;
    public TextView starView;
    public TextView distanceView;
    public TextView extraView;
    public TextView salesView;
    public TextView timeView;
    public TextView deliveryView;
    public TextView recommendView;
    public NoTouchRecyclerView recyclerView;

    public LocalLifeElmViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_local_life_elm_item);
        selectedIcon = itemView.findViewById(R.id.img_seleced);
        flowLayout = itemView.findViewById(R.id.new_flow);
        coverImage = itemView.findViewById(R.id.sdv_cover_image);
        titleView = itemView.findViewById(R.id.tv_title);
        starView = itemView.findViewById(R.id.tv_star);
        distanceView = itemView.findViewById(R.id.tv_distance);
        extraView = itemView.findViewById(R.id.tv_extra);
        salesView = itemView.findViewById(R.id.tv_sales);
        timeView = itemView.findViewById(R.id.tv_time);
        deliveryView = itemView.findViewById(R.id.tv_delivery);
        recommendView = itemView.findViewById(R.id.tv_recommend);
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }

    /**
     * Returns without touching any view when bean is null, so a recycled row keeps whatever the
     * last bind left.
     */
    public void bindData(ItemListEntity.ListBean bean) {
        if (bean == null) return;

        // Set on every bind, empty values included, so a reused row keeps nothing of the previous
        // shop.
        FrescoUtils.loadImage(coverImage, bean.getCoverImage());
        titleView.setText(bean.getTitle());
        salesView.setText(bean.getSales());
        timeView.setText(bean.getTime());
        // The delivery and recommend labels are hidden rather than left blank when their text is
        // null or empty.
        if (!TextUtils.isEmpty(bean.getDelivery())) {
            deliveryView.setText(bean.getDelivery());
            deliveryView.setVisibility(View.VISIBLE);
        } else {
            deliveryView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getRecommend())) {
            recommendView.setVisibility(View.VISIBLE);
            recommendView.setText(bean.getRecommend());
        } else {
            recommendView.setVisibility(View.GONE);
        }
        if (bean.getScore() > 0f) {
            starView.setText(String.format("", (bean.getScore())));
        }
        distanceView.setText(bean.getDistance());
        extraView.setText(bean.getExtraText());
        // Cleared on every bind, so a reused row bound to a shop without tags shows none.
        flowLayout.removeAllViews();
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            for (ItemListEntity.ListBean.TagsBean tag : bean.getTags()) {
                // Tag type picks the chip layout: types 1 and 2 have their own layouts, and every
                // other value falls back to the full-reduction chip. For example, tags of types 2,
                // 1 and 5 add a ticket chip, a return chip and a full-reduction chip, in list
                // order.
                if (tag.getType() == 1) {
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_return_hight, flowLayout, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    textView.setText(tag.getText());
                    flowLayout.addView(view);
                } else if (tag.getType() == 2) {
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_ticket, flowLayout, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    textView.setText(tag.getText());
                    flowLayout.addView(view);
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.vh_local_life_full_reduction, flowLayout, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    textView.setText(tag.getText());
                    flowLayout.addView(view);
                }
            }
        }
        // A selected bean collapses the chips to one line with the down arrow. Otherwise
        // setMaxLine(-1) lets them wrap over as many lines as they need, shown with the up arrow.
        if (bean.isSelected()) {
            flowLayout.setMaxLine(1);
            selectedIcon.setImageResource(R.drawable.ic_local_life_arrow_down);
        } else {
            flowLayout.setMaxLine(-1);
            selectedIcon.setImageResource(R.drawable.ic_local_life_arrow_up);
        }
        // A fresh adapter and layout manager are set on each bind that has discounts, so the
        // nested list never holds items of an earlier shop. Nested scrolling is turned off for the
        // inner list, and an empty or null discount list hides it.
        if (bean.getDiscountInfo() != null && bean.getDiscountInfo().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            MeiTuanItemAdapter meiTuanItemAdapter = new MeiTuanItemAdapter(context, bean.getDiscountInfo());
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(meiTuanItemAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and reads the bean it captured, so a tap acts on
        // the shop currently shown.
        itemView.setOnClickListener(new View.OnClickListener() {

            @CheckLogin
            @LocalLifeHome(actionType = "2", eventName = "click_local_home_shop", platform = "10")
            @Override
            public void onClick(View v) {
                // Shops that still need Elm authorization show the auth dialog instead of opening the link
                if (bean.getNeedElmOauth() == 1) {
                    ElmAuthDialog.create(context,"",XsjApp.getInstance().getAuthInfo()).show();
                } else if (!TextUtils.isEmpty(bean.getLink()) && context instanceof BaseActivity) {
                    CommonMethodUtils.openAliPage((Activity) context,bean.getLink());
                }
            }
        });
    }
}
