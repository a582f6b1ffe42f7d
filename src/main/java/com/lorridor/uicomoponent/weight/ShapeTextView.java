/*
 * A TextView that paints its own rounded-rectangle background and optional border beneath its
 * text. All three constructors funnel into the three-argument one, which reads the ShapeTextView
 * styleable attributes once and builds two Paint objects from them. onDraw then reuses those
 * paints and a single RectF on every frame, setSolidColor changes the fill paint later and
 * requests a redraw, and dp2px converts dp to pixels with the stored context.
 */
package com.lorridor.uicomoponent.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.uicomoponent.R;

public class ShapeTextView extends AppCompatTextView {
    /**
     * Passed to PatchProxy.proxy at the top of each method; when the proxy result is supported,
     * the method returns early (or returns that result) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private int solidColor;
    private int strokeColor;
    private float strokeWidth;
    private float shapeRadius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;


    private int shapeAlpha;

    private Paint paint;

    private Paint strokePaint;

    /**
     * Reused by onDraw for the view bounds, so no RectF is allocated per frame.
     */
    private RectF rectF = new RectF();


    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Must run inside construction because onDraw dereferences paint and strokePaint, which
        // are created only in initAttributes.
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 10815, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_solid_color, Color.WHITE);
        strokeColor = typedArray.getColor(R.styleable.ShapeTextView_stroke_color, Color.WHITE);
        // A width of 0 is the default, and onDraw then skips the border pass entirely.
        strokeWidth = typedArray.getDimension(R.styleable.ShapeTextView_stroke_width, 0);

        shapeRadius = typedArray.getDimension(R.styleable.ShapeTextView_shape_radius, 0);

        topLeftRadius = typedArray.getDimension(R.styleable.ShapeTextView_top_left_radius, 0);
        topRightRadius = typedArray.getDimension(R.styleable.ShapeTextView_top_right_radius, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.ShapeTextView_bottom_left_radius, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.ShapeTextView_bottom_right_radius, 0);
        // Alpha defaults to 255 (fully opaque); each paint applies it after setColor, because
        // setColor also replaces the alpha with the color's own.
        shapeAlpha = typedArray.getInt(R.styleable.ShapeTextView_shape_alpha, 255);

        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(solidColor);
        paint.setAlpha(shapeAlpha);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setAlpha(shapeAlpha);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10817, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = getWidth();
        rectF.bottom = getHeight();
        // The fill is drawn first and super.onDraw last, so the border lies over the fill and the
        // text over both; shapeRadius serves as both the x and y corner radius.
        canvas.drawRoundRect(rectF, shapeRadius, shapeRadius, paint);
        if (strokeWidth > 0) {
            canvas.drawRoundRect(rectF, shapeRadius, shapeRadius, strokePaint);
        }
        super.onDraw(canvas);
    }


    /**
     * 设置背景颜色
     *
     */
    public void setSolidColor(int color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 10816, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.solidColor = color;
        paint.setColor(color);
        // invalidate schedules a new onDraw so the changed fill color appears.
        invalidate();
    }

    public int dp2px(float dp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dp}, this, changeQuickRedirect, false, 10818, new Class[]{float.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.0, so 28 px.
        return (int) (dp * density + 0.5f);
    }
}
