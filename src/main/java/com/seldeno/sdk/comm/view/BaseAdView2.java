/*
 * Base for ad views: the constructor reads options from the params table and then calls the
 * subclass setupView. Window visibility drives loading: becoming visible either schedules a timed
 * reload or runs AdContentTask on the single-thread scheduler, and hiding cancels the reload
 * timer. requestAd sends the request synchronously and keeps the result only when the return code
 * is "200" and the ad list is non-empty. It then normalizes the first ad by its admt, stores
 * response and adEntity, and posts showAd to the main thread. The touch listener fills the shared
 * clickEvent, which handleClick and sendTrackingUrls use to replace URL macros.
 */
package com.seldeno.sdk.comm.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.constants.MethodName;
import com.seldeno.sdk.comm.managers.ReqManager;
import com.seldeno.sdk.comm.managers.plugin.AdRequestBuilder;
import com.seldeno.sdk.comm.models.AdType;
import com.seldeno.sdk.comm.models.ClickEvent;
import com.seldeno.sdk.comm.models.Mode;
import com.seldeno.sdk.comm.models.Vec2;
import com.seldeno.sdk.comm.models.bean.ADSize;
import com.seldeno.sdk.comm.models.bean.AdEntity;
import com.seldeno.sdk.comm.models.bean.AdResponse;
import com.seldeno.sdk.comm.models.bean.AdsRequest;
import com.seldeno.sdk.comm.pi.IAD;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.tasks.AdContentTask;
import com.seldeno.sdk.comm.tasks.AdViewFinishTask;
import com.seldeno.sdk.comm.tasks.LoadNextAdTask;
import com.seldeno.sdk.comm.util.ClickUrlUtil;
import com.seldeno.sdk.comm.util.IpUtil;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.util.StringUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AdCallbackUtil;
import unnamed.JsonConverter;

abstract public class BaseAdView2 extends RelativeLayout implements IAD {

    /**
     * Bound to the main looper, so showAd and other work posted from background tasks run on the
     * UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String appId;
    public IAdListener listener;
    public boolean includeLocation = false;
    public boolean animationEnabled = false;
    public String ip;
    /**
     * Non-null only while the window is visible, so scheduleReload does nothing while the view is
     * hidden.
     */
    public Timer reloadTimer;

    public Mode mode = Mode.LIVE;
    public int height = 0;
    public int width = 0;
    public int requestDelaySeconds = 3;
    public Timer requestTimer;
    /**
     * Null until a request succeeds and reset to null by a failed one. The methods here treat
     * non-null as "an ad is loaded".
     */
    public AdResponse response;
    public AdEntity adEntity;
    /**
     * A single thread, so content tasks and image downloads run one at a time, off the UI thread.
     */
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Set when a touch drifts more than 30 pixels on either axis; a moved touch is not treated as
     * a click.
     */
    public boolean touchMoved;
    public ClickEvent clickEvent = new ClickEvent(new Vec2(0, 0), new Vec2(0, 0));

    public BaseAdView2(Context context, String appId, Hashtable<String, String> params) {
        super(context);

        // Unknown keys are ignored. "mode" maps "true" (any case) to LIVE and any other value to
        // TEST, and also passes the mode to AdRequestBuilder. A non-numeric width or height makes
        // Integer.valueOf throw, so the view is not constructed.
        Iterator<String> iterator = params.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();

            if (key.equalsIgnoreCase("includeLocation")) {
                this.includeLocation = Boolean.valueOf(params.get("includeLocation"));
            } else if (key.equalsIgnoreCase("animation")) {
                this.animationEnabled = Boolean.valueOf(params.get("animation"));
            } else if (key.equalsIgnoreCase("mode")) {
                this.mode = Boolean.valueOf(params.get("mode")) == true ? Mode.LIVE : Mode.TEST;
                AdRequestBuilder.getInstance(context).setMode(mode);
            } else if (key.equalsIgnoreCase("width")) {
                this.width = Integer.valueOf(params.get("width"));
            } else if (key.equalsIgnoreCase("height")) {
                this.height = Integer.valueOf(params.get("height"));
            }
        }

