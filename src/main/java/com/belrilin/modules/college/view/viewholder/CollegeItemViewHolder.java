/*
 * Binds one section of the college page: a header with title, description, optional lock text and
 * a more button, plus a nested RecyclerView of the section's courses. bindBean colours the card by
 * the recommend flag. It then picks the layout manager, adapter and item decoration from the
 * bean's show style, replacing whatever a previous bind set, since holders are reused. Each of the
 * three inner decoration classes computes spacing for one layout: a padded vertical list, a
 * two-column grid or a horizontal row. The more button's listener receives this holder and the
 * bean; openLink opens the bean's link.
 */
package com.belrilin.modules.college.view.viewholder;

import android.content.Context;
import android.graphics.Rect;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.college.bean.CollegeItemBean;
import com.belrilin.modules.college.view.adapter.CourseItemType1Adapter;
import com.belrilin.modules.college.view.adapter.CourseItemType2Adapter;
import com.belrilin.modules.college.view.adapter.CourseItemType3Adapter;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.weight.ShapeTextView;
import com.lorridor.utils.UiHelper;

/**
 * 小学院one item页面viewHolder
 */
public class CollegeItemViewHolder extends BaseViewHolder {

    private TextView lockText;

    private TextView titleText;

    private TextView descText;

    private ShapeTextView moreButton;

    private RecyclerView recyclerView;

    public static final int STYLE_1 = 1; //1个一排，竖向下拉

    public static final int STYLE_2 = 2; //2个一排，竖向下拉

    public static final int STYLE_3 = 3; //1排展示，横向可滑动


    public CollegeItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.app_vh_college_item);

        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        descText = itemView.findViewById(R.id.tv_desc);
        moreButton = itemView.findViewById(R.id.tv_more);
        recyclerView = itemView.findViewById(R.id.recycler_view);

    }

    public void bindBean(CollegeItemBean bean) {

        if (bean == null) return;

        // Recommended sections use the gradient background, mainColor for title, description and
        // button text, and a white button fill. Other sections use the r8_ffffff background,
        // textColor for title and description, and normalTextColor on a color_FFEEEE button fill.
        boolean recommend = bean.isRec();

        int mainColor = ContextCompat.getColor(context, R.color.color_91734F);
        int textColor = ContextCompat.getColor(context, R.color.color_141414);
        int normalTextColor = ContextCompat.getColor(context, R.color.color_FF0000);


        itemView.setBackground(ContextCompat.getDrawable(context,
                recommend ? R.drawable.gradient_efe2c8_0 : R.drawable.r8_ffffff));
        titleText.setTextColor(recommend ? mainColor : textColor);
        descText.setTextColor(recommend ? mainColor : textColor);

        moreButton.setTextColor(recommend ? mainColor : normalTextColor);
        moreButton.setSolidColor(ContextCompat.getColor(context, recommend ? R.color.white : R.color.color_FFEEEE));


        titleText.setText(bean.getTitle());

        AppHelper.bindText(descText, bean.getDesc());

        // The unlock condition is bound only for a locked section (getIsLock() == 1); any other
        // value hides the lock text.
        if (bean.getIsLock() == 1) {
            AppHelper.bindText(lockText, bean.getUnlockCondition());
        } else {
            lockText.setVisibility(View.GONE);
        }

        moreButton.setOnClickListener(new CollegeItemClickListener(this, bean));

        // Drops the decoration left by a previous bind, so the count below is zero and the new
        // style's decoration gets added. Without this, a reused holder would keep the old spacing.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        // STYLE_2 puts CourseItemType3Adapter in a 2-column grid, and STYLE_1 puts
        // CourseItemType2Adapter in a vertical list. Any other value falls through to the STYLE_3
        // horizontal row.
        switch (bean.getShowStyle()) {
            case STYLE_2:
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                recyclerView.setNestedScrollingEnabled(false);

                CourseItemType3Adapter adapter3 = new CourseItemType3Adapter(context);
                adapter3.setUseFooter(false);
                adapter3.setItems(bean.getList());

                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new Type3temDecoration(adapter3));
                }


                recyclerView.setAdapter(adapter3);

                break;
            case STYLE_1:
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setNestedScrollingEnabled(false);
                final CourseItemType2Adapter adapter2 = new CourseItemType2Adapter(context);
                adapter2.setUseFooter(false);
                adapter2.setItems(bean.getList());

                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new Type2temDecoration(adapter2));
                }


                recyclerView.setAdapter(adapter2);

                break;
            case STYLE_3:
            default:
                // A single horizontal row whose layout manager refuses vertical scrolling, so this
                // inner list only ever scrolls sideways.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Only the horizontal row keeps nested scrolling on; both vertical styles turn it
                // off.
                recyclerView.setNestedScrollingEnabled(true);
                final CourseItemType1Adapter adapter1 = new CourseItemType1Adapter(context);
                adapter1.setUseFooter(false);
                adapter1.setItems(bean.getList());

                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new Type1ItemDecoration(adapter1));
                }

                recyclerView.setAdapter(adapter1);

                break;

        }

    }

    /**
     * Opens the bean's link through UiHelper, using the holder's context.
     */
    final void openLink(CollegeItemBean bean, View v) {
        UiHelper.openUrlFromContext(context, bean.getLink());
    }

    class Type2temDecoration extends RecyclerView.ItemDecoration {

        private CourseItemType2Adapter adapter;

        public Type2temDecoration(CourseItemType2Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            super.getItemOffsets(outRect, view, parent, state);

            // Every item in the vertical list gets 16px on its left, right and top.
            outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);

            outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);

            outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);

        }
    }

    class Type3temDecoration extends RecyclerView.ItemDecoration {

        private CourseItemType3Adapter adapter;

        public Type3temDecoration(CourseItemType3Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            super.getItemOffsets(outRect, view, parent, state);

            // Offsets apply only to grid children. The left column (span 0) gets 16px on its outer
            // side and 4px on its inner side, and the right column gets the mirror. So two
            // adjacent cells sit 4 + 4 = 8px apart, while both outer edges keep 16px.
            if (view.getLayoutParams() != null && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                if (((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
                    outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);
                    outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.space_04px);
                } else {
                    outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);
                    outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_04px);
                }
                outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);
            }
        }
    }

    class Type1ItemDecoration extends RecyclerView.ItemDecoration {

        private CourseItemType1Adapter adapter;

        public Type1ItemDecoration(CourseItemType1Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            super.getItemOffsets(outRect, view, parent, state);

            // The outer edges get 16px and the gaps between items get 8px. With 3 items, position
            // 0 gets left 16, position 1 gets left 8, and position 2 gets left 8 plus right 16.
            // With a single item, position 0 matches the first branch, so it gets no right offset.
            int position = parent.getChildAdapterPosition(view);

            if (position == 0) {
                outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);
            } else if (position == adapter.getCustomItemCount() - 1) {
                outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);
                outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
            } else {
                outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
            }

            outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.space_16px);

        }
    }

}
