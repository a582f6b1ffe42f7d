/*
 * Represents one template feed ad. The constructor registers the ad under a random key with the
 * listener manager, and `update` receives activity events through that key. `setData` resets the
 * click flag, picks a template view by spec type, passes it the data and listener, and sends an
 * exposure report. A click notifies the listener, stores the slot id under the key, then opens the
 * landing page or starts an apk download and reports the click once. `destroy` releases the view
 * and unregisters; the style setters forward to the view only when one exists.
 */
package com.bravavik.android.view.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseLogger;
import com.bravavik.android.base.util.FoxBaseMaidianUtil;
import com.bravavik.android.base.util.FoxBaseSPUtils;
import com.bravavik.android.view.FoxActivity;
import com.bravavik.android.view.FoxSDK;
import com.bravavik.android.view.holder.FoxTempletInfoFeedHolder;
import com.bravavik.android.view.video.FoxListenerObserver;
import com.bravavik.android.view.video.bean.FoxResponseBean;
import com.bravavik.android.view.video.utils.FoxCommonUtils;
import com.bravavik.android.view.video.utils.FoxListenerManager;
import com.bravavik.android.view.video.utils.FoxStringUtil;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class FoxTempletInfoFeedAd implements View.OnClickListener, IFoxTempletInfoFeedAd, FoxListenerObserver {


    /**
     * 右侧图片信息流模板
     */
    public static final int ITEM_VIEW_TYPE_RIGHT_IMG = 1;
    /**
     * 底部图片信息流模板
     */
    public static final int ITEM_VIEW_TYPE_BOTTOM_IMG = 2;
    /**
     * 左侧图片信息流模板
     */
    public static final int ITEM_VIEW_TYPE_LEFT_IMG = 3;
    /**
     * 三图信息流模板
     */
    public static final int ITEM_VIEW_TYPE_THREE_IMG = 4;

    /**
     * Event type passed to `FoxBaseMaidianUtil.build` for the download tracking sent by
     * `postDownload`.
     */
    public static final int TYPE = 157;

    public static final String TAG = "FoxTempletInfoFeedAd";
    /**
     * Copied from the data in `initData`; only values 1 to 4 create a view, and any other value
     * leaves `mView` as it was.
     */
    public int mSpecType;//广告类型
    public FoxResponseBean.DataBean mData;
    public FoxTempletInfoFeedHolder.LoadInfoAdListener mFoxListener;
    public IFoxTempletInfoFeedAdView mView;
    public Context mContext;
    /**
     * Random UUID used three ways: as the observer key with `FoxListenerManager`, as the key
     * passed to `FoxActivity`, and as the preference key that holds the slot id.
     */
    public String mkey;
    /**
     * Filled only by `update` on a "key_activity_example" action; it stays null until then.
     */
    public WeakReference<FoxActivity> activityWeakReference;
    /**
     * Keeps the click report to one per data set; `setData` clears it again.
     */
    public boolean is_clicked = false;
    public int mAdslotId;


    /**
     * Registration happens here, so every instance needs `destroy` to leave the listener manager.
     */
    public FoxTempletInfoFeedAd(Context context) {
        mContext = context;
        mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
    }

    /**
     * The view is chosen by spec type; for example, spec type 2 gives a bottom image view. The
     * view gets its click listener set to this ad.
     */
    private void dealViewUi() {
        if (mSpecType == ITEM_VIEW_TYPE_RIGHT_IMG) {
            mView = new FoxTempletInfoFeedRightImageView(mContext);
        } else if (mSpecType == ITEM_VIEW_TYPE_BOTTOM_IMG) {
            mView = new FoxTempletInfoFeedBottomImageView(mContext);
        } else if (mSpecType == ITEM_VIEW_TYPE_LEFT_IMG) {
            mView = new FoxTempletInfoFeedLeftImageView(mContext);
        } else if (mSpecType == ITEM_VIEW_TYPE_THREE_IMG) {
            mView = new FoxTempletInfoFeedGroupImageView(mContext);
        }
        if (mView != null) {
            mView.setData(mData);
            mView.setListener(mFoxListener);
            mView.getView().setOnClickListener(this);
        }
        // The exposure is reported on every `setData` with non-null data, even when no view was
        // created.
        doResponse(0);
    }

    /**
     * A `logType` of 0 reports exposure and 1 reports a click, each first logging an apk download
     * event. Any other value leaves `url` null and returns. The response is ignored and exceptions
     * are only printed.
     */
    private void doResponse(final int logType) {
        try {
            if (mData == null) return;
            String url = null;
            if (logType == 0) {
                postDownload("AppId.66.101.6", 0);
                url = mData.getReportExposureUrl();
            } else if (logType == 1) {
                postDownload("AppId.66.101.6", 1);
                url = mData.getReportClickUrl();
            }
            // With no report URL for this type, nothing is posted.
            if (FoxBaseCommonUtils.isEmpty(url)) return;
            FoxBaseLogger.jLog().d(TAG + "——>doResponse——>logType:" + logType + "——>url:" + url);
            // The POST is fire-and-forget: `onSuccess` does nothing and `onError` only defers to
            // the base callback.
            OkGo.<String>post(url).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        // Null data leaves the previous view and spec type in place, and no exposure is sent.
        if (mData != null) {
            mSpecType = mData.getSpecType();
            dealViewUi();
        }

    }

    private void postDownload(String dpm, int operateType) {
        // Only download ads whose activity URL ends with ".apk" are logged; `operateType` is 0 for
        // exposure and 1 for a click, as passed by `doResponse`.
        if (mData != null && mData.getDownloadAd() && mData.getActivityUrl() != null && mData.getActivityUrl().endsWith(".apk")) {
            FoxBaseMaidianUtil
                    .build(TYPE)
                    .set("dpm", dpm + "")
                    .set("apk_down_scenes", "1")
                    .set("promote_url", mData.getActivityUrl() + "")
                    .set("operateType", operateType + "")
                    .postDownload(mData.getSdkDsmLogRsp());
        }
    }

    @Override
    public void destroy() {
        try {
            FoxBaseLogger.jLog().d(TAG + "——>destroy()");
            // Once the context is null, a later click can no longer take the download path,
            // because `instanceof Activity` fails on null.
            mContext = null;
            if (mView != null) {
                mView.destroy();
            }
            // After this, `update` no longer receives close, message or activity events.
            FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getSpecType() {
        // Returns -1 until `setData` has produced a view.
        if (mView != null) {
            return mView.getSpecType();
        } else {
            return -1;
        }
    }

    @NonNull
    @Override
    public View getView() {
        // Needs a view, so call it only after `setData` with a spec type from 1 to 4.
        return mView.getView();
    }

    @Override
    public void onClick(View v) {
        try {
            // The order is: notify the listener, store the slot id, navigate, then report the
            // click.
            if (mData == null) {
                return;
            }
            if (mFoxListener != null) {
                mFoxListener.onAdClick();
            }
            if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                // The slot id is stored as a string under the same key that is handed to
                // `FoxActivity`.
                FoxBaseSPUtils.getInstance().setString(mkey, mAdslotId + "");
            }
            FoxBaseLogger.jLog().d(TAG + "——>onAdClick" + mData.getActivityUrl());
            if (!FoxBaseCommonUtils.isEmpty(mData.getActivityUrl())) {
                // The download path needs a download ad and a live `Activity` context. Here ".apk"
                // is matched with `contains`, so a URL such as "a.apk?x=1" downloads here, while
                // `postDownload` does not log it because that check uses `endsWith`.
                if (mData.getDownloadAd() && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                    if (mData.getActivityUrl().contains(".apk")) {
                        FoxCommonUtils.dealCommonDowdload(
                                (Activity) mContext,
                                mData.getActivityUrl(),
                                1, "", mData);
                    } else {
                        // Non-apk download ads open `FoxActivity` the same way as ordinary ads:
                        // with the SDK context, this key, the appended URL and mode 5.
                        FoxActivity.starActivity(FoxSDK.getContext(), mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                    }
                } else {
                    FoxActivity.starActivity(FoxSDK.getContext(), mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
                }
            }
            // A second click only navigates again; the click report waits until `setData` or
            // `setIs_clicked(false)` clears the flag.
            if (!is_clicked) {
                doResponse(1);
                is_clicked = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards to the activity registered through `update`, and does nothing when none has been
     * registered.
     */
    public void sendMessage(int what, String message) {
        try {

            if (activityWeakReference != null) {
                activityWeakReference.get().sendMessage(what, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setAdslotId(int adslotId) {
        mAdslotId = adslotId;
    }

    /**
     * Call `setListener` before this, because the listener is copied into the view only while the
     * view is created here.
     */
    public void setData(FoxResponseBean.DataBean data) {
        mData = data;
        is_clicked = false;
        initData();
    }

    @Override
    public void setImageMargin(int upMargin, int downMargin, int leftMargin, int rightMargin) {
        if (mView != null) {
            mView.setImageMargin(upMargin, downMargin, leftMargin, rightMargin);
        }

    }

    @Override
    public void setImageSize(float width, float height) {
        if (mView != null) {
            mView.setImageSize(width, height);
        }
    }

    /**
     * Setting false allows the next click to send the click report again.
     */
    public void setIs_clicked(boolean is_clicked) {
        this.is_clicked = is_clicked;
    }

    public void setListener(FoxTempletInfoFeedHolder.LoadInfoAdListener listener) {
        mFoxListener = listener;
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (mView != null) {
            mView.setScaleType(scaleType);
        }
    }

    @Override
    public void setTextColor(int textColor) {
        if (mView != null) {
            mView.setTextColor(textColor);
        }

    }

    @Override
    public void setTextSize(float textSize) {
        if (mView != null) {
            mView.setTextSize(textSize);
        }

    }

    @Override
    public void update(String action, Object value) {
        try {
            if (!FoxBaseCommonUtils.isEmpty(action)) {
                if (action.contains("key_ad_clos")) {
                    if (mFoxListener != null) {
                        FoxBaseLogger.jLog().d(TAG + "——>onAdActivityClose:" + (String) value);
                        mFoxListener.onAdActivityClose((String) value);
                    }
                } else if (action.contains("key_ad_message")) {
                    if (mFoxListener != null) {
                        FoxBaseLogger.jLog().d(TAG + "——>onAdActivityMessage:" + (String) value);
                        mFoxListener.onAdMessage((String) value);
                    }
                } else if (action.contains("key_activity_example")) {
                    // Held weakly, so the activity can still be collected while this ad lives.
                    activityWeakReference = new WeakReference<>((FoxActivity) value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
