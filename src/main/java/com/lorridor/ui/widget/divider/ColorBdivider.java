/*
 * Draws a line from a drawable resource below each item of a RecyclerView, spanning the list's
 * width between its left and right padding. getItemOffsets reserves room under each item, and
 * onDrawOver paints the drawable into that room after the children are drawn, so the line sits on
 * top of item content. Both methods first ask PatchProxy and skip their own body when the result
 * is marked supported.
 */
package com.lorridor.ui.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ColorBdivider extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Drawable dividerDrawable;// 分割线drawable

    public ColorBdivider(Context context) {
        dividerDrawable = context.getResources().getDrawable(R.drawable.divider_color_b);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 10312, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            super.getItemOffsets(outRect, view, parent, state);
            // The bottom gap is sized from the drawable's intrinsic height, matching how onDrawOver
            // paints it.
            outRect.set(0, 0, 0, dividerDrawable.getIntrinsicHeight());
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 10313, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            super.onDrawOver(c, parent, state);
            int pl = parent.getPaddingLeft();
            int pr = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            // Stopping at childCount - 1 leaves the last attached child without a line, though its
            // bottom offset is still reserved; with zero or one child nothing is drawn.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Adding the bottom margin puts the line just below the child's margin, where the
                // reserved offset begins.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerDrawable.getIntrinsicHeight();
                // The same drawable serves every row, so its bounds are reset before each draw;
                // e.g. width 1080 with padding 24 on each side gives bounds from x 24 to 1056.
                dividerDrawable.setBounds(pl, top, pr, bottom);
                dividerDrawable.draw(c);
            }
        }
    }
}
