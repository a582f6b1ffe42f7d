/*
 * Shows a login QR code and polls the presenter until the login succeeds or a retry budget runs
 * out. initViews registers with EventBus, creates a main-looper Handler and asks the presenter for
 * the QR info; onQrInfoLoaded draws the code and makes the first login-status request. Each
 * unsuccessful result or error goes through scheduleNextPoll, which reposts the single QrPollTask
 * after the interval until pollCount passes maxPollCount, and then finishes. finish() cancels
 * presenter requests, and onDestroy removes any pending poll and unregisters from the bus.
 */
package com.belrilin.modules.cloud.view.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.cloud.entity.QrInfoEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.CloudLoginView;
import com.belrilin.modules.cloud.presenter.CloudLoginPresenter;
import com.belrilin.modules.cloud.repository.CloudRepository;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.FrescoUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CloudLoginActivity extends MVPBaseActivity implements CloudLoginView {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    CloudRepository repository;
    @Inject
    CloudLoginPresenter presenter;

    private Handler pollHandler;
    private QrPollTask pollTask;
    /**
     * Defaults used when the QR info carries no usable values. onQrInfoLoaded replaces both only
     * when both are positive, so the interval is never zero when it is used as a divisor.
     */
    private int pollIntervalSeconds = 5;
    private int pollTimeoutSeconds = 30;
    /**
     * Derived in onQrInfoLoaded as timeout / interval with integer division, for example 30 / 5 =
     * 6, or 0 when the interval exceeds the timeout. It stays 0 until onQrInfoLoaded runs.
     */
    private int maxPollCount;
    /**
     * Incremented only in scheduleNextPoll, and no method here sets it back to zero.
     */
    int pollCount = 0;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.tv_push_text)
    TextView tvPushText;
    @BindView(R.id.tv_open_push)
    TextView tvOpenPush;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;

    @Override
    public void initViews() {
        // As in the binder class, a Robust redirect reporting support takes over the call, and the
        // whole body, super.initViews() included, is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        setTextTitle("登录微信");
        EventBus.getDefault().register(this);
        // Handler on the application's main looper, so QrPollTask runs on the main thread. It is
        // created before loadQrCode so that scheduleNextPoll finds it set.
        pollHandler = new Handler(XsjApp.getAppContext().getMainLooper());
        pollTask = new QrPollTask();

        presenter.setView(this);
        presenter.loadQrCode();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.loadQrCode();
    }

    private void updatePushStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called from onResume, so returning from the notification settings re-evaluates this
        // state and updates the tip text.
        boolean pushEnabled = AppHelper.isNotificationEnabled(CloudLoginActivity.this);
        if (!pushEnabled) {
            rlPush.setVisibility(View.VISIBLE);
            tvOpenPush.setVisibility(View.VISIBLE);
            tvPushText.setText(getString(R.string.cloud_push_tip1));
            tvOpenPush.setOnClickListener(new CloudLoginClickListener(this));
        } else {
            tvPushText.setText(getString(R.string.cloud_push_tip2));
            tvOpenPush.setVisibility(View.GONE);
        }
    }

    final void onOpenPushSettings(View view) {
        AppHelper.openNotificationSettings(this);
    }

    @Override
    public void onQrInfoLoaded(QrInfoEntity info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 1817, new Class[]{QrInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info == null) {
            return;
        }
        if (info.getLoginInterval() > 0 && info.getLoginTimeout() > 0) {
            pollIntervalSeconds = info.getLoginInterval();
            pollTimeoutSeconds = info.getLoginTimeout();
        }
        maxPollCount = pollTimeoutSeconds / pollIntervalSeconds;
        // Only a non-empty QR code starts polling. With an empty one the step text still updates,
        // but no status request is made and so no poll is ever scheduled.
        if (!TextUtils.isEmpty(info.getQrCode())) {
            FrescoUtils.loadImage(sdvImage, info.getQrCode());
            presenter.loadUserLoginInfo();
        }
        tvStep.setText(info.getText());
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        updatePushStatus();
    }

    @Override
    public void onLoginInfoLoaded(UserLoginInfoEntity info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 1819, new Class[]{UserLoginInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Status 1 is the only success case. A null entity or any other status counts as not yet
        // logged in and schedules another poll.
        if (info != null && info.getStatus() == 1) {
            // The entity is posted on the default EventBus before finishing so other subscribers
            // get the login result. This activity's own Object subscriber receives it too and
            // ignores it.
            EventBus.getDefault().post(info);
            if (!TextUtils.isEmpty(info.getMsg())) {
                showToast(info.getMsg());
            }
            finish();
        } else {
            scheduleNextPoll();
        }
    }

    @Override
    public void onLoginError(String errorMsg) {
        if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 1820, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        showToast(errorMsg);
        // Errors use up the same poll budget as unsuccessful results, so repeated failures also
        // end the screen once the limit is passed.
        scheduleNextPoll();
    }

    private void scheduleNextPoll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Trace with maxPollCount 6: posts happen while pollCount is 0 through 6, giving 7 delayed
        // polls. The eighth unsuccessful result finds 7 > 6 and finishes, so counting the first
        // request there are 8 status checks, about 35 seconds of waiting at a 5 second interval.
        if (pollCount > maxPollCount) {
            finish();
            return;
        }
        pollCount++;
        // The interval is in seconds, while postDelayed takes milliseconds.
        pollHandler.postDelayed(pollTask, pollIntervalSeconds * 1000);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // cancelRequests runs after super.finish(), whether finish came from a successful login or
        // from an exhausted poll budget.
        super.finish();
        if (presenter != null) {
            presenter.cancelRequests();
        }
    }

    @Subscribe
    public void onEventReceive(Object object) {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // pollHandler is only created in initViews, hence the null check. Removing pollTask drops
        // any pending delayed poll so that no status request fires after the activity is gone.
        if (pollHandler != null) {
            pollHandler.removeCallbacks(pollTask);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cloud_activity_login;
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    /**
     * A single instance is reused for every post, which is what lets removeCallbacks(pollTask) in
     * onDestroy clear whichever poll is pending.
     */
    private class QrPollTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1826, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Runs on the main looper once the delay set in scheduleNextPoll has passed.
            presenter.loadUserLoginInfo();
        }
    }
}
