/*
 * Abstract base class that resolves, once per holder, the text colours and background drawables
 * used by the nrw list rows. Its constructor inflates the given layout through BaseViewHolder and
 * then fills the protected fields, so subclasses can read them as soon as super returns.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public abstract class BaseNrwViewHolder extends BaseViewHolder {
    /**
     * The four text colours are stored as resolved colour ints, not resource ids, so they can be
     * passed straight to setTextColor.
     */
    protected int textColorPrimary;
    protected int textColorSecondary;
    protected int textColorDisabled;
    protected int textColorRed;
    /**
     * Each holder loads its own Drawable instances in the constructor. None of them is checked for
     * null.
     */
    protected Drawable normalProDrawable;
    protected Drawable normalNorDrawable;
    protected Drawable zyProDrawable;
    protected Drawable zyNorDrawable;
    protected Drawable zyUsedBgDrawable;
    protected Drawable getRedBgDrawable;
    protected Drawable getGrayBgDrawable;
    protected Drawable zyRedWithLimitDrawable;
    protected Drawable zyUseRedBgDrawable;

    /**
     * layoutId is passed straight to BaseViewHolder. The colours and drawables are read from the
     * same context that is used to inflate the layout.
     */
    public BaseNrwViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        textColorPrimary = ContextCompat.getColor(context, R.color.color_141414);
        textColorSecondary = ContextCompat.getColor(context, R.color.color_969696);
        textColorDisabled = ContextCompat.getColor(context, R.color.color_BEBEBE);
        textColorRed = ContextCompat.getColor(context, R.color.color_FF0000);

        normalProDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_normal_pro);
        normalNorDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_normal_nor);
        zyProDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_zy_pro);
        zyNorDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_zy_nor);
        zyUsedBgDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_zy_used_bg);

        getRedBgDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_get_red_bg);
        getGrayBgDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_get_gray_bg);
        zyRedWithLimitDrawable = ContextCompat.getDrawable(context, R.drawable.nrw_zy_red_with_limit);
        zyUseRedBgDrawable = ContextCompat.getDrawable(context, R.drawable.zy_use_red_bg);

    }
}
