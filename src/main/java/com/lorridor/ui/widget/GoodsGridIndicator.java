/*
 * Horizontally scrolling strip holding one LinearLayout row of item views; each measure pass
 * resizes every child's image view to a square one sixth of the inner width, so about six items
 * show at once and the rest scroll. It also stores a selected position and an item click listener.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lorridor.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsGridIndicator extends HorizontalScrollView {

    private LinearLayout container;
    private int itemWidth;
    private int selectedIndex = 0;
    private LayoutInflater inflater;
    /**
     * setCurrentSelected checks positions against this list's size, not the container's child
     * count.
     */
    private List<View> itemViews = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private List<String> titles = new ArrayList<>();
    private List<String> tags = new ArrayList<>();

    public GoodsGridIndicator(Context context) {
        super(context);
        init(context);
    }

    public GoodsGridIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsGridIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        setHorizontalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(container, params);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: width 1080 with 30px padding on each side gives 1020 / 6 = 170px square images.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        itemWidth = (size - paddingLeft - paddingRight) / 6;
        int itemHeight = (size - paddingLeft - paddingRight) / 6;
        for (int i = 0; i < container.getChildCount(); i++) {
            // Each child must contain a view with id image whose params are LinearLayout params,
            // or this loop throws.
            View imageView = container.getChildAt(i).findViewById(R.id.image);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemHeight;
            lp.bottomMargin = 20;
        }
        // Params are changed before the base measure so the new sizes apply in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setCurrentSelected(int position) {
        // Positions at or past the size of itemViews are ignored and the previous selection stays.
        if (position < itemViews.size()) {
            selectedIndex = position;
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener {
    }

}