        this.appId = appId;
        this.ip = IpUtil.getIP(context);

        // Called last because subclasses read width, height and animationEnabled while building
        // their views.
        setupView(context);
    }

    @Override
    public void getAdContent() {
        // Only one finish task is ever pending, because the old timer is cancelled first.
        // AdViewFinishTask fires after 3 s by default unless requestAd cancels the timer first;
        // requestAd then runs synchronously on the calling thread.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        requestTimer = new Timer();
        AdViewFinishTask task = new AdViewFinishTask(this);
        requestTimer.schedule(task, requestDelaySeconds * 1000);
        requestAd();
    }

    @Override
    public void loadNextAd() {
        LogUtil.d("start load next ad");
        requestAd();
    }

    public abstract void setupView(Context context);

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            if (reloadTimer != null) {
                reloadTimer.cancel();
                reloadTimer = null;
            }
            // A fresh timer is created because a cancelled Timer cannot accept new tasks.
            reloadTimer = new Timer();
            LogUtil.d("response: " + response);
            // With an ad already loaded and a positive refresh, the next ad is scheduled;
            // otherwise content is fetched right away on the scheduler thread.
            if (response != null && adEntity.getRefresh() > 0) {
                scheduleReload();
            } else {
                // Download new ad content
                scheduler.schedule(new AdContentTask(this), 0, TimeUnit.MILLISECONDS);
            }
        } else {
            if (reloadTimer != null) {
                try {
                    LogUtil.d("cancel reload timer");
                    reloadTimer.cancel();
                    reloadTimer = null;
                } catch (Exception e) {
                    LogUtil.e("unable to cancel reloadTimer" + e);
                }
            }
        }

        LogUtil.d("onWindowVisibilityChanged: " + visibility);
    }

    /**
     * One-shot. Refresh is in seconds, e.g. 15 gives a 15000 ms delay before LoadNextAdTask runs.
     */
    public void scheduleReload() {
        LogUtil.d("start reload timer");
        if (this.reloadTimer != null) {
            final int nextTime1 = adEntity.getRefresh() * 1000;
            LogUtil.d("set timer: " + nextTime1);
            final TimerTask task = new LoadNextAdTask(this);
            reloadTimer.schedule(task, nextTime1);
        }
    }

    public void notifyRequestFailed() {
        if (listener == null) {
            return;
        }
        AdCallbackUtil.notifyError(10000, "request ad failed!", listener);
    }

    /**
     * The onTouchEvent and performClick calls inside resolve to the ad view, not to the touched
     * child, so the return value reflects the ad view's own handling.
     */
    public OnTouchListener touchListener = new OnTouchListener() {
        private float startX;
        private float startY;

        @Override
        public boolean onTouch(View view, MotionEvent ev) {
            try {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new gesture resets the moved flag. It records the local start point for
                    // the 30-pixel check, plus the screen point and time for click macros.
                    touchMoved = false;
                    startX = ev.getX();
                    startY = ev.getY();
                    // start to impression click ad
                    clickEvent.setStartPoint(new Vec2((int) ev.getRawX(), (int) ev.getRawY()));
                    clickEvent.setStartTime(System.currentTimeMillis());
                    // need call performClick
                    performClick();
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    if (Math.abs(startX - ev.getX()) > 30) {
                        touchMoved = true;
                    }
                    if (Math.abs(startY - ev.getY()) > 30) {
                        touchMoved = true;
                    }
                    LogUtil.d("touchMove: " + touchMoved);
                    // Move events are consumed here and never reach onTouchEvent.
                    return true;
                }
                if (ev.getAction() == MotionEvent.ACTION_UP) {

                    // record touch last point;
                    clickEvent.setEndPoint(new Vec2((int) ev.getRawX(), (int) ev.getRawY()));
                    clickEvent.setEndTime(System.currentTimeMillis());
                    clickEvent.setActionPoint(new Vec2((int) ev.getX(), (int) ev.getY()));
                    LogUtil.d("size x: " + ev.getX());
                    LogUtil.d("getHistorySize: " + ev.getHistorySize());

                    // A click counts only with a loaded response and a touch that stayed within 30
                    // pixels, e.g. a lift 12 pixels from the start is a click, but 31 is not.
                    boolean isValidClick = (response != null && !touchMoved);

                    if (isValidClick) {
                        handleClick();
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }

                }
            } catch (Throwable t) {
                // Errors from click handling are printed and swallowed, so the event still reaches
                // onTouchEvent.
                t.printStackTrace();
            }

            return onTouchEvent(ev);
        }
    };

    public void setInternalBrowser(boolean internalBrowser) {
        // No need to implement here
    }

    public void handleClick() {
        LogUtil.e("onClick report");

        // Third-party click tracking is sent before any URL is opened, whatever the preflight
        // flag.
        sendTrackingUrls(adEntity.getThclkurl());

        if (response != null && adEntity.getClickurl() != null) {
            if (adEntity.isSkipPreflight()) {
                //find link
                do {
                    if (StringUtil.isEmpty(adEntity.getDeeplink())) {
                        break;
                    }
                    Context ctx = getContext();
                    String pkg = adEntity.getPackage_name();
                    boolean installed = false;
                    if (ctx != null && pkg != null) {
                        installed = ClickUrlUtil.getInstalledPackages(getContext()).contains(adEntity.getPackage_name());
                    }
                    if (!installed) {
                        break;
                    }
                    openUrl(ClickUrlUtil.replaceMacros(adEntity.getDeeplink(), clickEvent));
                    return;
                } while (false);
                openUrl(ClickUrlUtil.replaceMacros(adEntity.getClickurl(), clickEvent));
            } else {
                // Without skipPreflight, the click URL is only logged and nothing is opened.
                LogUtil.d("prefetch url: " + adEntity.getClickurl());
            }
        }
    }

    /**
     * request ad data
     */
    public final void requestAd() {
        LogUtil.d("starting adRequest thread");
        // Building, sending and parsing all run on the calling thread; only showAd is moved to the
        // main thread.
        AdsRequest requestBean = AdRequestBuilder.getInstance(getContext()).buildAdsRequest(getContext(), appId, ip, getType(), new ADSize(width, height), includeLocation);
        String body = new JsonConverter().toJson(requestBean);
        String result = ReqManager.executor.get("https://sdk.ads.example/sdk", MethodName.PSOT, body);
        AdResponse responseData = new JsonConverter().fromJson(result, AdResponse.class);
        if (responseData != null && "200".equals(responseData.getReturncode())
                && responseData.getAds() != null && !responseData.getAds().isEmpty()) {
            List<AdEntity> ads = responseData.getAds();

            // Only the first ad is normalized. admt 1 becomes VAST and 2 or 3 becomes PARAMTER,
            // each with refresh 15 and skipPreflight set. admt 4 becomes HTML with refresh 15,
            // keeping its preflight flag as received. Other values keep their fields.
            switch (ads.get(0).getAdmt()) {
                case 1: {
                    ads.get(0).setRefresh(15);
                    ads.get(0).setSkipPreflight(true);
                    ads.get(0).setAdtype(AdType.VAST);
                }
                break;
                case 2:
                case 3: {
                    ads.get(0).setRefresh(15);
                    ads.get(0).setSkipPreflight(true);
                    ads.get(0).setAdtype(AdType.PARAMTER);
                }
                break;
                case 4: {
                    ads.get(0).setRefresh(15);
                    ads.get(0).setAdtype(AdType.HTML);
                }
                break;
                default:
                    break;
            }
        } else {
            // A failed request clears the previous response, so the view no longer counts as
            // having an ad.
            responseData = null;
        }
        response = responseData;

        LogUtil.w("loadContent  response = " + response);

        try {
            if (response != null) {
                // adEntity is set before showAd is posted, so click handling and buildAdHtml see
                // the ad that showAd renders. Cancelling requestTimer keeps AdViewFinishTask from
                // running.
                adEntity = response.getAds().get(0);
                LogUtil.d("response received");
                LogUtil.d("getVisibility: " + this.getVisibility());
                handler.post(showAdRunnable);
                requestTimer.cancel();
            } else {
                LogUtil.d("response is null");
                requestTimer.cancel();
                if (listener != null) {
                    listener.onNoAD(new AdMessage(10000, "request ad failed!"));
                }
            }
        } catch (Throwable t) {
            LogUtil.e("Uncaught exception in adRequest thread e = " + t);
            // Try to notify user
            if (listener != null) {
                LogUtil.d("notify iAdListener: " + listener.getClass().getName());
                AdCallbackUtil.notifyError(10000, "request ad failed!", listener);
            }
            LogUtil.e(t.getMessage());
        }

        LogUtil.d("finishing adRequest thread");
    }

    abstract public void showAd();

    abstract public String getType();

    public String buildAdHtml(String adm, String[] imgTrackings,
                              String[] additionalClickTracks) {
        // Both arrays are read from adEntity rather than the parameters. Example: pixel "a" and
        // click tracks "x","y" give a hidden img for "a", the helper script, then adm wrapped in a
        // div with onclick appendAddtionalClickTracks(['x','y']) and closed by </div>.
        StringBuffer sbAdHtml = new StringBuffer();
        boolean needAddtionalClickTracks = false;
        // img tracks
        if (adEntity.getImgtracking() != null
                && adEntity.getImgtracking().length != 0) {
            String[] imgtracks = adEntity.getImgtracking();
            for (String imgtrack : imgtracks) {
                sbAdHtml.append(MessageFormat
                        .format("<img height=\"0\" width=\"0\" style=\"display: none;\" src=\"{0}\" /> ",
                                imgtrack));
            }
        }
        // if add addition click, use a div to wrap html returned
        if (adEntity.getThclkurl() != null
                && adEntity.getThclkurl().length != 0) {
            needAddtionalClickTracks = true;
            String scriptFunc = "<script type=\"text/javascript\">"
                    + "function appendAddtionalClickTracks(url){"
                    + "if(url == undefined || url.length ==0 ){"
                    + "return;}"
                    + "for(var i=0;i<url.length;i++){"
                    + "var script = document.createElement(\"script\");"
                    + "script.src = url[i];"
                    + "document.getElementsByTagName('body')[0].appendChild(script);"
                    + "}" + "}" + "</script>";
            sbAdHtml.append(scriptFunc);
            StringBuffer sbJsParams = new StringBuffer();
            for (String thclkurl : adEntity.getThclkurl()) {
                sbJsParams.append("\'" + thclkurl + "\',");
            }
            // The array is non-empty here, so the loop always leaves a trailing comma to drop,
            // e.g. "'x','y'," becomes "'x','y'".
            String jsCall = MessageFormat
                    .format("<div onclick=\"appendAddtionalClickTracks([{0}])\">",
                            sbJsParams.substring(0, sbJsParams.length() - 1));
            sbAdHtml.append(jsCall);
        }
        // main html
        sbAdHtml.append(adm);
        if (needAddtionalClickTracks) {
            sbAdHtml.append("</div>");
        }
        return sbAdHtml.toString();
    }

    // for html or dp
    public final void openUrl(final String url) {
        // Hands the URL to whichever activity handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        getContext().startActivity(intent);
    }

    public void sendTrackingUrls(String[] urls) {
        if (urls == null) {
            return;
        }
        // Each URL gets its macros filled from the current click event and is then sent as a GET
        // with an empty body.
        final ClickEvent cEvent = clickEvent;
        //replace macro and send click url
        List<String> imgUrls = new ArrayList<String>();
        for (String act : urls) {
            imgUrls.add(ClickUrlUtil.replaceMacros(act, cEvent));
        }
        for (String s : imgUrls) {
            ReqManager.executor.send(s, MethodName.GET, "");
        }
    }

    public void close() {
        if (listener != null) {
            listener.onADClose();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void setAggAdListener(IAdListener aggAdListener) {
        this.listener = aggAdListener;
    }


    public final Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            showAd();
        }
    };

}
