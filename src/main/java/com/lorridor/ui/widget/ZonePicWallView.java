/*
 * Lays out a product's images as a grid of square cells, or as one image sized by its aspect
 * ratio. setImageList clears the view, keeps the YouxuanBean and its image list, and inflates and
 * binds one cell per image, adding a price label and an invalid marker from the bean. onMeasure
 * and onLayout both derive the cell side from the width and the child count: four children form a
 * two-column grid, other counts three columns. Each cell gets a ZonePicClickListener with its
 * index, and notifyItemClick forwards taps to the OnGridItemClick stored with the data; reset
 * undoes setImageList.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.ImageItemBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.YouxuanBean;

import java.util.List;

public class ZonePicWallView extends ViewGroup
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context                   context;

    /**
     * Images of the current bean, shared by onMeasure, onLayout and bindItem; null after reset,
     * which makes onLayout place nothing.
     */
    private List<ImageItemBean>       imageItems;

    /**
     * Set only after a bean with images arrives and cleared by reset; notifyItemClick calls it
     * directly.
     */
    private OnGridItemClick           itemClickListener;

    private YouxuanBean               goodsBean;

    /**
     * bindItem compares goodsBean.getIsValid with STATUS_INVALID only; any other value, including
     * STATUS_VALID, hides the invalid marker.
     */
    public static final int           STATUS_VALID   = 1;
    public static final int           STATUS_INVALID = 2;

    public ZonePicWallView(Context context) {
        this(context, null);
    }

    public ZonePicWallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZonePicWallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{widthMeasureSpec, heightMeasureSpec}, this,
                changeQuickRedirect, false, 10264, new Class[]{int.class, int.class},
                void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{widthMeasureSpec, heightMeasureSpec},
                    this, changeQuickRedirect, false, 10264, new Class[]{int.class, int.class},
                    void.class);
        } else {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // 4dp gap between cells, both across and down; dp2px rounds, so at density 3 it is 12
            // px.
            int childSideSpace = dp2px(4);
            int measuredChildHeight;//计算后每个孩子的长宽
            int childrenCount = getChildCount();
            // Cell side: with a 1080 px width and a 12 px gap, four children give (1080-12)/2 =
            // 534, any other count gives (1080-24)/3 = 352.
            if (childrenCount == 4) {//如果是4个孩子
                measuredChildHeight = (width - childSideSpace) / 2;
            } else {//其他
                measuredChildHeight = (width - 2 * childSideSpace) / 3;
            }
            // Two three-column cells wide (704 px in the example); used only as the bounding box
            // for a single image, since one child takes the three-column formula.
            int totleWidth = measuredChildHeight * 2;
            if (childrenCount < 1) {//如果没有孩子
                setMeasuredDimension(0, 0);
            } else if (childrenCount == 1) {

                if (imageItems == null || imageItems.size() < 1) {
                    return;
                }

                ImageItemBean imageItemBean = imageItems.get(0);

                int width11 = totleWidth;
                int height11 = totleWidth;

                // The larger side fills the box and the other scales by the image's ratio: 800x600
                // gives 704x528, 600x800 gives 528x704; square images or missing sizes keep
                // 704x704.
                if (imageItemBean.getWidth() > 0 && imageItemBean.getHeight() > 0 && imageItemBean.getHeight() != imageItemBean.getWidth()) {
                    if (imageItemBean.getWidth() > imageItemBean.getHeight()) {
                        height11 = totleWidth * imageItemBean.getHeight() / imageItemBean.getWidth();
                    } else {
                        width11 = totleWidth * imageItemBean.getWidth() / imageItemBean.getHeight();
                    }
                }

                View view = getChildAt(0);

                // Fresh layout params replace those from inflation so the child carries the
                // computed size.
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.width = width11;
                linearParams.height = height11;
                view.setLayoutParams(linearParams);

                measureChild(getChildAt(0), width11, height11);//让孩子计算自己的长宽
                setMeasuredDimension(width11, height11);
            } else {
                for (int i = 0; i < childrenCount; i++) {//全部让孩子计算自己的长宽
                    View view = getChildAt(i);
                    ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearParams.width = measuredChildHeight;
                    linearParams.height = measuredChildHeight;
                    view.setLayoutParams(linearParams);
                    measureChild(getChildAt(i), measuredChildHeight, measuredChildHeight);//让孩子计算自己的长宽
                }
                // Rows: 1–3 children take one row, 4–6 two, 7 or more three; five children at 352
                // px give 2*352 + 12 = 716 px of height.
                int heightNum = childrenCount >= 4 ? (childrenCount < 7 ? 2 : 3) : 1;
                int mheight = heightNum * measuredChildHeight + (heightNum - 1) * childSideSpace;
                setMeasuredDimension(widthMeasureSpec, mheight);//高=行数*孩子的高+行间距
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{changed ? (byte) 1 : (byte) 0, l, t, r, b}, this, changeQuickRedirect,
                false, 10265, new Class[]{boolean.class, int.class, int.class, int.class, int.class},
                void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{changed ? (byte) 1 : (byte) 0, l, t, r, b}, this, changeQuickRedirect,
                    false, 10265, new Class[]{boolean.class, int.class, int.class, int.class,
                            int.class}, void.class);
        } else {

            // Nothing is placed before setImageList has supplied images or after reset cleared
            // them.
            if (imageItems == null || imageItems.size() < 1) {
                return;
            }
            // The cell side is recomputed from the laid-out width with the same formula as
            // onMeasure, so positions agree with the measured cell sizes.
            int rw = getWidth();
            int childSideSpace = dp2px(4);
            int measuredChildHeight;//计算后每个孩子的长宽
            int childrenCount = getChildCount();
            if (childrenCount == 4) {//如果是4个孩子
                measuredChildHeight = (rw - childSideSpace) / 2;
            } else {//其他
                measuredChildHeight = (rw - 2 * childSideSpace) / 3;
            }
            int rh = measuredChildHeight;
            // A lone child sits at the top-left corner at its own measured size.
            if (childrenCount == 1) {// 如果只显示一张图,宽、高独立，
                View view = getChildAt(0);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            } else {
                // Four children form a 2x2 grid; other counts fill rows of three, left to right.
                int countEachLine = childrenCount == 4 ? 2 : 3;
                for (int i = 0; i < childrenCount; i++) {
                    View view = getChildAt(i);
                    int rowNum = i / countEachLine;
                    // Adding countEachLine before the modulo leaves the result equal to i %
                    // countEachLine; child 4 of 5 with 352 px cells lands in row 1, column 1, at
                    // left = top = 364.
                    int columnNum = (i + countEachLine) % countEachLine;
                    int left = columnNum * (measuredChildHeight + childSideSpace);
                    int top = rowNum * (rh + childSideSpace);
                    int right = left + measuredChildHeight;
                    int bottom = top + rh;
                    view.layout(left, top, right, bottom);
                }
            }
        }
    }


    public void setImageList(YouxuanBean goodsBean, OnGridItemClick itemClickListener) {

        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{goodsBean, itemClickListener}, this, changeQuickRedirect, false, 10266, new Class[]{YouxuanBean.class, OnGridItemClick.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{goodsBean, itemClickListener}, this, changeQuickRedirect, false, 10266, new Class[]{YouxuanBean.class, OnGridItemClick.class}, void.class);
        } else {
            // Old cells and the old listener are cleared first, so a null bean or one without
            // images leaves the view empty.
            reset();

            if (goodsBean == null) {
                return;
            }

            this.goodsBean = goodsBean;
            // The list is kept by reference and read again by onMeasure, onLayout and bindItem.
            imageItems = goodsBean.getImages();

            if (imageItems == null || imageItems.size() < 1) {
                return;
            }

            this.itemClickListener = itemClickListener;

            View itemView;
            SimpleDraweeView coverImage;
            TextView priceText;
            ImageView invalidFlag;
            for (int i = 0; i < imageItems.size(); i++) {
                // Inflating with attachToRoot false returns the cell itself, which addView then
                // attaches after binding.
                itemView = LayoutInflater.from(context).inflate(R.layout.cover_image2, this, false);
                coverImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_feed_cover_image);
                priceText = (TextView) itemView.findViewById(R.id.tv_price);
                invalidFlag = (ImageView) itemView.findViewById(R.id.iv_no_effect);

                // The single flag is true only when exactly one image exists, choosing the big
                // variants of the invalid and price drawables.
                bindItem(itemView, coverImage, priceText, invalidFlag, i, imageItems.size() == 1);
                addView(itemView);
            }
            invalidate();
        }
    }

    private void bindItem(View itemView, SimpleDraweeView coverImage, TextView priceText, ImageView invalidFlag, int index, boolean single) {

        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{itemView, coverImage, priceText, invalidFlag, index, single ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 10267, new Class[]{View.class, SimpleDraweeView.class, TextView.class, ImageView.class, int.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{itemView, coverImage, priceText, invalidFlag, index, single ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 10267, new Class[]{View.class, SimpleDraweeView.class, TextView.class, ImageView.class, int.class, boolean.class}, void.class);
        } else {
            // Reads imageItems and goodsBean set by setImageList just before, so it must not run
            // before them.
            ImageItemBean imageItem = imageItems.get(index);

            FrescoUtils.loadImage(coverImage, imageItem.getSmallImg());

            if (goodsBean.getIsValid() == STATUS_INVALID) {
                invalidFlag.setVisibility(VISIBLE);
                invalidFlag.setImageResource(single ? R.drawable.ic_invalid_big : R.drawable.ic_invalid_small);
            } else {
                invalidFlag.setVisibility(GONE);
            }

            // isTaobao is true only when the goods item exists and its goods source is 1.
            boolean isTaobao = (goodsBean.getGoodsItem() != null && goodsBean.getGoodsItem().getGoodSource() == 1) ? true : false;
            // The price label appears on the first cell alone, and only with a non-empty price and
            // isTaobao false; a price of "9.9" fills the rmb_num format.
            if (!TextUtils.isEmpty(goodsBean.getPrice()) && index == 0 && !isTaobao) {
                priceText.setVisibility(VISIBLE);
                priceText.setText(String.format(context.getString(R.string.rmb_num), goodsBean.getPrice()));
                priceText.setBackground(ContextCompat.getDrawable(context,single ? R.drawable.youxuan_big_price_bg : R.drawable.youxuanprice));
            } else {
                priceText.setVisibility(GONE);
            }

            // The click listener keeps this view, the cell and its index so the tap can be
            // reported with its position.
            itemView.setOnClickListener(new ZonePicClickListener(this, itemView, index));
        }
    }

    /**
     * Forwards the view and position to the listener given to setImageList.
     */
    final void notifyItemClick(View v, int position, View mixBottomLayout) {
        itemClickListener.onItemClick(v, position);
    }

    /**
     * Undoes setImageList: drops the image list and listener and removes every child; goodsBean is
     * left in place.
     */
    public void reset() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 10268, new Class[]{}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{}, this, changeQuickRedirect, false, 10268, new Class[]{}, void.class);
        } else {
            imageItems = null;
            itemClickListener = null;
            removeAllViews();
        }
    }

    /**
     * Loads path into the view through a Fresco request downscaled to 200x200, reusing the view's
     * old controller; an empty path or null view is ignored.
     */
    private void loadImage(SimpleDraweeView draweeView, String path) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{draweeView, path}, this, changeQuickRedirect, false, 10269, new Class[]{SimpleDraweeView.class, String.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{draweeView, path}, this, changeQuickRedirect, false, 10269, new Class[]{SimpleDraweeView.class, String.class}, void.class);
        } else {
            if (TextUtils.isEmpty(path) || draweeView == null) {
                return;
            }

            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(path))
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request).setOldController(draweeView.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>()).build();
            draweeView.setController(controller);
        }
    }

    /**
     * Converts dp to whole pixels by rounding half up: 4dp at density 2.75 is 11.0 + 0.5 = 11.5,
     * truncated to 11.
     */
    public int dp2px(float dpValue) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dpValue}, this, changeQuickRedirect, false, 10270, new Class[]{float.class}, int.class)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{dpValue}, this, changeQuickRedirect, false, 10270, new Class[]{float.class}, int.class)).intValue();
        } else {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Receives grid cell taps together with the cell's position.
     */
    public interface OnGridItemClick {
        void onItemClick(View v, int position);
    }
}
