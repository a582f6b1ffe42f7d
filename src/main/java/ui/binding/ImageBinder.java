package ui.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import common.binding.ViewStateHelper;

/**
 * 图片来源可以是地址或 Drawable 的数据绑定。
 */
public class ImageBinder {

    public static void setImage(ImageView view, Object source) {
        if (source instanceof Drawable) {
            view.setImageDrawable((Drawable) source);
        } else if (source != null) {
            ViewStateHelper.loadImage(view, source.toString());
        }
    }
}
