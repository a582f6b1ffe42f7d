/*
 * Draws a horizontal scroll indicator for a RecyclerView: a rounded track of length indicatorWidth
 * centered on half of the stored width, and a thumb of length indicatorLength that slides along
 * it. setWithRecyclerView derives the thumb length and a scroll ratio from the item count, then
 * adds a scroll listener that updates scrollOffset and invalidates. onDraw paints the track and
 * then the thumb with one reused GradientDrawable. Each method defers to PatchProxy first.
 */
package com.belrilin.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;

public class RecyclerHorizontalScrollBar extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int trackColor;//滚动条背景的颜色
    private int indicatorColor;//滚动条的颜色
    private float indicatorWidth;//滚动条的长度
    private float indicatorLength = 0f;//滑块的长度
    private float trackHeight;//滚动条的高度
    private float cornerRadius;//滚动条背景的四角弧度
    private Context context;
    private int width;
    private GradientDrawable drawable;
    private float scrollOffset = 0f;

    public RecyclerHorizontalScrollBar(Context context) {
        this(context, null);
    }

    public RecyclerHorizontalScrollBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RecyclerHorizontalScrollBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        this.context = context;
        // Taken from the screen rather than the view's measured size, and never updated
        // afterwards. For example, if dp2px(16) is 48, a 1080px screen gives 1032.
        width = DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(16);
        drawable = new GradientDrawable();
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4936, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Indices 0 to 4 fill trackColor, indicatorColor, indicatorWidth, trackHeight and
        // cornerRadius in that order. Any that are unset take the defaults given here, with 64dp,
        // 2dp and 2dp for the sizes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerHorizontalScrollBar);
        trackColor = typedArray.getColor(0, Color.parseColor("#DCDCDC"));
        indicatorColor = typedArray.getColor(1, Color.parseColor("#FF0000"));
        indicatorWidth = typedArray.getDimension(2, dp2px(64));
        trackHeight = typedArray.getDimension(3, dp2px(2));
        cornerRadius = typedArray.getDimension(4, dp2px(2));
        typedArray.recycle();
    }

    public void setIndColor(int indicatorColor, int trackColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(indicatorColor), new Integer(trackColor)}, this, changeQuickRedirect, false, 4937, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.indicatorColor = indicatorColor;
        this.trackColor = trackColor;
        invalidate();
    }

    public void setWithRecyclerView(RecyclerView recyclerView, int count) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(count)}, this, changeQuickRedirect, false, 4938, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A count below 1 returns before any listener is added, so the thumb keeps length 0.
        if (count < 1) return;
        int width = this.width / 5;
        // Each two items count for width/5, with odd counts rounded up. With width 1000 and count
        // 20 this gives 200 * 10 = 2000. If indicatorWidth is 192, the ratio is 0.096 and the
        // thumb is 96px long.
        int allWidth = count % 2 == 0 ? width * (count / 2) : width * (count / 2 + 1);
        float ratio = indicatorWidth / allWidth;
        indicatorLength = this.width * ratio;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 4941, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // The total horizontal scroll is scaled by the same ratio, so 1000px of scroll
                // moves the thumb 96px in that example. Each call to setWithRecyclerView adds
                // another listener.
                scrollOffset = recyclerView.computeHorizontalScrollOffset() * ratio;
                invalidate();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4939, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        canvas.save();//这里可能还要保存一下画布状态，不然绘制后可能会影响其他view
        //滚动条背景
        drawable.setColor(trackColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setBounds((int) (width / 2 - indicatorWidth / 2), 0, (int) (width / 2 + indicatorWidth / 2), (int) trackHeight);
        drawable.draw(canvas);
        canvas.restore();
        //滚动条颜色
        drawable.setColor(indicatorColor);
        drawable.setCornerRadius(cornerRadius);
        // The thumb starts at the track's left edge shifted by scrollOffset and spans
        // indicatorLength. The shared drawable is recolored and given new bounds, so the track has
        // to be drawn before this.
        drawable.setBounds((int) (width / 2 - indicatorWidth / 2 + scrollOffset), 0, (int) ((width / 2 - indicatorWidth / 2) + scrollOffset + indicatorLength), (int) trackHeight);
        drawable.draw(canvas);
    }

    public int dp2px(float dipValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(dipValue)}, this, changeQuickRedirect, false, 4940, new Class[]{Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 64dp at density 2.75 gives 176 + 0.5 = 176.5, which is
        // truncated to 176.
        return (int) (dipValue * scale + 0.5f);
    }
}
