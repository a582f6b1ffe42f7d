/*
 * Lays out image thumbnails as a grid without a layout manager. setImageList inflates one
 * super_day_9 item per image, onMeasure sizes the children and the group, and onLayout places
 * them. Both passes derive the cell width the same way from the view width and a 4 dp gap, using
 * three columns except for exactly four images, which form a two-column grid. A single image is
 * instead shown in a box two cells wide, shaped by the image's own width and height. reset clears
 * the list, the children and the click listener together.
 */
package com.college.view.ui.superdaydetail;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorridor.R;
import com.lorridor.bean.ImageItemBean;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

public class NewPicWallView extends ViewGroup {


    /**
     * Receives the clicked item view and its index in the image list.
     */
    public static interface OnGridItemClick {
        public void onItemClick(View view, int pos);
    }

    public Context context;
    /**
     * Supplies the thumbnail URLs and, when there is one image, the width and height used to shape
     * it.
     */
    public List<ImageItemBean> imageList;
    public OnGridItemClick itemClickListener;

    public NewPicWallView(Context context) {
        this(context, null);
    }

    public NewPicWallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewPicWallView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int spaceWidth = dp2px(4);
        int childCount = getChildCount();

        // 减去间隔，然后除3 得到每个格子的宽度
        int itemWidth = (width - spaceWidth * 2) / 3;
        //单个item的宽度
        if (childCount == 4) {

            // Four images use two wider columns and leave 39 dp unused: at width 1080 and density
            // 3 this is (1080 - 12 - 117) / 2 = 475, against (1080 - 24) / 3 = 352 for three
            // columns.
            itemWidth = (width - spaceWidth - dp2px(39)) / 2;
        }

        //两个item的宽度
        int doubleItemWidth = itemWidth * 2;
        //三个item的宽度
        int threeItemWidth = itemWidth * 3;

