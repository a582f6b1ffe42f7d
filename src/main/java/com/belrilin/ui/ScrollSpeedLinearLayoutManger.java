/*
 * A LinearLayoutManager, vertical by default, whose smooth scrolls centre the target item in the
 * RecyclerView instead of only bringing it into view. Each smoothScrollToPosition call builds a
 * fresh CenterSmoothScroller. That scroller asks the outer manager for the scroll direction,
 * centres the item with calculateDtToFit and moves at a fixed 0.8 ms per pixel.
 */
package com.belrilin.ui;

import android.content.Context;
import android.graphics.PointF;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // A supported PatchProxy redirect replaces the whole scroll; otherwise the state argument
        // is not consulted.
        if (PatchProxy.proxy(new Object[]{recyclerView, state, new Integer(position)}, this, changeQuickRedirect, false, 4943, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LinearSmoothScroller linearSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {
        public static ChangeQuickRedirect changeQuickRedirect;

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        @Nullable
        public PointF computeScrollVectorForPosition(int targetPosition) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(targetPosition)}, this, changeQuickRedirect, false, 4944, new Class[]{Integer.TYPE}, PointF.class);
            if (patchProxyResult.isSupported) {
                return (PointF) patchProxyResult.result;
            }
            // Delegates to the outer LinearLayoutManager, which works out the direction toward the
            // target from its orientation and current layout, so the scroller serves both vertical
            // and horizontal managers.
            return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        /**
         * 计算使 child view 在 parent view 的 boxStart 和 boxEnd 之间居中所需的滚动距离。
         *
         * @param viewStart      child view 的开始位置
         * @param viewEnd        child view 的结束位置
         * @param boxStart       parent view 中可用区域的开始位置
         * @param boxEnd         parent view 中可用区域的结束位置
         * @param snapPreference 对齐偏好，此处未使用
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Centre of the box minus centre of the view. A box of 0..1000 and a view of
            // 1200..1400 give 500 - 1300 = -800, which moves the view's centre to 500. Integer
            // halves round toward zero, so odd sizes can be off by a pixel.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);//居中
        }

        /**
         * Independent of display density, so the same pixel distance takes the same time on every
         * screen; LinearSmoothScroller turns this into about 800 ms for 1000 px.
         */
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            //返回移动1px需要的时间
            // 返回值越小，速度越快
            return 0.8f;
        }

        @Override
        public int getVerticalSnapPreference() {
            // This value reaches calculateDtToFit as snapPreference, which ignores it, so it does
            // not change where the item stops.
            return LinearSmoothScroller.SNAP_TO_START;
        }

    }
}
