// Stand-in for HappyBubble (com.github.xujiaji:happy-bubble, not served by any registry): a frame
// that draws a rounded bubble in its colour, with an optional pointer ("look") on one side and an
// optional shadow, and keeps its children inside the bubble.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    public enum Look { LEFT, TOP, RIGHT, BOTTOM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private Look look = Look.BOTTOM;
    private int bubbleColor = Color.WHITE;
    private int bubbleRadius;
    private int lookLength;
    private int lookWidth;
    private int shadowRadius;
    private int padLeft, padTop, padRight, padBottom;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        bubbleRadius = radius;
        invalidate();
    }

    public void setLook(Look look) {
        this.look = look;
        applyPadding();
    }

    public void setLookLength(int length) {
        lookLength = length;
        applyPadding();
    }

    public void setLookWidth(int width) {
        lookWidth = width;
        invalidate();
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        applyPadding();
    }

    /** The given padding is kept inside the bubble, on top of the room for the pointer and shadow. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        padLeft = left;
        padTop = top;
        padRight = right;
        padBottom = bottom;
        applyPadding();
    }

    private void applyPadding() {
        int s = shadowRadius;
        super.setPadding(padLeft + s + (look == Look.LEFT ? lookLength : 0),
                padTop + s + (look == Look.TOP ? lookLength : 0),
                padRight + s + (look == Look.RIGHT ? lookLength : 0),
                padBottom + s + (look == Look.BOTTOM ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int s = shadowRadius;
        rect.set(s + (look == Look.LEFT ? lookLength : 0), s + (look == Look.TOP ? lookLength : 0),
                getWidth() - s - (look == Look.RIGHT ? lookLength : 0),
                getHeight() - s - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(rect, bubbleRadius, bubbleRadius, Path.Direction.CW);
        if (lookLength > 0 && lookWidth > 0) {
            float cx = rect.centerX();
            float cy = rect.centerY();
            float half = lookWidth / 2f;
            switch (look) {
                case LEFT:
                    path.moveTo(rect.left, cy - half);
                    path.lineTo(rect.left - lookLength, cy);
                    path.lineTo(rect.left, cy + half);
                    break;
                case TOP:
                    path.moveTo(cx - half, rect.top);
                    path.lineTo(cx, rect.top - lookLength);
                    path.lineTo(cx + half, rect.top);
                    break;
                case RIGHT:
                    path.moveTo(rect.right, cy - half);
                    path.lineTo(rect.right + lookLength, cy);
                    path.lineTo(rect.right, cy + half);
                    break;
                default:
                    path.moveTo(cx - half, rect.bottom);
                    path.lineTo(cx, rect.bottom + lookLength);
                    path.lineTo(cx + half, rect.bottom);
                    break;
            }
            path.close();
        }
        paint.setColor(bubbleColor);
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, 0, 0, Color.GRAY);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
