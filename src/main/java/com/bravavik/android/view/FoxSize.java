/*
 * Holds ad slot dimensions: a positive width and height plus a text size label, with four
 * predefined sizes as shared constants. Equality compares all three values, while hashCode and
 * toString use only the label.
 */
package com.bravavik.android.view;

public class FoxSize {

    public static final FoxSize TMBr = new FoxSize(640,280,"640x280_mb");
    public static final FoxSize LANDER_TMBr = new FoxSize(640,150,"640x150_mb");
    public static final FoxSize TMNa_750_460 = new FoxSize(750,460,"750x460_as");
    public static final FoxSize TMNa_750_200 = new FoxSize(750,200,"750x200_as");

    public int mHeight;
    public int mWidth;
    public String mSize;

    /**
     * Zero or negative dimensions are rejected, so new FoxSize(0, 280, "x") throws
     * IllegalArgumentException. The label is not checked, and a null label makes equals, hashCode
     * and toString's callers hit a null.
     */
    public FoxSize(final int width, int height,String size) {
        if (width <= 0) throw new IllegalArgumentException("Invalid width for FoxSize: " + width);
        if (height <= 0) throw new IllegalArgumentException("Invalid height for FoxSize: " + height);
        this.mWidth = width;
        this.mHeight = height;
        this.mSize = size;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FoxSize)) {
            return false;
        }

        final FoxSize size = (FoxSize) o;
        return mHeight == size.mHeight && mWidth == size.mWidth && mSize.equals(size.mSize);
    }

    public int getHeight() {
        return mHeight;
    }

    public String getSize() {
        return mSize;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * Stays consistent with equals because equal sizes share a label; two sizes with one label but
     * different dimensions share a hash yet are unequal.
     */
    @Override
    public int hashCode() {
        return mSize.hashCode();
    }

    @Override
    public String toString() {
        return mSize;
    }
}
