/*
 * Draws a circular progress indicator made of a thin outer ring, a translucent shadow disc and a
 * thick arc whose sweep grows with the drawable's level. The constructor reads sizes and colors
 * from resources and then builds the paints from them. draw paints the background and then the
 * arc, both centered on the current bounds. onLevelChange stores the level that the next draw
 * reads and invalidates. Each method first hands its call to PatchProxy.proxy and runs its own
 * body only when the result's isSupported is false.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

public class CircleProgressDrawable extends Drawable {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the isSupported flag of the
     * returned result decides whether a method's own body runs.
     */
    public static ChangeQuickRedirect patchRedirect;

    //生成圆弧的半径
    private float arcRadius;
    //生成进度环的半径
    private float ringRadius;
    //宿主外圆半径
    private float outerRadius;
    //线宽
    private float strokeWidth;
    //圆心坐标
    private int centerX, centerY;
    //背景颜色
    private int shadowColor;
    /**
     * Kept so initSizes and initPaints can read dimensions and colors from its resources.
     */
    private Context context;
    //画笔对象
    private Paint ringPaint,progressPaint, centerPaint,fillPaint;
    //圆弧颜色
    private int progressColor;
    //当前进度级别
    private int level;
    //最大进度级别
    private int maxLevel = 10000;

    public CircleProgressDrawable(Context context) {
        this.context = context;
        initSizes();
    }

    /**
     * Must run before initPaints, which reads the strokeWidth, shadowColor and progressColor set
     * here; it calls initPaints itself as its last step.
     */
    private void initSizes() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10023, new Class[0], Void.TYPE);
        if (!proxyResult.isSupported) {
            outerRadius = context.getResources().getDimensionPixelOffset(R.dimen.space_80px);
            strokeWidth = 10f;
            shadowColor = 0x24000000;
            progressColor = context.getResources().getColor(R.color.bkg_a);
            // The thin ring sits just outside the shadow disc and the arc sits inside it. For an
            // outerRadius of 80, ringRadius is 82.5 and its 2.5-wide stroke covers 81.25 to 83.75,
            // while arcRadius is 70 and the 10-wide arc covers 65 to 75.
            ringRadius = outerRadius + strokeWidth / 4;
            arcRadius = outerRadius - strokeWidth;
            initPaints();
        }
    }

    private void initPaints() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10024, new Class[0], Void.TYPE);
        if (!proxyResult.isSupported) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(shadowColor);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeWidth(strokeWidth);

            ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ringPaint.setColor(context.getResources().getColor(R.color.bkg_a));
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(strokeWidth / 4);

            progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            progressPaint.setColor(progressColor);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(strokeWidth);

            centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            centerPaint.setColor(context.getResources().getColor(R.color.bkg_a));
            centerPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas}, this, patchRedirect, false, 10025, new Class[]{Canvas.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            // The background is painted first so the arc lands on top of the translucent disc.
            drawBackground(canvas);
            drawProgressArc(canvas, level, progressPaint);
        }
    }

    //绘制进度环的小圆点
    private void drawPointer(Canvas canvas, int level, Paint paint) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas, Integer.valueOf(level), paint}, this, patchRedirect, false, 10026, new Class[]{Canvas.class, Integer.TYPE, Paint.class}, Void.TYPE);
        // Draws nothing at level 0 or below, or at maxLevel and above. Each dot has radius
        // strokeWidth / 2, so its diameter equals the arc's stroke width; the first dot marks the
        // bottom of the arc circle.
        if (!proxyResult.isSupported && level > 0 && level < maxLevel) {
            //圆心下方的小圆点
            canvas.drawCircle(getBounds().centerX(), getBounds().centerY() + arcRadius, strokeWidth / 2, paint);
            //跟随level变化的小圆点
            canvas.drawCircle((float) (getBounds().centerX() + arcRadius * Math.sin((float) level / maxLevel * 360)),
                    (float) (getBounds().centerY() - arcRadius * Math.cos((float) level / maxLevel * 360)),
                    strokeWidth / 2, paint);
        }
    }

    private void drawBackground(Canvas canvas) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas}, this, patchRedirect, false, 10027, new Class[]{Canvas.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            Rect bounds = getBounds();
            // The ring's inner edge lies at outerRadius + strokeWidth / 8, outside the disc's
            // radius, so ring and disc never overlap.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), ringRadius, ringPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), outerRadius, fillPaint);
        }
    }

    //绘制进度环的轨迹
    private void drawProgressArc(Canvas canvas, int level, Paint paint) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas, Integer.valueOf(level), paint}, this, patchRedirect, false, 10028, new Class[]{Canvas.class, Integer.TYPE, Paint.class}, Void.TYPE);
        // A level of 0 or below draws no arc. The bounds center is read again on every draw, so
        // the arc follows any change of bounds.
        if (!proxyResult.isSupported && level > 0) {
            Rect bounds = getBounds();
            centerX = bounds.centerX();
            centerY = bounds.centerY();

            RectF arcRectF = new RectF();
            arcRectF.left = centerX - arcRadius;
            arcRectF.top = centerY - arcRadius;
            // right and bottom reduce to centerX + arcRadius and centerY + arcRadius, giving a
            // square of side 2 * arcRadius centered on the bounds.
            arcRectF.right = 2 * arcRadius + (centerX - arcRadius);
            arcRectF.bottom = 2 * arcRadius + (centerY - arcRadius);
            // The sweep starts at -90 degrees, the top of the circle, and runs clockwise. Level
            // 2500 gives 2500 / 10000 * 360 = 90 degrees and ends at the right-hand side.
            canvas.drawArc(arcRectF, -90, (float) level / maxLevel * 360, false, paint);
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(level)}, this, patchRedirect, false, 10029, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The level is stored for any value, but only levels 0 to 10000 trigger a redraw and return
        // true.
        this.level = level;
        if (level >= 0 && level <= 10000) {
            invalidateSelf();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(alpha)}, this, patchRedirect, false, 10030, new Class[]{Integer.TYPE}, Void.TYPE);
        if (!proxyResult.isSupported) {
            // Only the arc's paint takes the alpha; the ring and the disc keep their own colors.
            progressPaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{colorFilter}, this, patchRedirect, false, 10031, new Class[]{ColorFilter.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            // As with setAlpha, the filter reaches only progressPaint.
            this.progressPaint.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10032, new Class[0], Integer.TYPE);
        // The ring is a circle on rectangular bounds, so the drawable is always translucent.
        return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : PixelFormat.TRANSLUCENT;
    }

}
