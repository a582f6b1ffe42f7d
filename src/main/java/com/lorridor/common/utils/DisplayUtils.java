/*
 * Converts between dp and pixels, scales sizes against a 480-pixel design width, reports screen
 * metrics and the status bar height, and resizes TabLayout tabs to fit their text. One cached
 * instance, built by getInstance from the application context, serves all callers, and each metric
 * is read from that context's DisplayMetrics at call time. Each method first passes its arguments
 * to PatchProxy.proxy and returns the proxy's result when isSupported is set, and runs its own
 * body only otherwise. adjustTabPadding posts its work to the TabLayout and calls dp2px from the
 * posted runnable.
 */
package com.lorridor.common.utils;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

/**
 * 屏幕参数工具类
 */

public class DisplayUtils {
    /**
     * Redirect handed to every PatchProxy.proxy call in this class; the isSupported answer for
     * each call decides whether that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on the first getInstance call and reused afterwards, so contexts passed to later
     * calls are ignored.
     */
    private static DisplayUtils instance;
    private Context appContext;

    private DisplayUtils(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived cached
        // instance does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    public static DisplayUtils getInstance(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8414,
                new Class[]{Context.class}, DisplayUtils.class);
        if (result.isSupported) {
            return (DisplayUtils) result.result;
        } else if (instance == null) {
            instance = new DisplayUtils(context);
        }
        return instance;
    }

    /**
     * Same as dp2px, under the name some callers use.
     */
    public int dpToPx(int dp) {
        return dp2px(dp);
    }

    /**
     * Float overload for fractional dp; ShapeDrawableUtils reaches it for corner radii and float
     * stroke widths.
     */
    public int dp2px(float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Float.valueOf(dp)}, this, changeQuickRedirect, false, 8415,
                new Class[]{float.class}, int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        float scale = getDensity(appContext);
        // Multiplies by density and adds 0.5 before the int cast, so non-negative values round
        // half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (0.5 + (dp * scale));
    }

    /**
     * Int overload with the same rounding; dpToPx and the 20 dp tab margin in adjustTabPadding
     * both reach this one.
     */
    public int dp2px(int dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(dp)}, this, changeQuickRedirect, false, 8416,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        float scale = getDensity(appContext);
        return (int) (0.5 + (dp * scale));
    }

    /**
     * 根据固定图片宽度缩放
     */
    public int scaleByDesignWidth(int pix) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(pix)}, this, changeQuickRedirect, false, 8417,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Scales pix from a 480-pixel-wide design to the real screen width, multiplying before
        // dividing; the integer division truncates, so on a 1080 px screen 100 gives 108000 / 480
        // = 225.
        return (getScreenWidth() * pix) / 480;
    }

    public float getDensity(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 8418,
                new Class[]{Context.class}, float.class);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        // Reads density from the context argument, not from appContext; dp2px and px2dp pass
        // appContext.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取根据比例（设计图的比例）缩放后为100
     */
    public int getScaledHundred() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8419, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Same scaling as scaleByDesignWidth(100): a 720 px wide screen gives 72000 / 480 = 150.
        return (getScreenWidth() * 100) / 480;
    }

    public int getScreenDensityDpi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8420, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return appContext.getResources().getDisplayMetrics().densityDpi;
    }

    public int getScreenHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8421, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8422, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Read fresh on every call rather than cached; scaleByDesignWidth and getScaledHundred
        // scale against this value.
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取状态栏高度。
     *
     * @return 返回状态栏高度的像素值。
     */
    public int getStatusBarHeight() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8423, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Stays 0 if any reflective step below fails, so callers get 0 instead of an exception
        // when the height cannot be found.
        int statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        try {
            // Loads the platform's internal dimen class by name, then reads its status_bar_height
            // field, whose value is a resource id that is turned into an int through toString and
            // parseInt.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            // Resolves that id against the app's resources and converts the dimension to whole
            // pixels.
            statusBarHeight1 = appContext.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            // Any failure, such as a missing class or field or an access error, is only printed.
            e1.printStackTrace();
        }
        return statusBarHeight1;
    }

    /**
     * 物理屏幕信息
     */
    public float getXdpi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8424, new Class[0], float.class);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        // Physical pixels per inch along X, as opposed to the density bucket that
        // getScreenDensityDpi returns.
        return appContext.getResources().getDisplayMetrics().xdpi;
    }

    public float getYdpi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8425, new Class[0], float.class);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        return appContext.getResources().getDisplayMetrics().ydpi;
    }

    public int px2dp(float px) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Float.valueOf(px)}, this, changeQuickRedirect, false, 8426,
                new Class[]{float.class}, int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        float scale = getDensity(appContext);
        // Divides, then adds 0.5 before the int cast to round to the nearest dp. For example,
        // 31 px at density 3.0 gives 10.33 + 0.5 = 10.83, so 10 dp.
        return (int) (px / scale + 0.5f);
    }

    /**
     * Int overload; scale is a float, so px / scale is float division and fractional dp are
     * rounded rather than cut off by integer division.
     */
    public int px2dp(int px) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(px)}, this, changeQuickRedirect, false, 8427,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        float scale = getDensity(appContext);
        return (int) (px / scale + 0.5f);
    }


    /**
     * 动态调整tab宽度
     */
    public void adjustTabPadding(final TabLayout tabLayout) {
        // Returns before posting anything when the proxy handles the call.
        if (PatchProxy.proxy(new Object[]{tabLayout}, this, changeQuickRedirect, false, 8428,
                new Class[]{TabLayout.class}, void.class).isSupported) {
            return;
        }
        // Posts to the view's queue so the tab strip and its tab views exist, and may already be
        // laid out, when they are read.
        tabLayout.post(new Runnable() {
            // The runnable's own redirect, separate from the DisplayUtils one, used by its run
            // method.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8429, new Class[0], void.class).isSupported) {
                    return;
                }
                try {
                    // Expects the TabLayout's first child to be the LinearLayout that holds one
                    // view per tab; any other type throws ClassCastException, which the catches
                    // below do not cover.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int padding = dp2px(20);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //通过反射拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");

                        // getDeclaredField searches only the tab view's own class, not its
                        // superclasses; setAccessible allows the field to be read even when it is
                        // private.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Clears the tab's own padding so that only the text width and the margins
                        // set the tab's space.
                        tabView.setPadding(0, 0, 0, 0);

                        //取文字宽度，未布局时直接测量
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // A measure spec of 0 means UNSPECIFIED with size 0, so the text view
                            // reports its natural width before any layout pass.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab宽度与文字相同，左右间距为20dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab becomes exactly as wide as its text, and the 20 dp spacing moves
                        // into the left and right margins.
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        // Setting the params again makes the tab request a new layout with these
                        // values.
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // A missing or unreadable mTextView ends the loop at that tab, and earlier
                    // tabs keep their new sizes.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
