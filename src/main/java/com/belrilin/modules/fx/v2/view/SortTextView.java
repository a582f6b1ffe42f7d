/*
 * Centered 14sp sort tab that turns its text red when selected and draws a red bar, 28dp wide and
 * 2dp high, centered along its bottom edge. draw adds the bar after the normal text rendering, and
 * dp2px converts these sizes to pixels.
 */
package com.belrilin.modules.fx.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

public class SortTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SortTextView(Context context) {
        this(context, null);
    }

    public SortTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        // paint is already set here. Field initializers run after super() returns and before the
        // rest of this constructor, even though the field is declared further down.
        paint.setColor(ContextCompat.getColor(context, R.color.color_FF0000));
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3485, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setSelected(selected);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_FF0000 : R.color.color_141414));
    }

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 3486, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.draw(canvas);
        // Example: a width of 200px at density 2 gives dp(28)=56 and dp(14)=28, so the bar spans x
        // 72 to 128 across the bottom 4px. Both ends use integer division.
        if (isSelected()) {
            // 选中时在底部居中画一条指示线
            canvas.drawRect((getWidth() - dp2px(getContext(), 28)) / 2,
                    getHeight() - dp2px(getContext(), 2),
                    getWidth() / 2 + dp2px(getContext(), 14),
                    getHeight(), paint);
        }

    }

    public int dp2px(Context context, float dpVal) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dpVal)}, this, changeQuickRedirect, false, 3487, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Rounds to the nearest pixel by adding 0.5 before truncating: 14dp at density 2.75 is
        // 38.5, which gives 39.
        return (int) ((dpVal * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

}
