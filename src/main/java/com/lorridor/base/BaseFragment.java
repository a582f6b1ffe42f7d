/*
 * Gives every screen fragment shared lifecycle handling: it records the current lifecycle stage in
 * mStatus, reports page start and end to the analytics agent, and registers with the default
 * EventBus from onCreate to onDestroy when the class carries BindEventBus. On each resume with a
 * non-empty pageId it looks up the app-wide activity config, sends one sign request for the first
 * matching page, and shows an UploadSignDialog with the reply. Progress, toast and URI-parameter
 * calls go to the host BaseActivity when there is one. An attached EmptyFrameLayout is shown only
 * when the network is down, and its reload button calls the subclass's initReqAction.
 */
package com.lorridor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.coupon.entity.ActivityConfigEntity;
import com.belrilin.modules.coupon.entity.UploadSignEntity;
import com.belrilin.ui.dialog.UploadSignDialog;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.NetworkUtils;
import com.lorridor.ui.widget.EmptyFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * @description fragment基类
 */
public abstract class BaseFragment extends Fragment implements LoadDataView {

    /**
     * 缓存fragment状态********************/
    protected Bundle savedInstanceState;
    protected final ArrayList<Integer> mRequestCodeList                            = new ArrayList<>();
    /**
     * True only between onStop and the next onStart or onDestroy, because both of those overwrite
     * mStatus.
     */
    public boolean isStop() {
        return mStatus == FRAGMENT_STATUS.STOP;
    }
    private EmptyFrameLayout         emptyLayout;

    /**
     * Set in onAttach(Context) only when the host is a BaseActivity, otherwise it stays null;
     * getComponent reads it.
     */
    protected BaseActivity baseActivity;
    /**
     * Assigned only in onAttach(Activity); initStatusBar, the sign dialog and getUriParams read
     * it.
     */
    protected Context       context;

    /**
     * Null until the first onStart, then tracks the latest lifecycle callback.
     */
    protected FRAGMENT_STATUS mStatus;

    protected View statusBar;//状态栏

    protected boolean firstPageLoadingFinish;

    private boolean waitingShowToUser;

    /************************埋点规则开始***************/
    private String pageId= "";

    public String getPageId() {
        return pageId;
    }

