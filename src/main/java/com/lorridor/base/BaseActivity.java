package com.lorridor.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrilin.di.dagger.component.AppComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.di.dagger.factory.ActivityModule;
import com.belrilin.di.dagger.factory.RepositoryModule;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.coupon.entity.ActivityConfigEntity;
import com.belrilin.modules.coupon.entity.UploadSignEntity;
import com.belrilin.ui.dialog.UploadSignDialog;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.CopySearchDialog;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.NetworkUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.network.bean.CommodityResp;
import com.lorridor.network.bean.LoginResp;
import com.lorridor.network.bean.ParentInfoResp;
import com.lorridor.ui.widget.CommodityDialog;
import com.lorridor.ui.widget.dialog.SavePasswordDialog;
import com.lorridor.utils.UiHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 应用内页面的基类：依赖注入、全局广播（提示、退出、登录失效、授权、升级）、剪贴板识别、
 * 页面签到、登录成功处理和Fragment按键回调。
 */
public abstract class BaseActivity extends BaseModuleActivity {

    public boolean mIsDestroy;
    public boolean mIsPause;
    public boolean mIsStop;
    /**
     * 首页数据是否已加载完成，列表页据此只在第一页加载完时做一次性的处理。
     */
    protected boolean firstPageLoadingFinish;
    /**
     * 登录失效弹窗，由BaseActivityReceiver创建并复用。
     */
    public Dialog logoutDialog;

    protected final ArrayList<Integer> mRequestCodeList = new ArrayList<>();

    private BaseActivityReceiver receiver;
    private ClipboardManager clipboardManager;
    private BaseActivityClipListener clipListener;
    private CopyCodeListener codeListener;
    private com.github.lzyzsds.jsbridge.CallBackFunction jsCallBack;
    private onFragmentKeyDownListener fragmentKeyDownListener;
    private boolean superOnKeyDown;
    private String pageId = "";
    private UploadSignDialog signDialog;
    private boolean checkingClip;

    /**
     * Fragment处理返回等按键；不拦截时调用setSuperOnKeyDown()交给页面默认处理。
     */
    public interface onFragmentKeyDownListener {
        boolean setFragmentKeyDown(int keyCode, KeyEvent event);
    }

    /**
     * 剪贴板里识别出邀请码时回调（邀请码页面）。
     */
    public interface CopyCodeListener {
        void setCopyCode(ParentInfoResp resp);
    }

