// Stand-in for HappyBubble (com.github.xujiaji:happy-bubble, not served by any registry): a dialog
// that shows its content inside a BubbleLayout and places itself beside the clicked view, on the
// first of the given sides where it fits on screen.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {

    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    private View contentView;
    private BubbleLayout bubbleLayout;
    private View clickedView;
    private Position[] positions = {Position.TOP};
    private boolean calBar;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int margin;
    private int offsetY;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    /** Whether the status bar height is taken off the clicked view's screen position. */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    /** Bubble width and height in px (or MATCH_PARENT / WRAP_CONTENT); margin to the screen edges for MATCH_PARENT. */
    public BubbleDialog setLayout(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        return this;
    }

    /** No dimming behind the dialog. */
    public BubbleDialog setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /**
     * throughEvent lets touches outside the bubble reach the screen below; otherwise cancelable
     * says whether a touch outside closes the dialog.
     */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        if (throughEvent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    /** Sides of the clicked view to try, in order of preference. */
    public BubbleDialog setPosition(Position... positions) {
        if (positions != null && positions.length > 0) {
            this.positions = positions;
        }
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** The view the bubble points at; while showing, the dialog moves to it at once. */
    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        if (isShowing()) {
            place();
        }
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        if (contentView != null && contentView.getParent() == null) {
            bubbleLayout.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        place();
        super.show();
    }

    private void place() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;
        int w = width == ViewGroup.LayoutParams.MATCH_PARENT ? screenW - 2 * margin : width;
        int h = height == ViewGroup.LayoutParams.MATCH_PARENT ? screenH - 2 * margin : height;
        bubbleLayout.measure(spec(w, screenW), spec(h, screenH));
        int bw = bubbleLayout.getMeasuredWidth();
        int bh = bubbleLayout.getMeasuredHeight();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = w == ViewGroup.LayoutParams.WRAP_CONTENT ? bw : w;
        lp.height = h == ViewGroup.LayoutParams.WRAP_CONTENT ? bh : h;
        if (clickedView == null) {
            lp.x = (screenW - bw) / 2;
            lp.y = (screenH - bh) / 2;
        } else {
            int[] loc = new int[2];
            clickedView.getLocationOnScreen(loc);
            if (calBar) {
                Rect frame = new Rect();
                clickedView.getWindowVisibleDisplayFrame(frame);
                loc[1] -= frame.top;
            }
            Rect v = new Rect(loc[0], loc[1], loc[0] + clickedView.getWidth(), loc[1] + clickedView.getHeight());
            Position chosen = positions[0];
            for (Position p : positions) {
                if (fits(p, v, bw, bh, screenW, screenH)) {
                    chosen = p;
                    break;
                }
            }
            switch (chosen) {
                case LEFT:
                    lp.x = v.left - bw;
                    lp.y = v.centerY() - bh / 2 + offsetY;
                    break;
                case RIGHT:
                    lp.x = v.right;
                    lp.y = v.centerY() - bh / 2 + offsetY;
                    break;
                case TOP:
                    lp.x = v.centerX() - bw / 2;
                    lp.y = v.top - bh + offsetY;
                    break;
                default:
                    lp.x = v.centerX() - bw / 2;
                    lp.y = v.bottom + offsetY;
                    break;
            }
            lp.x = Math.max(margin, Math.min(lp.x, screenW - bw - margin));
            lp.y = Math.max(0, lp.y);
        }
        getWindow().setAttributes(lp);
    }

    private static boolean fits(Position p, Rect v, int bw, int bh, int screenW, int screenH) {
        switch (p) {
            case LEFT:
                return v.left >= bw;
            case RIGHT:
                return screenW - v.right >= bw;
            case TOP:
                return v.top >= bh;
            default:
                return screenH - v.bottom >= bh;
        }
    }

    private static int spec(int size, int max) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }
}
