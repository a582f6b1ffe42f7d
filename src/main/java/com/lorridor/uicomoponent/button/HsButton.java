/*
 * Renders a rounded button on AppCompatTextView whose background is a pressed/normal
 * StateListDrawable built from a style, a corner radius and, for the custom style, two colors. The
 * constructors read the styled attributes once and then apply the clickable state. Every setter
 * rebuilds the background through updateBackground, and createStateDrawable also sets the text
 * color as a side effect. Disabling swaps in a flat rounded drawable, and enabling again rebuilds
 * the style drawable.
 */
package com.lorridor.uicomoponent.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.uicomoponent.R;

public class HsButton extends AppCompatTextView {
    /**
     * Corner radius used when the hs_button_radius attribute is absent; it goes to
     * ShapeDrawableUtils unchanged.
     */
    static final private int DEFAULT_RADIUS = 20;
    static final private int DEFAULT_HEIGHT = 40;
    static final private int DEFAULT_TEXT_SIZE = 16;
    /**
     * This is a color resource id, not a color value; createStateDrawable resolves it with
     * ContextCompat.getColor.
     */
    static final private int DEFAULT_TEXT_COLOR = R.color.color_FFFFFF;
    private Context context;

    /**
     * releaseColor and pressColor are used only by STYLE_CUSTOM; from attributes they default to
     * -1.
     */
    private int releaseColor, pressColor, radius, buttonStyle;
    private boolean clickable;

    private float extraSpacing;

    /**
     * These values pick the branch in createStateDrawable; any other value yields a null
     * background.
     */
    public static final int STYLE_CUSTOM = 0x0000;
    public static final int STYLE_RED = 0x0001;
    public static final int STYLE_PINK = 0x0002;
    public static final int STYLE_WHITE = 0x0003;

    public HsButton(Context context) {
        this(context, null);
    }

    public HsButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // All reads must happen before recycle(), which returns the TypedArray to the system pool.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HsButton);
        buttonStyle = attributes.getInt(R.styleable.HsButton_hs_button_style, STYLE_RED);
        pressColor = attributes.getColor(R.styleable.HsButton_hs_button_press_color, -1);
        releaseColor = attributes.getColor(R.styleable.HsButton_hs_button_release_color, -1);
        radius = attributes.getInt(R.styleable.HsButton_hs_button_radius, DEFAULT_RADIUS);
        clickable = attributes.getBoolean(R.styleable.HsButton_hs_button_clickable, true);
        attributes.recycle();
        setGravity(Gravity.CENTER);

        updateBackground();
        // Runs last, so a false clickable attribute replaces the style background just built with
        // the disabled one.
        setClickEnable(clickable);
    }

    private void updateBackground() {
        setBackground(createStateDrawable(buttonStyle));
    }

    public void setOnClickListener(final View.OnClickListener listener, String actionUrl) {
        super.setOnClickListener(listener);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        updateBackground();
    }

    public void setButtonStyle(int style) {
        buttonStyle = style;
        updateBackground();
    }

    /**
     * Takes color resource ids and resolves them, then rebuilds; they only show while the style is
     * STYLE_CUSTOM.
     */
    public void setStateColor(int releaseColor, int pressColor) {
        this.releaseColor = resolveColor(releaseColor);
        this.pressColor = resolveColor(pressColor);
        updateBackground();
    }

    /**
     * When disabled the background is gray with white text; enabling rebuilds the style, which
     * also restores that style's text color.
     */
    public void setClickEnable(boolean clickable) {
        setClickable(clickable);
        if (!clickable) {
            setBackground(ShapeDrawableUtils.getInstance(context).createRoundDrawable(
                    resolveColor(R.color.color_DCDCDC), radius));
            setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        } else {
            updateBackground();
        }
    }

    /**
     * Like setClickEnable, but the disabled look is light pink with white text.
     */
    public void setPinkClickEnable(boolean clickable) {
        setClickEnable(clickable, R.color.color_FF9899, R.color.color_FFFFFF);
    }

    /**
     * Both colors are resource ids, resolved here rather than by the caller.
     */
    public void setClickEnable(boolean clickable, int backgroundColor, int textColor) {
        setClickable(clickable);
        if (!clickable) {
            setBackground(ShapeDrawableUtils.getInstance(context)
                    .createRoundDrawable(resolveColor(backgroundColor), radius));
            setTextColor(ContextCompat.getColor(context, textColor));
        } else {
            updateBackground();
        }
    }


    /**
     * The parameter holds a style constant: STYLE_RED has a horizontal gradient when released and
     * a flat darker red when pressed, and the other styles use two flat rounded shapes.
     */
    private StateListDrawable createStateDrawable(int color) {
        int textColor = DEFAULT_TEXT_COLOR;
        ShapeDrawableUtils utils = ShapeDrawableUtils.getInstance(context);
        Drawable normalButton = null;
        Drawable pressedButton = null;
        switch (color) {
            case STYLE_CUSTOM:
                normalButton = utils.createRoundDrawable(releaseColor, radius);
                pressedButton = utils.createRoundDrawable(pressColor, radius);
                break;
            case STYLE_RED:
                normalButton = utils.createHorizontalGradientDrawable(
                        resolveColor(R.color.color_FB366E),
                        resolveColor(R.color.color_FF0000), radius);
                pressedButton = utils.createRoundDrawable(
                        resolveColor(R.color.color_E60000), radius);
                break;
            case STYLE_PINK:
                textColor = R.color.color_FF0000;
                normalButton = utils.createRoundDrawable(resolveColor(R.color.color_FFEEEE), radius);
                pressedButton = utils.createRoundDrawable(resolveColor(R.color.color_E6D6D6), radius);
                break;
            case STYLE_WHITE:
                textColor = R.color.color_141414;
                normalButton = utils.createRoundDrawable(resolveColor(R.color.color_FFFFFF), radius);
                pressedButton = utils.createRoundDrawable(resolveColor(R.color.color_E6E6E6), radius);
                break;
            default:
                return null;
        }
        // The text color is applied only for known styles; the default branch returns before this
        // line and leaves the text color unchanged.
        setTextColor(ContextCompat.getColor(context, textColor));
        return SelectorDrawableUtils.createPressedDrawable(normalButton, pressedButton);
    }


    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 15 sp at scaledDensity 1.5 gives
     * 22.5 + 0.5 = 23.0, so 23 px.
     */
    public int sp2px(float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private int resolveColor(int id) {
        return ContextCompat.getColor(context, id);
    }

}