    /**
     * A non-empty id makes every onResume attempt a sign upload for the matching configured page.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        }
    }

    /**
     * 初始化头部状态栏高度
     */
    public void initStatusBar () {
        // The cast needs statusBar to sit inside a LinearLayout, and context must already be set,
        // so call this after attach and after statusBar is assigned.
        if (statusBar!=null) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();//取状态栏当前的布局参数
            linearParams.height = DisplayUtils.getInstance(context).getStatusBarHeight();
            statusBar.setLayoutParams(linearParams);
        }
    }

    public boolean isFragmentAlive() {
        // Checked after the async sign reply so no dialog is shown for a fragment that has left
        // its activity.
        return isAdded() && !isDetached();
    }


    /**
     * fragment状态
     */
    public enum FRAGMENT_STATUS {
        START,//启动
        RESUME,//可视状态
        PAUSE,//半透明状态
        STOP,//停止
        DESTROY,//销毁
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept only when restoring, so onSaveInstanceState can copy these keys forward again on
        // the next save.
        if (savedInstanceState != null) {
            this.savedInstanceState = savedInstanceState;
        }
        // 判断是否注册EventBus注解
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // The check avoids the exception EventBus throws when the same subscriber is
            // registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * Subclasses load their data here; the empty layout's reload button calls it again.
     */
    public abstract void initReqAction();
    public void setEmptyLayout(@Nullable EmptyFrameLayout emptyLayout) {
        // A null argument is ignored and leaves any earlier layout and its listener in place.
        if (emptyLayout != null) {
            this.emptyLayout = emptyLayout;
            this.emptyLayout.setOnReloadListener(new EmptyFrameLayout.OnReloadListener() {
                @Override
                public void onReload() {
                    initReqAction();
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copying the bundle from creation means its keys survive repeated recreations even when
        // no subclass writes them again.
        if (savedInstanceState != null) {
            outState.putAll(savedInstanceState);
        }
        super.onSaveInstanceState(outState);
    }

    public <C> C getComponent(Class<C> componentType) {
        // Class.cast throws ClassCastException if the host's component is not of the requested
        // type.
        return componentType.cast(((HasComponent) baseActivity).getComponent());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // signUpload repeats this emptiness check, so the guard here only keeps the log line off.
        if(!TextUtils.isEmpty(pageId)){
            signUpload();
            Log.i("SSSSSS","Fragment onResume:===可见状态:"+getUserVisibleHint()+"====pageId:"+pageId);
        }
        mStatus = FRAGMENT_STATUS.RESUME;
        // Paired with onPageEnd in onPause under the same simple class name.
        MobclickAgent.onPageStart(getFragmentName());
    }

    private UploadSignDialog signDialog;

    private void signUpload() {
        String pageId = getPageId();
        ActivityConfigEntity activityConfigEntity = XsjApp.getInstance().getActivityConfig();
        // The loop stops at the first page whose id matches and whose number is positive, so a
        // resume sends at most one request. With pages [{id "a", number 0}, {id "a", number 2}]
        // and pageId "a", the first entry is skipped and the second is sent.
        if(!TextUtils.isEmpty(pageId)&&activityConfigEntity!=null&&activityConfigEntity.getPages()!=null&&activityConfigEntity.getPages().size()>0){
            for(ActivityConfigEntity.PagesBean pagesBean:activityConfigEntity.getPages()) {
                if(pagesBean.getNumber()>0&&pageId.equals(pagesBean.getPageId())){
                    upLoadRequest(pagesBean);
                    break;
                }
            }
        }
    }

    /**
     * 签到接口请求
     */
    private void upLoadRequest(final ActivityConfigEntity.PagesBean pagesBean) {
        // The taskId of the matched page goes as a query value, and the reply is parsed into
        // UploadSignEntity.
        NetworkClient.getInstance().get(670, UploadSignEntity.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object object) {
                if(success){
                    UploadSignEntity signEntity = (UploadSignEntity) object;
                    if(signEntity!=null){
                        // The number is stored before the liveness check, so the shared config
                        // reflects the reply even when no dialog can be shown; if the reply's
                        // number is 0, later resumes skip this page.
                        pagesBean.setNumber(signEntity.getNumber());
                        if(!isFragmentAlive()){
                            return;
                        }
                        // Created once with the attach context and reused; a dialog that is
                        // already showing is not re-bound.
                        if(signDialog==null){
                            signDialog = new UploadSignDialog(context);
                        }
                        if (signDialog!=null&&!signDialog.isShowing()) {
                            signDialog.bind(signEntity);
                            signDialog.show();
                        }
                        Log.i("SSSSSS","签到成功："+pagesBean.getPageId()+"本地的："+pageId);
                    }
                }else{
                    LogUtils.logMessage(object.toString());
                }
            }
        },new NameValue("taskId", pagesBean.getTaskId()));
    }

    private String getFragmentName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 页面名（统计用），子类可覆盖。
     */
    public String returnPageName() {
        return getFragmentName();
    }

    @Override
    public void onStop() {
        super.onStop();
        mStatus = FRAGMENT_STATUS.STOP;
        Log.e("BaseFragment", "onStop");
    }

    /**
     * When context is a BaseActivity the host builds the array; otherwise the given NameValue
     * array is returned unchanged.
     */
    public NameValuePair[] getUriParams(NameValue... params) {
        return context instanceof BaseActivity ? ((BaseActivity) context)
            .getUriParams(params) : params;

    }

    public void showFaqDialog(String title, String content) {
        // Builds a new centred dialog on every call from dialog_faq; only the close icon dismisses
        // it here.
        final Dialog dialog = new Dialog(getActivity(), R.style.pop_style_01);
        View dialogView = View.inflate(getContext(), R.layout.dialog_faq, null);
        TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvContent.setText(content);
        tvTitle.setText(title);
        dialog.setContentView(dialogView);
        dialog.getWindow()
                .setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        mStatus = FRAGMENT_STATUS.PAUSE;
        MobclickAgent.onPageEnd(getFragmentName());
        // Hiding on pause keeps a spinner started through this fragment from staying on the host
        // after it leaves the screen.
        hideProgress();
        Log.e("BaseFragment", "onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        mStatus = FRAGMENT_STATUS.START;
    }

    public void showProgress() {
        // Returns without doing anything when the fragment has no activity.
        BaseActivity bactivity = (BaseActivity) getActivity();
        if (bactivity != null) {
            bactivity.showProgressWithoutShadow();
        }
    }

    public void hideProgress() {
        BaseActivity bactivity = getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
        if (bactivity != null) {
            bactivity.hideProgress();
        }
    }

    public void showToast(String msg) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showToast(msg);
        }
    }

    @Override
    public void onDestroy() {
        Log.e("BaseFragment", "ondestroy");
        super.onDestroy();
        // Dismissed here so the sign dialog does not outlive the fragment that created it.
        if(signDialog!=null&&signDialog.isShowing()){
            signDialog.dismiss();
        }

        mStatus = FRAGMENT_STATUS.DESTROY;
        // 判断是否注册EventBus注解
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // Mirrors the registration in onCreate, guarded so a fragment that was never
            // registered does not call unregister.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The error code is ignored; only the message is shown as a toast.
        showToast(errorMsg);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showNetErrorCover() {
        // Shows nothing while the network is available, so other errors leave the cover hidden.
        if (emptyLayout != null && !NetworkUtils.isNetworkAvailable()) {
            emptyLayout.showEmpty();
        }
    }

    @Override
    public void hideNetErrorCover() {
        if (emptyLayout != null) {
            emptyLayout.hideEmpty();
        }
    }

    /**
     * Only stored and read back here; subclasses decide when the first page has finished loading.
     */
    public void setFirstPageLoadingFinish(boolean loadingFinish){
        this.firstPageLoadingFinish = loadingFinish;
    }

    public boolean isFirstPageLoadingFinish(){
        return firstPageLoadingFinish;
    }
}
