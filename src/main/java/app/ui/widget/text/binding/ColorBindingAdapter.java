package app.ui.widget.text.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 文字颜色来自接口下发的色值（如 "#FF2D2D"）；为空或无法识别时保持原色。
 */
public class ColorBindingAdapter {

    public static void setColor(TextView view, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
        }
    }
}
