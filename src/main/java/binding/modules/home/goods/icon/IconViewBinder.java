package binding.modules.home.goods.icon;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.belrilin.entity.home.Icon;

/**
 * 商品卡片角标的底色：两个渐变色从左到右；没有角标时隐藏。
 */
public class IconViewBinder {

    public static void bindIcon(View view, Icon icon) {
        if (icon == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        Integer start = parse(icon.getIconShadeColor_1());
        Integer end = parse(icon.getIconShadeColor_2());
        if (start == null && end == null) {
            return;
        }
        GradientDrawable shade = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{start != null ? start : end, end != null ? end : start});
        shade.setCornerRadius(view.getResources().getDisplayMetrics().density * 4);
        view.setBackground(shade);
    }

    private static Integer parse(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
