package common.binding;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.belrilin.utils.GlideUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.common.utils.FrescoUtils;

/**
 * 数据绑定布局用的视图状态：加载图片、背景、可见性、删除线、嵌套滑动等。
 * 几个同义的方法名是各处布局沿用的写法，做同一件事。
 */
public class ViewStateHelper {

    // ---- 图片 ----

    /** 用 App 的图片加载：SimpleDraweeView 走 Fresco，普通 ImageView 走 Glide */
    public static void loadImage(ImageView view, String url) {
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.loadImage((SimpleDraweeView) view, url);
        } else if (url != null && url.length() > 0) {
            GlideUtils.loadImage(view.getContext(), view, url);
        }
    }

    public static void loadImage(SimpleDraweeView view, Uri uri) {
        FrescoUtils.loadImageUri(view, uri);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImageUri(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void bindImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadUriAsync(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** 图片控件设图片，其余控件设背景 */
    public static void setDrawable(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    // ---- 背景、颜色 ----

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** 背景资源 id，为空时不改 */
    public static void setBackground(View view, Integer resId) {
        if (resId != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setBackgroundRes(View view, Integer resId) {
        setBackground(view, resId);
    }

    public static void setBackgroundColor(View view, Integer color) {
        if (color != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setTextColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    // ---- 状态 ----

    /** View.VISIBLE / INVISIBLE / GONE，为空时不改 */
    public static void setVisibility(View view, Integer visibility) {
        if (visibility != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** 直接给像素的高度 */
    public static void setViewHeight(View view, int heightPx) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = heightPx;
            view.setLayoutParams(params);
        }
    }

    /** 删除线（原价） */
    public static void setStrikeThrough(TextView view, Boolean strike) {
        int flags = view.getPaintFlags();
        if (strike != null && strike) {
            view.setPaintFlags(flags | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            view.setPaintFlags(flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public static void paintStyle(TextView view, Boolean strike) {
        setStrikeThrough(view, strike);
    }

    public static void setOriginalState(TextView view, Boolean strike) {
        setStrikeThrough(view, strike);
    }

    public static void setViewPaintByFlag(TextView view, Boolean strike) {
        setStrikeThrough(view, strike);
    }

    /** 嵌套滑动开关（列表放在可滑动的父布局里时关掉） */
    public static void setNestedScrollingEnabled(View view, Boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled != null && enabled);
    }

    public static void setNestedScrolling(View view, Boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }

    public static void configureRecyclerView(View view, Boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }

    public static void setFlag(View view, Boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }

    public static void setViewFlag(View view, Boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }

    public static void bindFlag(View view, Boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }

    public static void setBooleanState(View view, Boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }

    public static void setState(View view, Boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }
}
