/*
 * Shows one web page, passed in the launching intent under BUNDLE_KEY_URL, in a full-screen web
 * view with a thin progress bar and a title bar. The title bar's back control and the hardware
 * back key both step back through page history before closing the activity. onCreate wires the
 * title bar and progress bar, then initWebView creates and configures the FoxSdkWebView, adds it
 * to the frame and starts the load. The chrome client drives the progress bar, while the view
 * client copies the page title into the title text, sends non-web links to another app and cancels
 * loads that hit certificate errors. onDestroy detaches and destroys the web view when the
 * activity ends.
 */
package com.bravavik.android.view;

import com.solvivan.android.view.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseUtils;
import com.solvivan.android.view.video.utils.FoxSdkWebView;

public class LandActivity extends AppCompatActivity {

    /**
     * Intent extra key for the page URL; a missing or empty value leaves the web view blank,
     * because initWebView loads only non-empty URLs.
     */
    public static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";

    public String mWebUrl;
    public FrameLayout frameLayout;
    /**
     * Null until initWebView runs and null again after onDestroy; back() treats null as nothing to
     * go back to.
     */
    public FoxSdkWebView mWebView = null;
    public ProgressBar mProgressBar = null;
    /**
     * Progress bar height, applied as raw pixels in onCreate.
     */
    public int mBarHeight = 5;
    public TextView mTextView;
    /**
     * Full page title from the last finished load; the title bar may show only a shortened form of
     * it.
     */
    public String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fox_land_activity);
        // All setup sits in this try, so a failure part way leaves the activity open with only the
        // views already wired. A null intent skips setup entirely and leaves mWebView null.
        try {
            if (this.getIntent() != null) {
                mWebUrl = this.getIntent().getStringExtra(BUNDLE_KEY_URL);
                frameLayout = (FrameLayout) findViewById(R.id.fragmentLayout);
                mTextView = (TextView) findViewById(R.id.browser_controller_title);
                findViewById(R.id.browser_controller_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                });

                mProgressBar = (ProgressBar) View.inflate(this, R.layout.fox_progress_horizontal, null);
                mProgressBar.setMax(100);
                mProgressBar.setProgress(0);
                // COMPLEX_UNIT_PX returns the value unchanged, so the bar is exactly 5 pixels tall
                // on every screen density rather than 5 dp.
                frameLayout.addView(mProgressBar, ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mBarHeight, getResources().getDisplayMetrics()));
                // Must come after the frameLayout lookup, because initWebView adds the web view to
                // that frame.
                initWebView(mWebUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the system never finishes the activity on its own;
        // back() decides between going back in history and finishing.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps back one entry in page history when there is one; otherwise, or when no web view
     * exists, closes the activity.
     */
    public void back() {
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                this.finish();
            }
        } else {
            this.finish();
        }

    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The web view is removed from its parent before destroy(), and the field is then
            // nulled so later back() calls just finish.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void initWebView(String url) {
        mWebView = new FoxSdkWebView(LandActivity.this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Pages are always fetched from the network rather than from the cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);
        // setSafeBrowsingEnabled exists only from API 26, hence the guard.
        if (Build.VERSION.SDK_INT>=26) {
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets media start without a tap; this setter needs API 17.
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        String userAgentString = mWebView.getSettings().getUserAgentString();
        // Appends a fixed marker to the platform's default user agent, keeping the original string
        // as the prefix.
        mWebView.getSettings().setUserAgentString(userAgentString + "duiba881");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Index 0 puts the web view first among the frame's children, so the progress bar added
        // earlier draws on top of it.
        frameLayout.addView(mWebView, 0, layoutParams);
        // Any exception from the cast or the rule is ignored, leaving the web view added with
        // match-parent params.
        try {
            layoutParams = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_browser_controller);
        } catch (Exception e) {
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Stays null when decoding fails, so no poster is returned.
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeResource(FoxBaseUtils.getApp().getResources(), R.drawable.video_poster);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    if (mProgressBar!=null){
                        // At 100 the bar is hidden; any lower value shows it again, so a later
                        // navigation reuses the same bar.
                        if (newProgress == 100) {
                            mProgressBar.setVisibility(View.GONE);
                        } else {
                            mProgressBar.setVisibility(View.VISIBLE);
                            mProgressBar.setProgress(newProgress);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if (LandActivity.this.mWebView != null) {
                        mTitle = mWebView.getTitle();
                        // Titles of 9 or more characters are cut to their first 7 plus an
                        // ellipsis; for example, a 12-character title becomes 7 characters and
                        // "...". Titles of 1 to 8 characters show whole, and an empty title leaves
                        // the previous text.
                        if (!TextUtils.isEmpty(mTitle)) {
                            if (mTitle.length() >= 9) {
                                if (mTextView != null) {
                                    mTextView.setText(mTitle.substring(0, 7) + "...");
                                }
                            } else {
                                if (mTextView != null) {
                                    mTextView.setText(mTitle);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load the URL itself; true means this code has
                // handled it.
                if (url == null) return false;
                try {
                    if (super.shouldOverrideUrlLoading(view, url)) {
                        return true;
                    }
                    // Schemes other than http and https, such as a tel: link, are handed to
                    // FoxBaseCommonUtils.startActivity as a parsed Uri and are never loaded here.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        FoxBaseCommonUtils.startActivity(FoxBaseUtils.getApp(), Uri.parse(url));
                        return true;
                    } else {
                        // From API 26 the web view loads http and https links itself; on older
                        // versions they are loaded explicitly and reported as handled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            return false;
                        }
                        if (LandActivity.this.mWebView != null) {
                            LandActivity.this.mWebView.loadUrl(url);
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while routing blocks the navigation rather than letting the web
                    // view load it.
                    return true;
                }
            }
        });
        // A null or empty URL leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }
}