        // No children measure to zero size.
        if (childCount < 1) {
            setMeasuredDimension(0, 0);
        } else if (childCount == 1) {
            //两个条件，根据image的宽和高来计算imageview的宽高
            if (imageList == null || imageList.size() < 1) {
                return;
            }
            // In the single-image case only the first image's dimensions are read.
            ImageItemBean imageBean = imageList.get(0);
            // The single image starts from a square box two cells wide, which is 704 px in the
            // three-column example.
            int childViewWidth = doubleItemWidth;
            int childViewHeight = doubleItemWidth;
            // Missing or non-positive sizes and square images keep the square box.
            if (imageBean.getWidth() <= 0 || imageBean.getHeight() <= 0 || imageBean.getHeight() == imageBean.getWidth()) {
                View childView = getChildAt(0);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                params.width = childViewWidth;
                params.height = childViewHeight;
                childView.setLayoutParams(params);
                measureChild(getChildAt(0), childViewWidth, childViewHeight);
                setMeasuredDimension(childViewWidth, childViewHeight);
                return;
            }
            // The longer side keeps the box size and the shorter one is scaled, so 1200 x 800
            // gives 704 x 469 and 600 x 900 gives 469 x 704. Multiplying before dividing leaves
            // integer truncation to the final step.
            if (imageBean.getWidth() > imageBean.getHeight()) {
                //如果宽大于高，按照比例拉宽高
                childViewHeight = childViewWidth * imageBean.getHeight() / imageBean.getWidth();
            } else {
                childViewWidth = childViewWidth * imageBean.getWidth() / imageBean.getHeight();
            }
            View childView = getChildAt(0);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.width = childViewWidth;
            params.height = childViewHeight;
            childView.setLayoutParams(params);
            measureChild(getChildAt(0), childViewWidth, childViewHeight);
            setMeasuredDimension(childViewWidth, childViewHeight);
        } else {
            // With two or more images every child becomes a square cell of itemWidth.
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                params.width = itemWidth;
                params.height = itemWidth;
                childView.setLayoutParams(params);
                measureChild(childView, itemWidth, itemWidth);
            }
            int height = itemWidth;
            // Rows follow the child count: up to three children take one row, four to six take two
            // rows plus one gap, and seven or more get three rows plus two gaps.
            if (childCount >= 4) {
                //两行，增加一个itemWidth + spaceWidth
                if (childCount < 7) {
                    height = doubleItemWidth + spaceWidth;
                } else {
                    height = threeItemWidth + 2 * spaceWidth;
                }
            }
            setMeasuredDimension(widthMeasureSpec, height);
        }

    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // After reset there is no list and no child, so nothing is placed.
        if (imageList == null || imageList.size() < 1) {
            return;
        }

        // Uses the laid-out width, so the cell size repeats the calculation made in onMeasure.
        int width = getWidth();
        int spaceWidth = dp2px(4);

        int childCount = getChildCount();
        // 减去间隔，然后除3 得到每个格子的宽度
        int itemWidth = (width - spaceWidth * 2) / 3;

        //单个item的宽度
        if (childCount == 4) {

            itemWidth = (width - spaceWidth - dp2px(39)) / 2;
        }
        //设置只有一张图的情况
        if (childCount == 1) {
            // A single child is placed at the top-left corner at the size onMeasure gave it.
            View rowView = getChildAt(0);
            rowView.layout(0, 0, rowView.getMeasuredWidth(), rowView.getMeasuredHeight());
            return;
        }

        int columnSize = 3;
        if (childCount == 4) {
            columnSize = 2;
        }
        for (int i = 0; i < childCount; i++) {
            View rowView = getChildAt(i);
            // column receives the grid row i / columnSize and row receives the grid column i %
            // columnSize. For i = 4 with three columns both are 1, so the cell starts one cell
            // plus one gap right and down; with four images, i = 3 lands bottom-right.
            int column = i / columnSize;// 第几行
            int row = (i + columnSize) % columnSize;// 第几列

            int left = (itemWidth + spaceWidth) * row;
            int top = (itemWidth + spaceWidth) * column;
            int right = left + itemWidth;
            int bottom = top + itemWidth;
            rowView.layout(left, top, right, bottom);

        }
    }

    public int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.625 is 10.5,
        // which becomes 11.
        return (int) (dp * scale + 0.5f);
    }

    public void reset() {
        // Clearing here lets setImageList start from an empty group, so a new list never stacks on
        // old item views.
        imageList = null;
        itemClickListener = null;
        removeAllViews();
    }

    public void setImageList(List<ImageItemBean> imageList, OnGridItemClick listener) {
        reset();
        // A null list leaves the view empty after the reset.
        if (imageList == null) return;

        this.imageList = imageList;
        if (imageList == null || imageList.size() < 1) {
            return;
        }
        itemClickListener = listener;

        for (int i = 0; i < this.imageList.size(); i++) {
            // Inflated with this as parent to get its layout params but not attached, then added
            // explicitly after binding.
            View itemLayout = LayoutInflater.from(context).inflate(R.layout.super_day_9, this, false);
            SimpleDraweeView sdcImg = itemLayout.findViewById(R.id.sdv_feed_cover_image);
            // The index passed here is the one later reported to the click listener.
            bindItemView(itemLayout, sdcImg, i, this.imageList.size() == 1);
            addView(itemLayout);
        }
        invalidate();
    }


    private void bindItemView(final View itemView, final SimpleDraweeView sdCover, final int position, boolean isOnlyOne) {

        FrescoUtils.loadImage(sdCover, imageList.get(position).getSmallImg());
        // The lambda captures this item's position, so each item reports its own index.
        itemView.setOnClickListener(view -> itemClickListener.onItemClick(itemView, position));

    }

    private void loadImage(SimpleDraweeView draweeView, String url) {
        // An empty URL or a missing view returns without touching the drawee.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (draweeView == null) {
            return;
        }

        // Asks Fresco to downsample the decoded image to about 200 x 200.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();

        // Passing the old controller lets Fresco reuse it; the listener is the base class with no
        // overrides.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();

        draweeView.setController(controller);

    }
}
