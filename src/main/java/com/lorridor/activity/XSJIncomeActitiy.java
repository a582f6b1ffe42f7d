/*
 * Shows a promotional page in a web view and adjusts the footer and the page address to the user's
 * agent level. onCreate binds the views, signs the shared address with resolveUrl, and lets
 * setupViews pick the footer, its click route and possibly a different address before loading it.
 * The web view's clients drive the progress indicator and the toolbar title. loadImageUrl fetches
 * an image and link, and processImage downloads the bitmap on a pool thread. IncomeHandler then
 * saves the bitmap, or copies the link and shares the image, on the main thread.
 */
package com.lorridor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.utils.AppHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BaseImageUrl;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.threadpool.CallbackTask;
import com.lorridor.common.utils.threadpool.ParameterizedFunction;
import com.lorridor.common.utils.threadpool.ThreadPoolManager;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.UiHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public class XSJIncomeActitiy extends BaseActivity {

    @BindView(R.id.web_view)
    X5WebView webView;

    /**
     * Page address. After setupViews it is the one loaded; loadImageUrl may later replace it, and
     * copyUrl and shareImage read whatever it holds at that time.
     */
    private String url;
    /**
     * Image address set by loadImageUrl and read by processImage; it stays null until a successful
     * response.
     */
    private String imageUrl;

    @BindView(R.id.ll_tui)
    LinearLayout llTui;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;

    @BindView(R.id.ll_test_agent)
    LinearLayout llTestAgeny;

    //不是代理的情况
    @BindView(R.id.tv_not_agent)
    TextView tvNotAgent;
    //合伙人
    @BindView(R.id.tv_isAgeny)
    TextView tvAgent;
    //普通代理
    @BindView(R.id.tv_normal_agent)
    TextView tvNormalAgent;

    private IncomeHandler handler;

    private boolean loaded = false, visible = false;

    /**
     * Static with a weak reference, so queued download results do not keep a finished activity
     * alive; a result arriving after collection is dropped.
     */
    private static class IncomeHandler extends Handler {
        WeakReference<XSJIncomeActitiy> activityRef;

        public IncomeHandler(XSJIncomeActitiy activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            XSJIncomeActitiy activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.hideProgress();
            // msg.what is the type passed to processImage: 1 saves the image, 2 shares it, and
            // anything else only hides the progress indicator.
            switch (msg.what) {
                case 1:
                    Uri.fromFile(ImageUtils.saveBitmapToDir((Bitmap) msg.obj, "banner"));
                    activity.showToast("图片保存成功");
                    break;
                case 2:
                    File file = ImageUtils.saveBitmapToShareDir((Bitmap) msg.obj, 1);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null));
                        } catch (Exception e) {
                            activity.hideProgress();
                            activity.showToast("分享失败");
                            // Returns before copyUrl and shareImage, so a failed insert shares
                            // nothing and copies no link.
                            return;
                        }
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    activity.copyUrl();
                    activity.shareImage(uri);
                    break;
                default:
                    break;
            }

            activity.hideProgress();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_xsj_income;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before setupViews, which reads the bound views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        url = UiHelper.shareUrl;
        url = resolveUrl(url);
        setupViews();
        // Loads url as setupViews leaves it; levels 3 and special agents replace the signed
        // address with tuanUrl at this point.
        webView.loadUrl(url);
        // Created on the main thread, so download results are handled on the main looper.
        handler = new IncomeHandler(this);
    }

    @Override
    public void initReqAction() {

    }

    private void setupViews() {
        tvShowDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The level checks come first, so isSpecialAgent is consulted only when the level is not
        // 1, 2 or 3. Any other case changes no visibility and leaves llTui without a click
        // listener.
        if (XsjApp.getInstance().getAgentLevel() == 1) {
            tvNotAgent.setVisibility(View.VISIBLE);
            llTestAgeny.setVisibility(View.GONE);
            tvNormalAgent.setVisibility(View.GONE);

            llTui.setOnClickListener(this::onPayClick);
        } else if (XsjApp.getInstance().getAgentLevel() == 2) {//合伙人
            tvNotAgent.setVisibility(View.GONE);
            llTestAgeny.setVisibility(View.VISIBLE);
            tvNormalAgent.setVisibility(View.GONE);
            tvAgent.setText("你已是合伙人");
            llTui.setOnClickListener(this::onInviteClick);
        } else if (XsjApp.getInstance().getAgentLevel() == 3) {//普通代理
            //普通代理专属
            url = UiHelper.tuanUrl;
            tvNotAgent.setVisibility(View.GONE);
            llTestAgeny.setVisibility(View.GONE);
            tvNormalAgent.setVisibility(View.VISIBLE);
            tvAgent.setText("你已是合伙人");
            llTui.setOnClickListener(this::onApplyClick);
        } else if (XsjApp.getInstance().isSpecialAgent()) {
            llTui.setVisibility(View.GONE);
            url = UiHelper.tuanUrl;
        }


        // Downloads are not handled in the page: the URL goes to an ACTION_VIEW intent, and if no
        // app can open it the exception is caught and printed.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Uri uryy = Uri.parse(url);

                Intent it = new Intent(Intent.ACTION_VIEW, uryy);
                try {
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Unless the base client consumes the link, it is loaded in this same view and
                // true is returned, so navigation never leaves the activity.
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate is not valid
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                showProgress();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                try {
                    super.onPageFinished(webView, url);
                    hideProgress();

                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                        setTextTitle(webView.getTitle());
                    } else {
                        setTextTitle("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int process) {
                super.onProgressChanged(webView, process);
                try {
                    // Below 50 percent a shadowless indicator is shown; from 50 percent on it is
                    // hidden, ahead of onPageFinished.
                    if (process < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }

                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    final void onPayClick(View view) {
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://pay_middle");
    }

    //sqb_invite
    final void onInviteClick(View view) {
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://sqb_invite");
    }

    final void onApplyClick(View view) {
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://tuan_apply");
    }

    /**
     * Signs the address only if it contains one of the hosts in R.array.host_array, stopping at
     * the first match. A null or empty address, or one on no listed host, is returned unchanged.
     */
    private String resolveUrl(final String originalUrl) {
        String url = originalUrl;
        if (!TextUtils.isEmpty(url)) {
            for (String network : Arrays.asList(getResources().getStringArray(R.array.host_array))) {
                if (url.contains(network)) {
                    NetworkClient networkClient = NetworkClient.getInstance();
                    url = networkClient.buildSignedUrl(url, null, null, true);
                    break;
                }
            }
        }
        return url;
    }

    private void loadImageUrl() {
        NetworkClient networkClient = NetworkClient.getInstance();
        final int type = 2;
        // On success it stores the image address and replaces url with the response link before
        // starting the type 2 (share) path. On failure it shows the response body as a toast.
        networkClient.get(549, BaseImageUrl.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object respondsBody) {
                if (success) {
                    final BaseImageUrl baseImageUrl = (BaseImageUrl) respondsBody;
                    imageUrl = baseImageUrl.getImg();
                    url = baseImageUrl.getUrl();
                    processImage(type);
                } else {
                    showToast(respondsBody.toString());
                }
            }
        });
    }

    /**
     * type decides both the cache clearing here and, via message.what, which IncomeHandler branch
     * runs once the bitmap is ready.
     */
    private void processImage(final int type) {
        showProgress();
        if (type != 1) {
            clearShareCache();
        }
        // The pool task downloads the bitmap for the string it receives and sends it to handler.
        // The activity may be gone by then, which the handler's weak reference covers.
        ThreadPoolManager.getInstance().getPrimaryPool().execute(new CallbackTask(imageUrl, new ParameterizedFunction<String>() {
            @Override
            public void apply(String result) {
                Message message = new Message();
                Bitmap bitmap = ImageUtils.downloadBitmapCached(result, getApplicationContext());
                message.what = type;
                message.obj = bitmap;
                handler.sendMessage(message);
            }
        }));
    }

    /**
     * Deletes the whole share directory on external storage so earlier share images do not pile
     * up; a missing directory is skipped.
     */
    private void clearShareCache() {
        // Clear share resource cache.
        File shareDir = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (shareDir.exists()) {
            ImageUtils.deleteRecursively(shareDir);
        }
    }

    private void shareImage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Besides the image stream, the current url is attached under a custom "Kdescription" key.
        intent.putExtra("Kdescription", url);
        startActivity(Intent.createChooser(intent, "推广二维码"));
    }

    private void copyUrl() {
        AppHelper.copyTextWithMessage((Context) this, url, "已复制链接到粘贴板");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
        // Drops queued download results so handleMessage does not run for a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
