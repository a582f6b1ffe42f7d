/*
 * Hosts an ad's web page in a FoxBrowserLayout. The starActivity overloads put the URL, the
 * top-bar flag, a source code and an ad key into the launch Intent. onCreate reads them back,
 * loads the page, wires the back and download listeners, looks up a slot ID stored in preferences
 * under the ad key, and announces the activity through FoxListenerManager. Back navigation walks
 * the web history first; once it runs out, finishPage sends a close message with the page data,
 * goToMain starts the target activity or the stored intent, and the activity finishes.
 */
package com.solvivan.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.liulishuo.okdownload.OkDownload;
import com.solvivan.android.base.util.FoxBaseClickUtils;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseSPUtils;
import com.solvivan.android.view.video.bean.NewDownloadBean;
import com.solvivan.android.view.video.utils.FoxListenerManager;

public class FoxActivity extends AppCompatActivity {
    /**
     * Intent extra key for the page URL to load.
     */
    public static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";
    /**
     * Extra read into isShowBottomBar; true shows the browser controller and false hides it.
     */
    public static final String BUNDLE_KEY_SHOW_TOP_BAR = "BUNDLE_KEY_SHOW_TOP_BAR";
    /**
     * Extra holding the ad key, which is used to look up the slot ID and to tag listener messages.
     */
    public static final String BUNDLE_KEY_FROM_AD = "BUNDLE_KEY_FROM_AD";
    /**
     * Extra holding the int source code, read into mFrom.
     */
    public static final String BUNDLE_KEY_FROM = "BUNDLE_KEY_FROM";
    /**
     * Static so it carries over from starActivity to the new instance; only the targetIntent
     * overload sets it, and the other overloads clear it.
     */
    private static Intent mIntent;
    private String mWebUrl = null;
    /**
     * Defaults to true, matching the default used when the extra is absent.
     */
    private boolean isShowBottomBar = true;
    private Activity mActivity;
    /**
     * Stays -1 when the launch intent carries no source extra.
     */
    private int mFrom = -1;
    /**
     * Ad key from the launch intent; it is also the preference key for the slot ID and the tag
     * passed with each FoxListenerManager message sent here.
     */
    private String mkey;
    private String mSlotId;
    private FoxBrowserLayout mCommonWebBrowserLayout;
    /**
     * Set by setTouchResult and consumed once by the next onResume, which applies pageTouchType
     * and clears this flag.
     */
    private boolean isOpenStateListener = false;
    private int pageTouchType;

