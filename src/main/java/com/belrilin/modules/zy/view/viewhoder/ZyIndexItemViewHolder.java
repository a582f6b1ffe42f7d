/*
 * Renders one row of an activity index list: shop logo and name, a countdown label, a horizontal
 * strip of items and one line of styled tag chips. bindItem chooses between a pre-start mode,
 * which shows the pre-text panel and leaves the row without a click listener, and a running mode,
 * which shows the tag area and opens the activity page on tap. On each bind, bindItemList puts a
 * new IndexInsertAdapter on the strip, reusing the single grid layout manager built in the
 * constructor. ButterKnife.bind in the constructor fills the view fields, so bindItem only works
 * on a fully constructed holder.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.TextShapeEntity;
import com.velvovan.adapter.IndexInsertAdapter;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.ItemBean;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ZyIndexItemViewHolder extends BaseViewHolder {
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flow_view)
    FlowLayout flowView;
    @BindView(R.id.ll_pre_desc)
    LinearLayout llPreDesc;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    public CountDownTimer countDownTimer;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.tv_pre_text)
    TextView tvPreText;

    /**
     * A one-span horizontal grid, so the strip's items sit in a single row. It reports vertical
     * scrolling as off, and it is created once and reattached by every bindItemList call.
     */
    private GridLayoutManager layoutManager;

    public ZyIndexItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.zy_vh_index_activity_item);
        ButterKnife.bind(this, itemView);
        layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * A null item returns at once and leaves the row showing whatever it showed last. Both mode
     * branches set the label, both panels' visibility and the click listener, because a recycled
     * holder still carries the previous item's state.
     */
    public void bindItem(IndexItemBean itemBean, boolean isPreStart) {
        if (itemBean == null) {
            return;
        }
        FrescoUtils.loadImage(sdvLogo, itemBean.getLogo());
        tvTitle.setText(itemBean.getShopName());
        if (isPreStart) {
            tvTimeDesc.setText("距秒杀开始");
            llPreDesc.setVisibility(View.VISIBLE);
            flowView.setVisibility(View.GONE);
            tvPreText.setText(itemBean.getPreText());
            // Clears a listener left by an earlier running-mode bind, so a pre-start row does
            // nothing on tap.
            itemView.setOnClickListener(null);
        } else {
            tvTimeDesc.setText("距秒杀结束");
            llPreDesc.setVisibility(View.GONE);
            flowView.setVisibility(View.VISIBLE);
            // The lambda captures this bind's itemBean, so after recycling the row opens the
            // activity of the item it currently shows.
            itemView.setOnClickListener(view -> openActivity(itemBean, view));
        }
        // The item list is used only when there is no image list. A bare image list is wrapped
        // into ItemBeans that carry only a cover image. If neither branch matches, the strip's
        // adapter is cleared.
        if (itemBean.getItemListBeans() != null && itemBean.getImageList() == null) {
            bindItemList(itemBean.getItemListBeans(), isPreStart);
        } else if (itemBean.getImageList() != null && itemBean.getItemBeans() == null) {
            // For example, an image list of three entries yields three ItemBeans in the same
            // order, each with only its cover image set.
            List<ItemBean> list = new ArrayList<>();
            for (int i = 0; i < itemBean.getImageList().size(); i++) {
                ItemBean itemBean1 = new ItemBean();
                itemBean1.setCoverImage(itemBean.getImageList().get(i));
                list.add(itemBean1);
            }
            bindItemList(list, isPreStart);
        } else {
            // Without this, a recycled row would keep showing the previous item's strip.
            recyclerView.setAdapter(null);
        }
        // Old chips are removed first so tags from earlier binds do not pile up, and the flow
        // layout is capped at one line.
        flowView.removeAllViews();
        flowView.setMaxLine(1);
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse, and
        // any such exception lands in the catch below, which hides the tag area instead of failing
        // the bind.
        try {
            if (itemBean.getShapeTags() != null && itemBean.getShapeTags().size() > 0) {
                // Tag presence decides the final visibility even in pre-start mode. With no tags
                // the area becomes INVISIBLE rather than GONE, so it keeps its space in the row.
                flowView.setVisibility(View.VISIBLE);
                for (TextShapeEntity shapeEntity : itemBean.getShapeTags()) {
                    // Inflating with flowView as parent but attachToRoot false gives the chip the
                    // parent's layout params without attaching it; addView below attaches it.
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_shape_text, flowView, false);
                    textView.setTextColor(Color.parseColor(shapeEntity.getTextColor()));
                    textView.setBackground(ShapeDrawableUtils.getInstance(context)
                            .createStrokeColorDrawable(shapeEntity.getStrokeWidth(),
                                    shapeEntity.getStrokeColor(),
                                    shapeEntity.getSolidColor(), shapeEntity.getRadius()));
                    textView.setText(shapeEntity.getText());
                    flowView.addView(textView);
                }
                flowView.invalidate();
            } else {
                flowView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            flowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Puts the activity id into the bundle as text under "activity_id" (an id of 42 becomes "42")
     * and hands it to UiHelper.openBlankBundle. clickItem is not read.
     */
    final void openActivity(final IndexItemBean itemBean, View clickItem) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", itemBean.getActivityId() + "");
        UiHelper.openBlankBundle(context, bundle);
    }

    /**
     * Uses type 2 in pre-start mode and type 1 otherwise, then builds a fresh adapter over the
     * given list on each call.
     */
    private void bindItemList(List<ItemBean> itemBeans, boolean isPreStart) {
        int type = 1;
        //1.普通样式 2.秒杀样式
        if (isPreStart) {
            type = 2;
        }
        // Turning nested scrolling off keeps scrolls inside the strip from being passed on to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        IndexInsertAdapter indexInsertAdapter = new IndexInsertAdapter(context,
                itemBeans, type);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(indexInsertAdapter);
        indexInsertAdapter.notifyDataSetChanged();
    }

}
