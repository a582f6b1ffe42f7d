package com.solvivan.android.view.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示网络图片的 ImageView：加载时先显示默认图，加载成功后替换
 */
@SuppressLint("AppCompatCustomView")
public class FoxWebImageView extends ImageView implements FoxImageWorker.LoadImgCallable {

    private String url;
    private FoxImageLoaderCalback loadCallback;

    public FoxWebImageView(Context context) {
        super(context);
    }

    public FoxWebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoxWebImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadCallback(FoxImageLoaderCalback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setImageUrl(String url, int defaultResId) {
        this.url = url;
        if (defaultResId != 0) {
            setImageResource(defaultResId);
        }
        if (TextUtils.isEmpty(url)) {
            loadFaild();
            return;
        }
        FoxImageWorker.loadImage(url, this);
    }

    /** 放弃正在进行的加载：之后到达的结果不再显示 */
    public void stopCurrentFuture(boolean mayInterruptIfRunning) {
        this.url = null;
    }

    @Override
    public void setImage(Bitmap bitmap, String url) {
        // A reused view may have been given another url since this load started.
        if (url != null && url.equals(this.url)) {
            setImageBitmap(bitmap);
            if (loadCallback != null) {
                loadCallback.finish();
            }
        }
    }

    @Override
    public void loadFaild() {
        if (loadCallback != null) {
            loadCallback.failed();
        }
    }
}
