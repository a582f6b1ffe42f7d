// Stand-in for the Matisse image picker (com.zhihu.android:matisse, not served by any registry):
// where a captured photo would be stored (public folder or not, FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
