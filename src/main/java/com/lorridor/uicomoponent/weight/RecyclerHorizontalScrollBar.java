/*
 * Draws a thin horizontal track with an indicator that slides along it as a linked RecyclerView
 * scrolls sideways. The constructor fixes the centering width and reads colors and sizes from XML
 * attributes. setWithRecyclerView sizes the indicator and registers a scroll listener that sets
 * scrollOffset and requests a redraw. onDraw paints the track and then the indicator from those
 * fields.
 */
package com.lorridor.uicomoponent.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.uicomoponent.R;

import com.lorridor.common.utils.DisplayUtils;

/**
 * 跟随 RecyclerView 横向滚动的水平滚动条
 */

public class RecyclerHorizontalScrollBar extends View{
    public Context context;
    public float bgWidth;
    public float bgHeight;
    public int bgColor;
    public int indColor;
    /**
     * Pixel shift of the indicator's left edge from the track's left edge; only the scroll
     * listener updates it.
     */
    public float scrollOffset = 0;
    public float indWidth = 0;
    /**
     * Centering width: the screen width less 16dp, computed once rather than taken from the view's
     * measured width.
     */
    public int contentWidth;
    public float bgRadius;

    public RecyclerHorizontalScrollBar(Context context) {
        this(context, null);
    }

    public RecyclerHorizontalScrollBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientDrawable barDrawable;

    public RecyclerHorizontalScrollBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false);
        this.context = context;
        contentWidth = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dpToPx(16);
        barDrawable = new GradientDrawable();
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerHorizontalScrollBar);
        bgColor = typedArray.getColor(R.styleable.RecyclerHorizontalScrollBar_rhsb_a_track_color, Color.parseColor("#DCDCDC"));
        indColor = typedArray.getColor(R.styleable.RecyclerHorizontalScrollBar_rhsb_b_indicator_color, Color.parseColor("#FF0000"));
        // Track width in pixels, read from the rhsb_c_indicator_width attribute with a 64dp
        // default.
        bgWidth = typedArray.getDimension(R.styleable.RecyclerHorizontalScrollBar_rhsb_c_indicator_width, dp2px(64));
        bgHeight = typedArray.getDimension(R.styleable.RecyclerHorizontalScrollBar_rhsb_d_track_height, dp2px(2));
        bgRadius = typedArray.getDimension(R.styleable.RecyclerHorizontalScrollBar_rhsb_e_corner_radius, dp2px(2));
        typedArray.recycle();
    }

    public int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 2dp at density 2.75 gives
        // 5.5 + 0.5 = 6.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        barDrawable.setColor(bgColor);
        barDrawable.setCornerRadius(bgRadius);
        // The track is centered on contentWidth / 2 (integer division) and runs from the top of
        // the view down to bgHeight.
        barDrawable.setBounds((int)(contentWidth / 2 - bgWidth / 2), 0, (int)(contentWidth / 2 + bgWidth / 2), (int)bgHeight);
        barDrawable.draw(canvas);
        canvas.restore();

        // One drawable is reused, so its color is reset before each draw; drawing the indicator
        // second keeps it on top of the track.
        barDrawable.setColor(indColor);
        barDrawable.setCornerRadius(bgRadius);
        barDrawable.setBounds((int)(contentWidth / 2 - bgWidth / 2 + scrollOffset), 0, (int)(contentWidth / 2 - bgWidth / 2 + scrollOffset + indWidth), (int)bgHeight);

        barDrawable.draw(canvas);
    }

    public void setIndColor(int toColor, int defColor) {
        indColor = toColor;
        bgColor = defColor;
        invalidate();
    }


    /**
     * Counts items in pairs, rounding up, and gives each pair a fifth of contentWidth to estimate
     * the scroll span. Both indicator length and offset are scaled by bgWidth over that span.
     * Example: contentWidth 1000, bgWidth 192 and totalCount 19 give rowCount 10, span 2000, ratio
     * 0.096 and indWidth 96, so a 500 px scroll moves the indicator 48 px.
     */
    public void setWithRecyclerView(RecyclerView recyclerView, int totalCount) {
        if (totalCount < 1) {
            return;
        }
        int allWidth = contentWidth;
        int everyDot = allWidth / 5;
        int rowCount = totalCount % 2 == 0 ? totalCount / 2 : totalCount / 2 + 1;
        int indMaxOffset = rowCount * everyDot;
        final float ratio = bgWidth / indMaxOffset;
        indWidth = allWidth * ratio;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the absolute scroll offset rather than summing dx, so the indicator
                // position follows jumps as well as drags.
                int width = recyclerView.computeHorizontalScrollOffset();
                scrollOffset = width * ratio;
                invalidate();
            }
        });
    }
}