    /**
     * Routes asset lookups through getResources(), so assets come from the Resources this activity
     * reports.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Extras are read before the layout loads the URL and sets controller visibility, and the slot
     * ID reaches the layout before listeners hear about the activity. Any exception is printed,
     * and the activity stays open with whatever was set up by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.fox_activity_in_sdk);
        try {
            if (getIntent() != null) {
                mWebUrl = getIntent().getStringExtra(BUNDLE_KEY_URL);
                isShowBottomBar = getIntent().getBooleanExtra(BUNDLE_KEY_SHOW_TOP_BAR, true);
                // Missing extras fall back to a shown top bar and source -1.
                mFrom = getIntent().getIntExtra(BUNDLE_KEY_FROM, -1);
                mkey = getIntent().getStringExtra(BUNDLE_KEY_FROM_AD);
            }
            mCommonWebBrowserLayout = findViewById(R.id.tm_common_web_browser_layout);
            // An empty or missing URL leaves the browser blank.
            if (!TextUtils.isEmpty(mWebUrl)) mCommonWebBrowserLayout.loadUrl(mWebUrl);
            if (!isShowBottomBar) {
                mCommonWebBrowserLayout.hideBrowserController();
            } else {
                mCommonWebBrowserLayout.showBrowserController();
            }
            mCommonWebBrowserLayout.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
            mCommonWebBrowserLayout.setWebDownloadListener(new FoxBrowserLayout.WebDownloadListener() {

                @Override
                public void download(String downloadUrl) {
                    dealWebDownload(downloadUrl);
                }
            });
            // The slot ID is read from preferences keyed by the ad key, and postDataCheck(1, ...)
            // runs only when a non-empty slot ID was found.
            if (!FoxBaseCommonUtils.isEmpty(mkey)) {
                mSlotId = FoxBaseSPUtils.getInstance().getString(mkey, "");
                if (!FoxBaseCommonUtils.isEmpty(mSlotId) && mCommonWebBrowserLayout != null) {
                    mCommonWebBrowserLayout.setSlotId(mSlotId);
                    FoxBaseCommonUtils.postDataCheck(1,mSlotId);
                }
            }
            // Passes this activity and the ad key to whatever is listening for
            // "key_activity_example".
            FoxListenerManager.getInstance().sendMsg("key_activity_example", this, mkey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a touch result stored by setTouchResult once, when the activity comes back to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isOpenStateListener && mCommonWebBrowserLayout != null) {
            mCommonWebBrowserLayout.setTouchEventResult(pageTouchType);
            isOpenStateListener = false;
        }
    }

    /**
     * Builds a NewDownloadBean for the URL and shows it in a FoxDownloadDialog. App details come
     * from the browser's package bean when one is set; otherwise the text fields are blank and
     * style control is 1. The method is skipped for a finishing activity or a rapid repeat click,
     * and exceptions are printed.
     */
    private void dealWebDownload(String downloadUrl) {
        try {
            if (mActivity != null&&!mActivity.isFinishing()&&!FoxBaseClickUtils.isFastClick()) {
                NewDownloadBean newDownloadBean = new NewDownloadBean();
                newDownloadBean.setUrl(downloadUrl);
                if (mCommonWebBrowserLayout != null && mCommonWebBrowserLayout.getPackageBaen() != null) {
                    newDownloadBean.setPackageName(mCommonWebBrowserLayout.getPackageBaen().getPackageName());
                    newDownloadBean.setApplicationName(mCommonWebBrowserLayout.getPackageBaen().getApplicationName());
                    newDownloadBean.setAppIconUri(mCommonWebBrowserLayout.getPackageBaen().getAppIconUri());
                    newDownloadBean.setTmId(mCommonWebBrowserLayout.getTuiaId());
                    newDownloadBean.setStyleControl(mCommonWebBrowserLayout.getPackageBaen().getStyleControl());
                    newDownloadBean.setSlotId(mSlotId);
                    newDownloadBean.setTitle(mCommonWebBrowserLayout.getPackageBaen().getTitle());
                    newDownloadBean.setDesc(mCommonWebBrowserLayout.getPackageBaen().getDesc());
                } else {
                    newDownloadBean.setPackageName("");
                    newDownloadBean.setApplicationName("");
                    newDownloadBean.setAppIconUri("");
                    newDownloadBean.setTmId("");
                    newDownloadBean.setTitle("");
                    newDownloadBean.setDesc("");
                    newDownloadBean.setStyleControl(1);
                    newDownloadBean.setSlotId(mSlotId);
                }
                Bundle bundle = new Bundle();
                // The bean reaches the dialog as a Serializable under "data", so FoxDownloadDialog
                // must read the same key.
                bundle.putSerializable("data", newDownloadBean);
                FoxDownloadDialog downloadDialog = FoxDownloadDialog.newInstance(bundle);
                String tag = FoxDownloadDialog.class.getSimpleName();
                //允许状态丢失时显示弹窗
                downloadDialog.showAllowingStateLoss(getSupportFragmentManager(), tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Launches the page with the top bar shown and the given ad key. It clears mIntent so that
     * goToMain falls back to the target class. FLAG_ACTIVITY_NEW_TASK allows starting from a
     * non-activity context, and a null context or an empty URL does nothing.
     */
    public static void starActivity(Context context, String from_ad, String url, int from) {
        try {
            if (context != null && !TextUtils.isEmpty(url)) {
                mIntent = null;
                Intent intent = new Intent(context, FoxActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(BUNDLE_KEY_URL, url);
                intent.putExtra(BUNDLE_KEY_SHOW_TOP_BAR, true);
                intent.putExtra(BUNDLE_KEY_FROM, from);
                intent.putExtra(BUNDLE_KEY_FROM_AD, from_ad);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches without an ad key string, so onCreate finds no slot ID and messages carry a null
     * key.
     */
    public static void starActivity(Context context, String url, int from) {
        try {
            if (context != null && !TextUtils.isEmpty(url)) {
                mIntent = null;
                Intent intent = new Intent(context, FoxActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(BUNDLE_KEY_URL, url);
                intent.putExtra(BUNDLE_KEY_SHOW_TOP_BAR, true);
                intent.putExtra(BUNDLE_KEY_FROM, from);
                intent.putExtra(BUNDLE_KEY_FROM_AD, 0);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the first overload, but the caller chooses whether the top bar is shown.
     */
    public static void starActivity(Context context, String from_ad, String webUrl, int from, boolean showTopBar) {
        try {
            if (context != null && !TextUtils.isEmpty(webUrl)) {
                mIntent = null;
                Intent intent = new Intent(context, FoxActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(BUNDLE_KEY_URL, webUrl);
                intent.putExtra(BUNDLE_KEY_SHOW_TOP_BAR, showTopBar);
                intent.putExtra(BUNDLE_KEY_FROM, from);
                intent.putExtra(BUNDLE_KEY_FROM_AD, from_ad);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores targetIntent in the static mIntent, so goToMain starts it instead of a new intent for
     * the target class when this page closes.
     */
    public static void starActivity(Context context, String from_ad, String webUrl, Intent targetIntent, int from) {
        try {
            if (context != null && !TextUtils.isEmpty(webUrl)) {
                mIntent = targetIntent;
                Intent intent = new Intent(context, FoxActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(BUNDLE_KEY_URL, webUrl);
                intent.putExtra(BUNDLE_KEY_SHOW_TOP_BAR, true);
                intent.putExtra(BUNDLE_KEY_FROM, from);
                intent.putExtra(BUNDLE_KEY_FROM_AD, from_ad);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the download state first. It then goes back in web history when possible, and
     * otherwise lets finishPage close the page. Without a browser layout it skips the close
     * message and only returns to the target and finishes.
     */
    public void back() {
        resertData();
        if (mCommonWebBrowserLayout != null) {
            if (mCommonWebBrowserLayout.canGoBack()) {
                mCommonWebBrowserLayout.goBack();
            } else {
                finishPage();
            }
        } else {
            goToMain();
            finish();
        }
    }

    /**
     * Only records the type; onResume applies it, so it takes effect the next time the activity
     * resumes.
     */
    public void setTouchResult(int type) {
        isOpenStateListener = true;
        pageTouchType = type;
    }

    /**
     * Sends "key_ad_clos" with the browser's data, or an empty string when there is none, before
     * returning to the target and finishing.
     */
    public void finishPage() {
        if (mCommonWebBrowserLayout != null && !FoxBaseCommonUtils.isEmpty(mCommonWebBrowserLayout.getData())) {
            FoxListenerManager.getInstance().sendMsg("key_ad_clos", mCommonWebBrowserLayout.getData(), mkey);
        } else {
            FoxListenerManager.getInstance().sendMsg("key_ad_clos", "", mkey);
        }
        goToMain();
        finish();
    }

    /**
     * Forwards the touch type as "key_page_touch" only while a browser layout exists.
     */
    public void pageTouchEvent(int type) {
        if (mCommonWebBrowserLayout != null) {
            FoxListenerManager.getInstance().sendMsg("key_page_touch", type, mkey);
        }
    }

    /**
     * Starts mIntent when one was stored, otherwise a new intent for the manager's target class,
     * then clears the manager. Nothing is started when no target class is set, even if mIntent
     * exists.
     */
    public void goToMain() {
        try {
            Class<Activity> target = FoxShTmManager.getInstance(this).getmTargetClass();
            if (target != null) {
                if (mIntent == null) {
                    startActivity(new Intent(this, target));
                    FoxShTmManager.getInstance(this).clear();
                } else {
                    startActivity(mIntent);
                    FoxShTmManager.getInstance(this).clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the download bar again and drops the package bean and download URL, so a later
     * dealWebDownload takes the blank-field branch until new package data is set.
     */
    private void resertData() {
        if (mCommonWebBrowserLayout != null) {
            mCommonWebBrowserLayout.setShowDownloadBar(true);
            mCommonWebBrowserLayout.setPackageBaen(null);
            mCommonWebBrowserLayout.setDownloadUrl(null);
        }
    }

    /**
     * Every back key goes through back(), so the system never finishes the activity directly on
     * back; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                back();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }


    /**
     * Cancels both browser download tasks, destroys the browser, cancels every task in
     * OkDownload's shared dispatcher and removes notification "1". All of this sits in one try
     * whose exceptions are dropped, so a failure part-way skips the remaining steps, while
     * super.onDestroy still runs afterwards.
     */
    @Override
    protected void onDestroy() {
        try {
            if (mCommonWebBrowserLayout.specialTask != null) mCommonWebBrowserLayout.specialTask.cancel();
            if (mCommonWebBrowserLayout.commonTask != null) {
                mCommonWebBrowserLayout.commonTask.cancel();
            }
            if (mCommonWebBrowserLayout != null) {
                mCommonWebBrowserLayout.destroy();
            }
            OkDownload.with().downloadDispatcher().cancelAll();
            FoxBaseCommonUtils.cancelNotify(this, "1");
        } catch (Exception exception) {
        }
        super.onDestroy();
    }


}
