/*
 * Renders one college section card: a title, an optional description and unlock hint, a more
 * button that routes to the section's link, and a nested RecyclerView of courses whose layout
 * depends on the section's show style. The constructor caches the child views once. bindItem then
 * recolors the card for recommended sections, fills the texts, and rebuilds the nested list with a
 * fresh adapter, a layout manager and one matching item decoration. The three inner decorations
 * compute per-item insets for the vertical, two-column and horizontal layouts, reading dimensions
 * through static accessors that each return the holder's context.
 */
package com.lorridor.module.college.view.viewholder;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.CollegeItemBean;
import com.lorridor.module.college.view.adapter.CourseItemType1Adapter;
import com.lorridor.module.college.view.adapter.CourseItemType2Adapter;
import com.lorridor.module.college.view.adapter.CourseItemType3Adapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.weight.ShapeTextView;

import app.common.router.LinkRouter;

public class CollegeItemViewHolder extends BaseViewHolder {
    /**
     * Show-style codes compared against getShowStyle(): TYPE_1 selects the vertical list and
     * TYPE_2 the two-column grid. Any other value, TYPE_3 included, falls through to the
     * horizontal row.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public TextView titleText, descText;
    public TextView lockText;
    public ShapeTextView moreButton;
    public RecyclerView recyclerView;

    /**
     * Looks up the child views once so each later bind reuses them instead of searching the view
     * tree. findViewById yields null for any id missing from college_vh_college_item.
     */
    public CollegeItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.college_vh_college_item);
        lockText = itemView.findViewById(R.id.tv_lock);
        titleText = itemView.findViewById(R.id.tv_title);
        descText = itemView.findViewById(R.id.tv_desc);
        moreButton = itemView.findViewById(R.id.tv_more);
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }

    /**
     * Insets for the horizontal row. Position 0 gets space_16px on the left, and later items get
     * space_08px on the left as the gap between cards. The last item also gets space_16px on the
     * right, and every item gets space_16px on top.
     */
    public class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {

        public CourseItemType1Adapter adapter;

        public HorizontalSpaceDecoration(CourseItemType1Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // The last index comes from the adapter's getCustomItemCount, so with 5 items position
            // 4 takes the middle branch. With a single item, position 0 is also the last, but this
            // first branch wins, so that card gets no right inset.
            if (position == 0) {
                outRect.left = getFirstItemContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
            } else if (position == adapter.getCustomItemCount() - 1) {
                outRect.right = getLastItemRightContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
                outRect.left = getLastItemLeftContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_08px);
            } else {
                outRect.left = getMiddleItemContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_08px);
            }
            outRect.top = getHorizontalTopContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
        }
    }

    /**
     * Insets for the vertical list: each item gets space_16px on the left, right and top.
     * Successive cards are therefore separated by the top inset alone.
     */
    public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {

        public CourseItemType2Adapter adapter;

        public LinearSpaceDecoration(CourseItemType2Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = getLinearLeftContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
            outRect.right = getLinearRightContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
            outRect.top = getLinearTopContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
        }
    }

    public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

        public CourseItemType3Adapter adapter;

        public GridSpaceDecoration(CourseItemType3Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only children laid out by a GridLayoutManager carry a span index. Any other child
            // keeps the default zero offsets left by super.
            if (view.getLayoutParams() == null || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
                return;
            }
            // Span 0 is the left column, with a wide outer left inset and a narrow inner right
            // one. Span 1 mirrors it, so the gap between the columns is space_04px plus
            // space_04px.
            if (((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
                outRect.left = getGridFirstColumnLeftContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
                outRect.right = getGridFirstColumnRightContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_04px);
            } else {
                outRect.right = getGridSecondColumnRightContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
                outRect.left = getGridSecondColumnLeftContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_04px);
            }
            outRect.top = getGridTopContext(CollegeItemViewHolder.this).getResources().getDimensionPixelOffset(R.dimen.space_16px);
        }
    }

    /**
     * A null bean returns early and leaves whatever the holder showed from its previous bind.
     */
    public void bindItem(CollegeItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        boolean isRec = itemBean.isRec();
        // Every color below is set in both the recommended and the normal branch, so a recycled
        // holder never keeps the palette of a previous section.
        int color1 = ContextCompat.getColor(mContext, R.color.color_91734F);
        int color2 = ContextCompat.getColor(mContext, R.color.color_141414);
        int color3 = ContextCompat.getColor(mContext, R.color.color_FF0000);
        itemView.setBackground(ContextCompat.getDrawable(mContext, isRec ? R.drawable.gradient_efe2c8_0 : R.drawable.r8_ffffff));
        titleText.setTextColor(isRec ? color1 : color2);
        descText.setTextColor(isRec ? color1 : color2);
        moreButton.setTextColor(isRec ? color1 : color3);
        moreButton.setSolidColor(ContextCompat.getColor(mContext, isRec ? R.color.color_FFFFFF : R.color.color_FFEEEE));
        titleText.setText(itemBean.getTitle());
        // Visibility is set in both branches so a recycled card that had a description doesn't
        // keep showing it for a section without one.
        if (!TextUtils.isEmpty(itemBean.getDesc())) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(itemBean.getDesc());
        } else {
            descText.setVisibility(View.GONE);
        }
        // The unlock hint shows only when the section is locked (getIsLock() == 1) and has a
        // non-empty condition. Any other lock value, or an empty condition, hides it.
        if (itemBean.getIsLock() == 1) {
            if (!TextUtils.isEmpty(itemBean.getUnlockCondition())) {
                lockText.setVisibility(View.VISIBLE);
                lockText.setText(itemBean.getUnlockCondition());
            } else {
                lockText.setVisibility(View.GONE);
            }
        } else {
            lockText.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bean, so a recycled holder
        // routes to the current section's link rather than an earlier one.
        moreButton.setOnClickListener((v)-> LinkRouter.route(mContext, itemBean.getLink()));
        // The holder is reused across sections, so the decoration added by a previous bind is
        // removed first. Combined with the count check before each add, insets from earlier binds
        // don't stack on the nested list.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Each branch pairs its layout manager with a fresh adapter and the decoration built for
        // that adapter, e.g. show style 2 gives a two-span grid, CourseItemType3Adapter and
        // GridSpaceDecoration.
        switch (itemBean.getShowStyle()) {
            case TYPE_1:
                // A vertical list inside the card. Nested scrolling is turned off so the list
                // doesn't dispatch nested scroll events to its scrolling parent.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setNestedScrollingEnabled(false);
                // A new adapter is made per bind and fed the section's course list with the footer
                // turned off, so no adapter state carries over between sections.
                CourseItemType2Adapter adapter1 = new CourseItemType2Adapter(mContext);
                adapter1.setUseFooter(false);
                adapter1.setItems(itemBean.getList());
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new LinearSpaceDecoration(adapter1));
                }
                recyclerView.setAdapter(adapter1);
                break;
            case TYPE_2:
                // Two spans, so GridSpaceDecoration sees span indexes 0 and 1 only.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setNestedScrollingEnabled(false);
                CourseItemType3Adapter adapter2 = new CourseItemType3Adapter(mContext);
                adapter2.setUseFooter(false);
                adapter2.setItems(itemBean.getList());
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpaceDecoration(adapter2));
                }
                recyclerView.setAdapter(adapter2);
                break;
            default:
                // Single-row horizontal list
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false) {
                    // Reports no vertical scrolling, so this single-span horizontal grid moves
                    // only sideways.
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // Unlike the two vertical styles, nested scrolling stays on for the horizontal
                // row.
                recyclerView.setNestedScrollingEnabled(true);
                CourseItemType1Adapter adapter = new CourseItemType1Adapter(mContext);
                adapter.setUseFooter(false);
                adapter.setItems(itemBean.getList());
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new HorizontalSpaceDecoration(adapter));
                }
                recyclerView.setAdapter(adapter);
                break;
        }
    }

    // Context accessors used by the item decorations
    public static Context getGridTopContext(CollegeItemViewHolder holder) {
        // Every accessor here returns the same holder context. Each inset therefore resolves its
        // dimension through the holder's resources, and none of them reads the bound section data.
        return holder.mContext;
    }

    public static Context getGridFirstColumnLeftContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getGridFirstColumnRightContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getGridSecondColumnLeftContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getGridSecondColumnRightContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getLinearTopContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getLinearLeftContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getLinearRightContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getHorizontalTopContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getLastItemRightContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getLastItemLeftContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getMiddleItemContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }

    public static Context getFirstItemContext(CollegeItemViewHolder holder) {
        return holder.mContext;
    }
}
