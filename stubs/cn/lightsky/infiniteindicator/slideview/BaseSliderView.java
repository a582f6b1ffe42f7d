// Stand-in for the InfiniteIndicator library (cn.lightsky.infiniteindicator; not served by any registry).
// Written from the app's call sites: one page of an InfiniteIndicatorLayout, showing an image URL and
// reporting clicks.
package cn.lightsky.infiniteindicator.slideview;

import android.content.Context;
import android.view.View;

public abstract class BaseSliderView {

    public enum ScaleType {
        CenterCrop, None
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private int mPosition;
    private String mUrl;
    private ScaleType mScaleType = ScaleType.CenterCrop;
    private OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView setPosition(int position) {
        mPosition = position;
        return this;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    String getUrl() {
        return mUrl;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    ScaleType getScaleType() {
        return mScaleType;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    /** Makes the page's view; clicks on it reach the slider's listener. */
    public abstract View getView();

    protected void bindClick(View view) {
        view.setOnClickListener(v -> {
            if (mOnSliderClickListener != null) {
                mOnSliderClickListener.onSliderClick(BaseSliderView.this);
            }
        });
    }
}
