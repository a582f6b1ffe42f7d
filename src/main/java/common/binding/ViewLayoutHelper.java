package common.binding;

import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * 数据绑定布局用的尺寸适配。
 * 布局里的数值按 750 宽的设计稿给出（px），这里按屏幕宽度换算成真实像素：
 * 例如 1080 宽的屏幕上 340 换算为 489.6，四舍五入得 490。
 * 几个同义的方法名（setLeftMargin / setTopMargin ...）都是各处布局沿用的写法，做同一件事。
 */
public class ViewLayoutHelper {

    /** 设计稿宽度（px） */
    private static final float DESIGN_WIDTH = 750f;

    private static int px(Resources resources, int designPx) {
        return Math.round(designPx * resources.getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }

    /** 设计稿尺寸换算成该 View 所在屏幕的像素 */
    public static int px(View view, int designPx) {
        return px(view.getResources(), designPx);
    }

    /** 设计稿尺寸换算成屏幕像素（没有 View 时用系统的屏幕参数） */
    public static int dpToPx(int designPx) {
        return px(Resources.getSystem(), designPx);
    }

    // ---- 文字 ----

    public static void setTextSize(TextView view, int designPx) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px(view, designPx));
    }

    /** 只对文字控件生效 */
    public static void setTextSize(View view, int designPx) {
        if (view instanceof TextView) {
            setTextSize((TextView) view, designPx);
        }
    }

    /** 同 setTextSize，再跟随系统字体缩放 */
    public static void setTextSizeWithSP(TextView view, int designPx) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                px(view, designPx) * view.getResources().getConfiguration().fontScale);
    }

    // ---- 宽高 ----

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(px(view, width), px(view, height)));
            return;
        }
        params.width = px(view, width);
        params.height = px(view, height);
        view.setLayoutParams(params);
    }

    public static void setLayoutSize(View view, int width, int height) {
        setSize(view, width, height);
    }

    public static void setSquareSize(View view, int size) {
        setSize(view, size, size);
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(px(view, width), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = px(view, width);
        }
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(view, height));
        } else {
            params.height = px(view, height);
        }
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(View view, int height) {
        setHeight(view, height);
    }

    public static void setMinHeight(View view, int height) {
        view.setMinimumHeight(px(view, height));
    }

    public static void setMinWidth(View view, int width) {
        view.setMinimumWidth(px(view, width));
    }

    /** 宽度不超过给定值：按内容量出的宽度超过时把宽度定为上限 */
    public static void setMaxWidth(final View view, int width) {
        final int max = px(view, width);
        if (view instanceof TextView) {
            ((TextView) view).setMaxWidth(max);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ViewGroup.LayoutParams params = v.getLayoutParams();
                if (params != null && right - left > max && params.width != max) {
                    params.width = max;
                    v.setLayoutParams(params);
                }
            }
        });
    }

    // ---- 外边距 ----

    private static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (left != Integer.MIN_VALUE) {
            margins.leftMargin = px(view, left);
            margins.setMarginStart(margins.leftMargin);
        }
        if (top != Integer.MIN_VALUE) {
            margins.topMargin = px(view, top);
        }
        if (right != Integer.MIN_VALUE) {
            margins.rightMargin = px(view, right);
            margins.setMarginEnd(margins.rightMargin);
        }
        if (bottom != Integer.MIN_VALUE) {
            margins.bottomMargin = px(view, bottom);
        }
        view.setLayoutParams(margins);
    }

    private static final int KEEP = Integer.MIN_VALUE;

    public static void setMargin(View view, int margin) {
        setMargins(view, margin, margin, margin, margin);
    }

    public static void setMarginLeft(View view, int margin) {
        setMargins(view, margin, KEEP, KEEP, KEEP);
    }

    public static void setLeftMargin(View view, int margin) {
        setMarginLeft(view, margin);
    }

    public static void setMarginTop(View view, int margin) {
        setMargins(view, KEEP, margin, KEEP, KEEP);
    }

    public static void setTopMargin(View view, int margin) {
        setMarginTop(view, margin);
    }

    public static void setMarginRight(View view, int margin) {
        setMargins(view, KEEP, KEEP, margin, KEEP);
    }

    public static void setEndMargin(View view, int margin) {
        setMarginRight(view, margin);
    }

    public static void setMarginBottom(View view, int margin) {
        setMargins(view, KEEP, KEEP, KEEP, margin);
    }

    public static void setMarginHorizontal(View view, int margin) {
        setMargins(view, margin, KEEP, margin, KEEP);
    }

    public static void setHorizontalMargin(View view, int margin) {
        setMarginHorizontal(view, margin);
    }

    // ---- 内边距 ----

    private static void setPaddings(View view, int left, int top, int right, int bottom) {
        view.setPadding(left == KEEP ? view.getPaddingLeft() : px(view, left),
                top == KEEP ? view.getPaddingTop() : px(view, top),
                right == KEEP ? view.getPaddingRight() : px(view, right),
                bottom == KEEP ? view.getPaddingBottom() : px(view, bottom));
    }

    public static void setPadding(View view, int padding) {
        setPaddings(view, padding, padding, padding, padding);
    }

    public static void setPaddingLeft(View view, int padding) {
        setPaddings(view, padding, KEEP, KEEP, KEEP);
    }

    public static void setPaddingTop(View view, int padding) {
        setPaddings(view, KEEP, padding, KEEP, KEEP);
    }

    public static void setPaddingRight(View view, int padding) {
        setPaddings(view, KEEP, KEEP, padding, KEEP);
    }

    public static void setPaddingBottom(View view, int padding) {
        setPaddings(view, KEEP, KEEP, KEEP, padding);
    }

    public static void setPaddingHorizontal(View view, int padding) {
        setPaddings(view, padding, KEEP, padding, KEEP);
    }

    public static void setHorizontalPadding(View view, int padding) {
        setPaddingHorizontal(view, padding);
    }

    public static void setPaddingLR(View view, int padding) {
        setPaddingHorizontal(view, padding);
    }

    public static void setPaddingVertical(View view, int padding) {
        setPaddings(view, KEEP, padding, KEEP, padding);
    }

    // ---- 圆角 ----

    /** 圆角：卡片改圆角半径，纯色背景改圆角，其余按圆角轮廓裁剪 */
    public static void setCorner(View view, int radius) {
        final float r = px(view, radius);
        if (view instanceof CardView) {
            ((CardView) view).setRadius(r);
            return;
        }
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background.mutate();
            shape.setCornerRadius(r);
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), r);
            }
        });
        view.setClipToOutline(true);
    }

    public static void setFlatRadius(View view, int radius) {
        setCorner(view, radius);
    }
}