    /**
     * 顺序：父类建好布局后注入依赖，再调用init；闪屏页不建布局，同样注入。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsDestroy = false;
        initializeInjector();
        if (!isSplash()) {
            if (netErrorView != null) {
                View reload = netErrorView.findViewById(R.id.tv_reload_btn);
                if (reload != null) {
                    reload.setOnClickListener(new NetErrorClickListener(this));
                }
            }
            if (topGray() && statusBar != null) {
                statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
            }
            if (isWhiteToolBar() && toolbar != null) {
                toolbar.setBackgroundColor(Color.WHITE);
            }
        }
        receiver = new BaseActivityReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("base_show_toast_action");
        filter.addAction("INTENT_ACTION_EXIT_APP");
        filter.addAction("INTENT_ACTION_BACK_TO_MAIN_ACTIVITY");
        filter.addAction("show_no_login_action");
        filter.addAction("show_no_oauth_action");
        filter.addAction("show_upgrade_dialog_action");
        // App-internal broadcasts: not exported (Android 13+ wants the flag stated).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipListener = new BaseActivityClipListener(this);
            clipboardManager.addPrimaryClipChangedListener(clipListener);
        }
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init(savedInstanceState);
    }

    /**
     * 子类在此初始化界面，布局和注入都已完成。
     */
    protected void init(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    public void initializeInjector() {
        getAppComponent().inject(this);
    }

    public AppComponent getAppComponent() {
        return ((XsjApp) getApplication()).getAppComponent();
    }

    public ActivityModule getViewModule() {
        return new ActivityModule(this);
    }

    public RepositoryModule getApiModule() {
        return new RepositoryModule();
    }

    public ViewComponent createViewComponent() {
        return ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
    }

    @Override
    protected void initReqAction() {
    }

    @Override
    public String returnPageName() {
        return getTag();
    }

    protected String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * 状态栏占位：布局里id为status_bar的View，没有则为null。
     */
    @Override
    public View getStatusBar() {
        return findViewById(R.id.status_bar);
    }

    public boolean topGray() {
        return false;
    }

    public boolean isWhiteToolBar() {
        return false;
    }

    public boolean haveImageViewer() {
        return false;
    }

    public boolean isLoginActivity() {
        return false;
    }

    public boolean isInputCodeActivity() {
        return false;
    }

    /**
     * 返回false时不识别剪贴板。
     */
    public boolean setClipEnable() {
        return true;
    }

    public void logoutSuccess() {
    }

    public void hideShadow() {
        hideShadowView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsPause = false;
        mIsStop = false;
        if (!TextUtils.isEmpty(pageId)) {
            signUpload();
        }
        checkClipboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsStop = true;
    }

    @Override
    protected void onDestroy() {
        mIsDestroy = true;
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (clipboardManager != null && clipListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this) && getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // ---------------- 按键 ----------------

    public void setFragmentKeyDownListener(onFragmentKeyDownListener listener) {
        this.fragmentKeyDownListener = listener;
    }

    /**
     * Fragment不处理本次按键时调用，按键交给页面默认处理。
     */
    public void setSuperOnKeyDown() {
        superOnKeyDown = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fragmentKeyDownListener != null) {
            superOnKeyDown = false;
            boolean handled = fragmentKeyDownListener.setFragmentKeyDown(keyCode, event);
            if (handled || !superOnKeyDown) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // ---------------- 请求参数、签到 ----------------

    /**
     * 打开本页的链接参数加上给定参数（同名时以给定参数为准）。
     */
    public NameValuePair[] getUriParams(NameValue... params) {
        List<NameValuePair> list = new ArrayList<>();
        if (mUriParams != null) {
            for (Map.Entry<String, String> entry : mUriParams.entrySet()) {
                boolean given = false;
                if (params != null) {
                    for (NameValue param : params) {
                        if (param != null && entry.getKey().equals(param.getName())) {
                            given = true;
                            break;
                        }
                    }
                }
                if (!given) {
                    list.add(new NameValue(entry.getKey(), entry.getValue()));
                }
            }
        }
        if (params != null) {
            for (NameValue param : params) {
                if (param != null) {
                    list.add(param);
                }
            }
        }
        return list.toArray(new NameValuePair[0]);
    }

    public void addIdToRequestList(int id) {
        mRequestCodeList.add(id);
    }

    public String getPageId() {
        return pageId;
    }

    public void setFirstPageLoadingFinish(boolean loadingFinish) {
        this.firstPageLoadingFinish = loadingFinish;
    }

    public boolean isFirstPageLoadingFinish() {
        return firstPageLoadingFinish;
    }

    /**
     * 页面编号；活动配置里该页面还有签到次数时，每次回到页面都签到。
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    private void signUpload() {
        ActivityConfigEntity entity = XsjApp.getInstance().getActivityConfig();
        if (entity == null || entity.getPages() == null) {
            return;
        }
        for (ActivityConfigEntity.PagesBean pagesBean : entity.getPages()) {
            if (pagesBean.getNumber() > 0 && pageId.equals(pagesBean.getPageId())) {
                NetworkClient.getInstance().get(670, UploadSignEntity.class, (success, result) -> {
                    if (success && result != null && !mIsDestroy) {
                        UploadSignEntity signEntity = (UploadSignEntity) result;
                        pagesBean.setNumber(signEntity.getNumber());
                        if (signDialog == null) {
                            signDialog = new UploadSignDialog(this);
                        }
                        if (!signDialog.isShowing()) {
                            signDialog.bind(signEntity);
                            signDialog.show();
                        }
                    } else if (!success && result != null) {
                        LogUtils.logMessage(result.toString());
                    }
                }, new NameValue("taskId", pagesBean.getTaskId()));
                break;
            }
        }
    }

    // ---------------- 弹窗、复制 ----------------

    /**
     * 说明弹窗：标题、正文，msg非空时另起一段显示。
     */
    public void showFaqDialog(String title, String content, String msg) {
        Dialog dialog = new Dialog(this, R.style.pop_style_01);
        View dialogView = View.inflate(this, R.layout.dialog_faq, null);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.tv_content)).setText(content);
        TextView tvMsg = dialogView.findViewById(R.id.tv_msg);
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new FaqDialogClickListener(dialog));
        dialog.setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    static void _lambda$showFaqDialog$1$BaseActivity(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 复制到剪贴板；app自己复制的内容之后不再弹出识别框。
     */
    public void copyContents(String content) {
        if (TextUtils.isEmpty(content) || clipboardManager == null) {
            return;
        }
        XsjApp.getInstance().setSelfCopy(true);
        XsjApp.getInstance().setClipboardText(content);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", content));
        showToast("复制成功");
    }

    /**
     * 剪贴板第一条的文字，没有时为空串。
     */
    public String getClipData() {
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        return text == null ? "" : text.toString();
    }

    public void setCodeListener(CopyCodeListener codeListener) {
        this.codeListener = codeListener;
    }

    /**
     * 网页等待的回调（如 XSJLogin 后的登录结果），由处理结果的页面取出调用
     */
    public void setJsCallBack(com.github.lzyzsds.jsbridge.CallBackFunction jsCallBack) {
        this.jsCallBack = jsCallBack;
    }

    public com.github.lzyzsds.jsbridge.CallBackFunction getJsCallBack() {
        return jsCallBack;
    }

    /**
     * 页面在前台时剪贴板变化：是在app里复制的，记下来不再识别。
     */
    void _lambda$onCreate$0$BaseActivity() {
        if (!mIsPause) {
            String text = getClipData();
            if (!TextUtils.isEmpty(text)) {
                XsjApp.getInstance().saveSelfCopyContent(text);
            }
        }
    }

    /**
     * 回到页面时识别剪贴板：邀请码页面查邀请人；其他页面查商品/口令或弹出搜索框。
     * 少于5个字、已识别过、未登录或未激活时不处理；每段内容只识别一次。
     */
    private void checkClipboard() {
        if (!setClipEnable() || checkingClip) {
            return;
        }
        String text = getClipData().trim();
        if (text.length() < 5 || text.equals(SpUtils.getString2("sp_self_copy_content", ""))) {
            return;
        }
        if (isInputCodeActivity()) {
            if (codeListener != null) {
                queryInviteCode(text);
            }
            return;
        }
        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        if (isLoginActivity() || userInfo == null || XsjApp.getInstance().getActiveResp() == null) {
            return;
        }
        XsjApp.getInstance().saveSelfCopyContent(text);
        if (userInfo.getIsReqCopy() == 1) {
            queryClipText(text);
        } else {
            new CopySearchDialog(this, R.style.GroupSelectDialog, text, text, this, 0).show();
        }
    }

    private void queryInviteCode(String code) {
        checkingClip = true;
        NetworkClient.getInstance().get(594, ParentInfoResp.class, (success, result) -> {
            checkingClip = false;
            if (success && result != null && !mIsDestroy) {
                XsjApp.getInstance().saveSelfCopyContent(code);
                if (codeListener != null) {
                    codeListener.setCopyCode((ParentInfoResp) result);
                }
            }
        }, new NameValue("code", code));
    }

    private void queryClipText(String text) {
        checkingClip = true;
        RequestParams requestParams = new RequestParams();
        requestParams.put("search", text);
        NetworkClient.getInstance().enqueue2(629, HttpType.POST, CommodityResp.class, (success, result) -> {
            checkingClip = false;
            if (!success || result == null || mIsPause || mIsDestroy) {
                return;
            }
            CommodityResp resp = (CommodityResp) result;
            if (1 == resp.getType() && resp.getItemInfo() != null) {
                new CommodityDialog(this, resp.getItemInfo(), resp.getItemId(), text).show();
            } else if (2 == resp.getType() && resp.getCommandInfoBean() != null) {
                new SavePasswordDialog(this, resp.getCommandInfoBean(), text).show();
            } else if (!TextUtils.isEmpty(resp.getSearch())) {
                new CopySearchDialog(this, R.style.GroupSelectDialog, resp.getSearch(), text, this, resp.getSearchCategory()).show();
            }
        }, requestParams.toNameValuePairs());
    }

    // ---------------- 网络错误、登录 ----------------

    /**
     * 网络错误页的重新加载：有网络时隐藏遮罩并重新请求。
     */
    void _lambda$initNetErrorView$2$BaseActivity(View view) {
        if (NetworkUtils.isNetworkAvailable()) {
            hideNetErrorCover();
            initReqAction();
        } else {
            showToast(getString(R.string.slow_network));
        }
    }

    /**
     * 一键登录：用运营商返回的token换取登录信息；成功后bundle里有bundle_link时打开该链接。
     */
    public void checkLoginToken(String loginToken, Bundle bundle) {
        showProgress();
        NetworkClient.getInstance().get(649, LoginResp.class, new LoginTokenCallback(this, bundle),
                new NameValue("loginToken", loginToken));
    }

    void _lambda$checkLoginToken$3$BaseActivity(Bundle bundle, boolean success, Object result) {
        hideProgress();
        if (success && result instanceof LoginResp) {
            dealLoginSuccess((LoginResp) result);
            if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_link"))) {
                UiHelper.openUrlWithBundle(this, bundle.getString("bundle_link"), bundle);
            }
        } else if (result != null) {
            showToast(result.toString());
        }
    }

    /**
     * 保存登录结果：用户信息和登录凭证入库，设置请求签名，保存激活信息和角色，然后广播登录成功。
     */
    public void dealLoginSuccess(LoginResp resp) {
        if (resp == null) {
            return;
        }
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setCookieKey(resp.getCookieKey());
        loginInfo.setCookieValue(resp.getCookieValue());
        loginInfo.setSign(resp.getSign());
        UserDao.getInstance().saveUserInfo(resp.getUserInfo(), loginInfo);
        XsjApp.getInstance().userInfo = resp.getUserInfo();
        NetworkClient.getInstance().setSign(resp.getSign());
        XsjApp.getInstance().setAgent(resp.getShowAgent() == 1);
        ActiveResp activeResp = resp.getActiveResp();
        if (activeResp != null) {
            SqbInitTable.getInstance().save(activeResp);
            XsjApp.getInstance().setActiveResp(activeResp);
        }
        sendBroadcast(new Intent("user_login_action"));
    }
}
