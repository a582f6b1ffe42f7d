/*
 * Builds the personal-centre screen: a header with login state, invite code, role card and agent
 * earnings, and a RecyclerView whose blocks are set on MineBlockAdapter. Each refreshing onResume
 * fires independent network requests. Their callbacks first check that the fragment is still added
 * and not stopped, then fill the header or one adapter block. The profile request merges into the
 * app-wide cached InitResp, or falls back to a full init request. Both paths end in dealInitAfter,
 * which decides the one-off dialogs. A mask flag, preference timestamps and a broadcast receiver
 * that can skip one refresh are shared across these paths.
 */
package com.lorridor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.MineConfigResp;
import com.belrilin.modules.app.entity.MineInitInfoEntity;
import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.modules.app.entity.RegTimeInfoEntity;
import com.belrilin.modules.app.view.ui.NormalDialog;
import com.belrilin.ui.DemiTextView;
import com.belrilin.ui.dialog.MentorWechatDialog;
import com.velvovan.bean.OrderStatBean;
import com.velvovan.bean.OrderStatResp;
import com.solvivan.android.nativead.Ad;
import com.solvivan.android.nativead.DefaultAdCallBack;
import com.solvivan.android.nativead.bean.AdResponseBean;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.OtherGuideActivity;
import com.lorridor.activity.TaoBaoGuideActivity;
import com.lorridor.adapter.MineBlockAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.AlertBean;
import com.lorridor.bean.CertificateBean;
import com.lorridor.bean.MineBlockBean;
import com.lorridor.bean.MineBlockItemBean;
import com.lorridor.bean.PlatformOauthInfo;
import com.lorridor.bean.TutorWechatAlertInfo;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.AgentInfoResp;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.widget.MineScrollView;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the host activity's key-down hook so that setFragmentKeyDown can give a loaded ad the
 * first chance at the back key. onResume registers this fragment with the activity for that
 * purpose.
 */
public class NewMineFragment extends BaseFragment implements BaseActivity.onFragmentKeyDownListener {
    @BindView(R.id.fl_top_view)
    FrameLayout flTopView;
    @BindView(R.id.iv_role)
    SimpleDraweeView ivRole;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_user_name_role)
    LinearLayout llUserNameRole;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.tv_show_state)
    TextView tvShowState;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.rl_card_view)
    LinearLayout llAgentInfo;
    @BindView(R.id.tv_set)
    ImageView tvSet;
    @BindView(R.id.iv_user_icon)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.tv_rmb)
    TextView mRmb;
    @BindView(R.id.tv_income)
    DemiTextView mTvIncome;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.ll_status_bar)
    RelativeLayout llStatusBar;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.ll_today)
    LinearLayout llToday;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_last_month)
    LinearLayout llLastMonth;
    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;

    @BindView(R.id.tv_has_no_code)
    TextView tvHasNoCode;
    @BindView(R.id.tv_has_code)
    LinearLayout tvHasCode;
    @BindView(R.id.ll_tutor_code_apply)
    LinearLayout llTutorAndCodeApply;
    @BindView(R.id.iv_apply_code)
    ImageView ivApplyCode;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_tutor_privilege)
    ImageView ivTutorPrivilege;
    @BindView(R.id.sdv_ad_mine)
    SimpleDraweeView mSdvMine;

    @BindView(R.id.rl_push)
    RelativeLayout rlPush;
    @BindView(R.id.iv_close_push)
    ImageView ivClosePush;
    @BindView(R.id.tv_open_push)
    TextView tvOpenPush;

    @BindView(R.id.scroll_view)
    MineScrollView scrollView;

    private LinearLayoutManager llm;

    /**
     * Inflated once and reused by every later onCreateView, so bound views and their listeners
     * survive the view being detached and added again.
     */
    private View view;
    private Unbinder unbinder;
    private OrderStatBean mOrderStatBean;
    private MineBlockBean orderBean, mMemberInfo, mMemberCenter;
    private List<MineBlockItemBean> mMemberInfoList, mMemberCenterList;
    private MineBlockAdapter adapter;
    /**
     * Time the push banner was last closed, in epoch milliseconds. checkPush keeps the banner
     * hidden for seven days after it, and 0 means it was never closed.
     */
    private long closeTime;
    /**
     * Certificate info from the latest profile response. The gear and avatar clicks both pass it
     * to the settings page, so it is null until that request succeeds.
     */
    private CertificateBean mCertificateBean;
    /**
     * Alert type that selects the attention-icon tutor dialog in showTutorWechatAlert; every other
     * type gets the non-cancelable style.
     */
    private static final int CANCEL_TUTOR = 4;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it listens for the fragment's whole
     * lifetime and not only while the screen is visible.
     */
    private NewMineReceiver receiver;

    /**
     * Registration time info from the profile response, forwarded only to the settings page by the
     * gear click.
     */
    private RegTimeInfoEntity timeInfoEntity;

    /**
     * Icon ad behind mSdvMine. setIconAd replaces it, the back-key and orientation hooks use it,
     * and onDestroy destroys it.
     */
    private Ad ad;
    //淘宝授权引导时间间隔
    private long mInterval = 0;
    //弹框显示周期时间
    private long mReducedTime = 0;

    /**
     * When true, the invite code and the remarks of the team and mentor items are shown as
     * asterisks. The show/hide label toggles it, and every rebuild of those blocks reads it.
     */
    private boolean mIsHidden = false;

    /**
     * Unmasked remarks, captured each time the config blocks are rebuilt, so the toggle can
     * restore them after masking.
     */
    private String mRemark, mMemberWechat;

    /**
     * False means the next onResume skips its reload and only sets this back to true, so one
     * broadcast suppresses exactly one refresh.
     */
    private Boolean mIsRefresh = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageId("1082");
        // Registered here, before any view exists, so both actions below are received for the
        // whole fragment lifetime.
        receiver = new NewMineReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_main_item_action");
        filter.addAction("refresh_new_mine_action");
        getActivity().registerReceiver(receiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, ButterKnife binding, status bar setup and initView all run only on this first
        // pass; later calls reuse the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_new_mine, container, false);
            statusBar = view.findViewById(R.id.status_bar);
            unbinder = ButterKnife.bind(this, view);
            initStatusBar();
            initView();
        } else {
            // A View can have only one parent. The cached view may still sit in its old container,
            // so it is detached here before being returned to be added again.
            ViewGroup parent = ((ViewGroup) view.getParent());
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Reread on every onCreateView. The close click writes the preference and updates this
        // field.
        closeTime = SpUtils.getLong2("join_agent_tip_mine_new", 0);
        return view;
    }

    @Override
    public void initReqAction() {
    }


    /**
     * Shows the push banner only when notifications are off and more than 604800000 ms, seven days
     * (7 × 24 × 3600 × 1000), have passed since the last close. Example: closed at time T, the
     * banner stays hidden until now exceeds T + 604800000.
     */
    private void checkPush() {
        if (!isOpened() && (System.currentTimeMillis() - closeTime) > 604800000L) {//没有打开推送
            rlPush.setVisibility(View.VISIBLE);
            // Closing stores the time both in the field and in preferences, so the seven-day wait
            // also holds after the fragment or the app is restarted.
            ivClosePush.setOnClickListener(v -> {
                rlPush.setVisibility(View.GONE);
                closeTime = System.currentTimeMillis();
                SpUtils.putLong2("join_agent_tip_mine_new", closeTime);
            });
            tvOpenPush.setOnClickListener(v -> openPushPage());
        } else {
            rlPush.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per inflated view. It sizes the top frame to the status bar height plus the
     * default toolbar height (a 24 px bar and a 48 px toolbar give 72 px), then wires the click
     * handlers and the list.
     */
    private void initView() {
        llAgentInfo.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_fb366e_r8));
        LinearLayout.LayoutParams llLp = (LinearLayout.LayoutParams) flTopView.getLayoutParams();
        llLp.height = (int) ((DisplayUtils.getInstance(context).getStatusBarHeight()) + context.getResources().getDimension(R.dimen.tool_bar_default_height));
        flTopView.setLayoutParams(llLp);
        setIconAd();
        mSdvMine.setOnClickListener(v -> {
            if (ad != null) {
                ad.show();
            }
        });
        // The withdraw button and the three earnings tiles are all gated by showLimitAlert: when
        // it returns true, a toast replaces the navigation.
        mTvWithdraw.setOnClickListener(v -> {
            if (!showLimitAlert()) {
                UiHelper.openUrlFromContext(context, "xsj://cash_detail");
            }
        });
        // Logged-in users open settings with the certificate and registration-time info gathered
        // by getMineInitInfo; either may still be null if that request has not finished. Users who
        // are not logged in are sent to login.
        tvSet.setOnClickListener(v -> {
            if (XsjApp.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle_certificate", mCertificateBean);
                bundle.putSerializable("bundle_reg_time_info", timeInfoEntity);
                UiHelper.openUrlWithBundle(getActivity(), "xsj://setting_index", bundle);
                EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_personalcenter_set");
            } else {
                UiHelper.openWechatLogin(context);
            }
        });
        llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Prevents a second decoration from being added, which would apply the top gap twice.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new MineItemDecoration());
        }
        // The adapter is created only once; if one already exists, it is only redrawn.
        if (adapter == null) {
            adapter = new MineBlockAdapter(getContext());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The tutor link is read from the app-wide InitResp at click time, so it reflects the
        // latest init response or profile merge.
        ivTutorPrivilege.setOnClickListener(v -> {
            if (XsjApp.getInstance().getInitResp() != null && XsjApp.getInstance().getInitResp().getTutorApplyLink() != null) {
                navigateTutorWebPage(XsjApp.getInstance().getInitResp().getTutorApplyLink());
            }
        });
    }

    /**
     * Shows the icon ad only for logged-in users with a configured image; otherwise the view is
     * hidden. Any previous Ad is destroyed before a new one is created, so at most one is held.
     * The callback reports the exposure as soon as an ad arrives.
     */
    private void setIconAd() {
        if (XsjApp.getInstance().isLogin() && !TextUtils.isEmpty(XsjApp.getInstance().getMineAdImage())) {
            mSdvMine.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(mSdvMine, XsjApp.getInstance().getMineAdImage());
            if (ad != null) {
                ad.destroy();
            }
            ad = new Ad("YOUR_AD_APP_ID", "YOUR_AD_SLOT_ID", XsjApp.getInstance().getAdUserId(), DeviceInfo.getDeviceId3(getActivity()));

            ad.init(getActivity(), null, 2, new DefaultAdCallBack() {
                @Override
                public void onReceiveAd(AdResponseBean.DataBean bannerAd) {
                    super.onReceiveAd(bannerAd);
                    if (ad != null) {
                        ad.adExposed();
                    }
                }
            });
            if (ad != null) {
                ad.loadAd(getActivity(), true);
            }
        } else {
            mSdvMine.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the settings intent by API level. Levels 21–25 use the notification action with
     * app_package and app_uid extras. Below 21, the app details page is opened instead. Level 26
     * and above pass the package under the android.provider.extra.APP_PACKAGE key.
     */
    public void openPushPage() {
        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
        startActivity(intent);
    }

    /**
     * Reflects the app-level notification switch; checkPush offers the banner only when this
     * returns false.
     */
    private boolean isOpened() {
        return NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
    }

    /**
     * Full init request, used only when there is no cached InitResp to merge profile data into.
     * Responses that arrive after the fragment is removed or stopped are dropped, and failures are
     * only logged.
     */
    private void loadInitData() {
        NetworkClient.getInstance().get(519, InitResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSucess, Object result) {
                if (isAdded() && !isDetached() && !isStop()) {
                    if (isSucess) {
                        InitResp resp = (InitResp) result;
                        dealInitAfter(resp);
                    } else {
                        LogUtils.logMessage(result.toString());
                    }
                }
            }
        });
    }

    /**
     * Shared tail of the merge path and the full-init path. It applies the response, broadcasts
     * sqb_agent and stores the response as the app-wide InitResp. It then redraws the header and
     * evaluates each one-off dialog, so several dialogs may stack in one call.
     */
    private void dealInitAfter(InitResp resp) {
        InitResponseApplier.applyInitResp(resp, getContext());
        Intent intent = new Intent("sqb_agent");
        context.sendBroadcast(intent);
        XsjApp.getInstance().setInitResp(resp);
        loadMineData(resp);
        loadMentorWeChat(resp);
        //判断是否需要显示淘宝授权引导
        if (resp != null && resp.getUserInfo() != null) {
            PlatformOauthInfo platformOauthInfo = resp.getPlatformOauthInfo();
            // An interval of 0 keeps the previous value of mInterval, which starts at 0.
            if (platformOauthInfo != null && platformOauthInfo.getIntervalTime() != 0) {
                mInterval = platformOauthInfo.getIntervalTime();
            }
            // The interval is multiplied by 1000, so 86400 gives 86,400,000 ms. This must run
            // before setWeChatConfig, which reads mReducedTime. With an interval of 0, both
            // prompts are due whenever their saved time is not in the future.
            mReducedTime = 1000L * mInterval;//弹框显示周期时间
            //分合伙人设置微信号
            //设置微信时间间隔
            setWeChatConfig(resp);
            long showTime = SpUtils.getLong2("sp_tao_bao_auth_dialog_show_time", 0L);
            long reducedTime = System.currentTimeMillis() - showTime;//当前时间减去之前保存弹框显示的时间

            // Shown when the server requires authorization and the period has passed since the
            // time saved by the dialog's button. Example: interval 3600, saved 30 minutes ago,
            // gives 1,800,000 < 3,600,000, so the prompt is skipped.
            if (platformOauthInfo != null && platformOauthInfo.getIsNeedOauth() == 1 && reducedTime >= mReducedTime) {
                setTaobaoUnionAuth(platformOauthInfo);
            }
        }
        // Checked even when the response has no user info.
        if (resp.getTutorWechatAlertInfo() != null) {
            showTutorWechatAlert(resp.getTutorWechatAlertInfo());
        }
    }

    /**
     * Ignores alerts without a title or link, because the button's only action navigates to that
     * link. A blank button text falls back to a string resource chosen by type.
     */
    private void showTutorWechatAlert(TutorWechatAlertInfo alertInfo) {
        if (alertInfo == null || TextUtils.isEmpty(alertInfo.getTitle()) || TextUtils.isEmpty(alertInfo.getNavLink())) {
            return;
        }
        // Type 4 uses the attention icon and the subtitle and leaves cancelability at the dialog's
        // default. Other types use display mode 4 with no subtitle and are made non-cancelable, so
        // the button is the only way out.
        if (alertInfo.getType() == CANCEL_TUTOR) {
            List<NormalEntity> list = new ArrayList<>();
            list.add(new NormalEntity(TextUtils.isEmpty(alertInfo.getBtnText()) ? getString(R.string.see_tutor_privilege) : alertInfo.getBtnText()));
            NormalDialog dialog = new NormalDialog(context, list, R.drawable.attention, alertInfo.getTitle(), alertInfo.getSubTitle());
            dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
                @Override
                public void myClick(View view, int position, String msg) {
                    navigateTutorWebPage(alertInfo.getNavLink());
                    dialog.dismiss();
                }

                @Override
                public void mLongClick(View view, int position, String msg) {

                }
            });
            dialog.show();
        } else {
            List<NormalEntity> list = new ArrayList<>();
            list.add(new NormalEntity(TextUtils.isEmpty(alertInfo.getBtnText()) ? getString(R.string.see_tutor_progress) : alertInfo.getBtnText(),
                    R.color.color_FFFFFF, R.color.color_FF0000, R.color.color_E60000));
            NormalDialog dialog = new NormalDialog(context, list, R.drawable.tutor_icon, alertInfo.getTitle(), "");
            dialog.setDisplayMode(4);
            dialog.setCancelableEnabled(false);
            dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
                @Override
                public void myClick(View view, int position, String msg) {
                    navigateTutorWebPage(alertInfo.getNavLink());
                    dialog.dismiss();
                }

                @Override
                public void mLongClick(View view, int position, String msg) {

                }
            });
            dialog.show();
        }
    }

    /**
     * Appends forceRefresh=1 with the right separator: page becomes page?forceRefresh=1, and
     * page?id=3 becomes page?id=3&forceRefresh=1. navLink must be non-null; both callers check it
     * first.
     */
    private void navigateTutorWebPage(String navLink) {
        StringBuffer buffer = new StringBuffer(navLink);
        if (!navLink.contains("?")) {
            buffer.append("?forceRefresh=1");
        } else {
            buffer.append("&forceRefresh=1");
        }
        UiHelper.openUrlWithBundleSafely(context, buffer.toString(), null);
    }

    /**
     * Non-cancelable prompt whose button opens the in-app authorization page, passing the
     * URL-encoded oauth link as its url parameter.
     */
    private void setTaobaoUnionAuth(final PlatformOauthInfo oauthInfo) {
        List<NormalEntity> list = new ArrayList<>();
        list.add(new NormalEntity("前往授权", R.color.color_FFFFFF, R.color.color_FF0000,
                R.color.color_E60000));
        final NormalDialog dialog = new NormalDialog(context, list,
                R.drawable.ic_hs_to_union,
                "请进行淘宝联盟授权",
                "为了保证合伙人能正常下单，请立即进行淘宝联盟授权",
                "");

        dialog.setCancelableEnabled(false);
        dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
            @Override
            public void myClick(View view, int position, String msg) {
                if (!TextUtils.isEmpty(oauthInfo.getOauthUrl())) {
                    UiHelper.openUrlFromContext(context, "xsj://app/taobaounion/auth?url="
                            + URLEncoder.encode(oauthInfo.getOauthUrl()));
                    // The show time is saved only when the page is opened. A press with an empty
                    // oauth URL just closes the dialog and lets the prompt return on the next
                    // init.
                    SpUtils.putLong2("sp_tao_bao_auth_dialog_show_time", System.currentTimeMillis());
                }
                dialog.dismiss();
            }

            @Override
            public void mLongClick(View view, int position, String msg) {

            }
        });

        dialog.show();
    }

    /**
     * Fills the agent earnings card. A successful response without fee info hides the card, while
     * a failed request leaves the card as initTopInfo set it.
     */
    private void loadAgentInfo() {
        NetworkClient.getInstance().get(556, AgentInfoResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSucess, Object result) {
                if (isAdded() && !isDetached() && !isStop()) {
                    if (isSucess) {
                        AgentInfoResp resp = (AgentInfoResp) result;
                        if (resp != null && resp.getFeeInfo() != null && isAdded()) {
                            llAgentInfo.setVisibility(View.VISIBLE);
                            mTvIncome.setText(resp.getIncome());
                            mTvNotice.setText(resp.getNotice());
                            // Amounts are shown as the server sends them with a yen prefix: a
                            // today value of 12.50 becomes ¥12.50.
                            tvToday.setText(String.format("¥%s", resp.getFeeInfo().getToday()));
                            tvMonth.setText(String.format("¥%s", resp.getFeeInfo().getMonth()));
                            tvLastMonth.setText(String.format("¥%s", resp.getFeeInfo().getLastMonth()));
                            // A billNotPayment of 1 opens the unpaid-bill dialog; any other value
                            // shows nothing.
                            setOwePopInfo(resp.getBillNotPayment() == 1 ? true : false);
                        } else {
                            llAgentInfo.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Prompts only when isPlatform is 1, no own wechat id is set, and mReducedTime has passed
     * since the last successful save.
     */
    private void setWeChatConfig(InitResp resp) {
        if (resp == null) {
            return;
        }
        long showTime = SpUtils.getLong2("sp_set_wechat_dialog_show_time", 0L);
        //当前时间减去之前保存弹框显示的时间
        long reducedTime = System.currentTimeMillis() - showTime;
        if (resp.getIsPlatform() == 1) {
            if (reducedTime >= mReducedTime &&
                    TextUtils.isEmpty(resp.getMyWechat())) {
                setWeChatDialog();
            }
        }
    }

    /**
     * In display mode 3 the entered text reaches myClick as msg. An empty entry only shows a toast
     * and keeps the non-cancelable dialog open; a non-empty one is sent and closes the dialog.
     */
    private void setWeChatDialog() {
        List<NormalEntity> list = new ArrayList<>();
        list.add(new NormalEntity("保存"));
        final NormalDialog dialog = new NormalDialog(context, list,
                R.drawable.ic_dialog_wechat,
                "设置微信号",
                "",
                "以便合伙人联系你");
        dialog.setDisplayMode(3);
        dialog.setCancelableEnabled(false);
        dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
            @Override
            public void myClick(View view, int position, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    setPlatformWechat(msg);
                    dialog.dismiss();
                } else {
                    showToast("请输入微信号");
                }
            }

            @Override
            public void mLongClick(View view, int position, String msg) {

            }
        });
        dialog.show();
    }

    /**
     * Sends the id as the wechat parameter. The prompt's timestamp is written only on success, so
     * after a failure the prompt is due again on the next init.
     */
    private void setPlatformWechat(String wechat) {
        NetworkClient.getInstance().get(624, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSucess, Object result) {
                if (isAdded() && !isDetached() && !isStop()) {
                    if (isSucess) {
                        SpUtils.putLong2("sp_set_wechat_dialog_show_time", System.currentTimeMillis());
                    } else {
                        showToast(result.toString());
                    }
                }
            }
        }, new NameValue("wechat", wechat));
    }

    /**
     * A dialog with a button is non-cancelable, and its only action opens the real-name
     * authentication page; one without a button is closed with the back key.
     */
    private void setCertificationDialog(List<NormalEntity> list, int mipmap, String title, String msg) {
        NormalDialog dialog = new NormalDialog(context, list, mipmap, title, msg);
        if (dialog != null) {
            dialog.setCancelableEnabled(list.isEmpty());
            dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
                @Override
                public void myClick(View view, int position, String msg) {
                    UiHelper.openUrlFromContext(context, "xsj://app/realname/authentication");
                    dialog.dismiss();
                }

                @Override
                public void mLongClick(View view, int position, String msg) {
                }
            });
            dialog.show();
        }
    }


    /**
     * getZyConfig runs after every response that arrives while the fragment is attached, success
     * or not. On failure it reuses the previous mOrderStatBean, or shows no badges if there is
     * none.
     */
    private void loadOrderStatus() {
        NetworkClient.getInstance().get(471, OrderStatResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSucess, Object result) {
                if (isAdded() && !isDetached() && !isStop()) {
                    if (isSucess) {
                        OrderStatResp resp = (OrderStatResp) result;
                        if (resp != null) {
                            OrderStatBean bean = resp.getBean();
                            mOrderStatBean = bean;
                        }
                    }
                    getZyConfig();
                }
            }
        });
    }

    //获取分销配置
    private void setDistributeConfig(MineBlockBean distribute) {
        if (distribute == null) {
            return;
        }
        // The bean and its list are kept so that the show/hide toggle in initTopInfo can rewrite
        // the remarks later.
        mMemberInfo = distribute;
        mMemberInfoList = distribute.getList();
        if (mMemberInfoList != null && mMemberInfoList.size() > 0) {
            for (MineBlockItemBean mineBlockItemBean : mMemberInfoList) {
                // For items whose link has the fx_team prefix, the real remark is saved in mRemark
                // before it may be masked, so unmasking can put it back.
                if (mineBlockItemBean.getLink() != null && mineBlockItemBean.getLink().startsWith("xsj://fx_team")) {
                    mRemark = mineBlockItemBean.getRemark();
                    if (mIsHidden){
                        mineBlockItemBean.setRemark("****");
                    }
                }
            }
            mMemberInfo.setList(mMemberInfoList);
        }
        // The title and detail link are fixed here and override whatever the server sent.
        mMemberInfo.setDetail("查看概况");
        mMemberInfo.setDetailLink("xsj://overview");
        mMemberInfo.setTitle("会员详情");
        adapter.setFirstBlock(mMemberInfo);
    }
    //获取推广配置
    private void setPromotionConfig(MineBlockBean promotion) {
        if (promotion == null) {
            return;
        }
        // Same pattern as setDistributeConfig: the item matching this text keeps its real remark
        // in mMemberWechat and is masked while mIsHidden is set.
        mMemberCenter = promotion;
        mMemberCenterList = promotion.getList();
        if (mMemberCenterList != null && mMemberCenterList.size() > 0) {
            for (MineBlockItemBean mineBlockItemBean : mMemberCenterList) {
                if ("导师微信".equals(mineBlockItemBean.getText())) {
                    mMemberWechat = mineBlockItemBean.getRemark();
                    if (mIsHidden){
                        mineBlockItemBean.setRemark("****");
                    }
                }
            }
            mMemberCenter.setList(mMemberCenterList);
        }
        mMemberCenter.setTitle("会员中心");
        adapter.setThirdBlock(mMemberCenter);
    }
    //获取基础配置（后台配置服务）
    private void setServiceConfig(MineBlockBean notice) {
        if (notice == null) {
            return;
        }
        notice.setList(notice.getList());
        notice.setTitle("我的服务");
        // The service block becomes the grid, and its tips become the notice items.
        adapter.setGridBlock(notice);
        adapter.setNoticeItems(notice.getTips());
    }

    /**
     * Rebuilds the order block from scratch: three status entries linking to the order list at
     * positions 1–3, plus a refund entry. A badge is set only for a positive total, so a
     * waitPayTotal of 3 shows "3" and 0 shows no badge.
     */
    private void getZyConfig() {
        orderBean = new MineBlockBean();
        final List<MineBlockItemBean> orderBlock = new ArrayList<>();
        MineBlockItemBean waitPayBean = new MineBlockItemBean();
        waitPayBean.setImage(R.drawable.ic_mine_item_daifukuan);
        waitPayBean.setText("待付款");
        waitPayBean.setLink("xsj://sqb_order_list?pos=1");
        if (mOrderStatBean != null && mOrderStatBean.getWaitPayTotal() > 0) {
            waitPayBean.setNewMsgNum("" + mOrderStatBean.getWaitPayTotal());
        }
        orderBlock.add(waitPayBean);

        MineBlockItemBean waitDeliverGoodsBean = new MineBlockItemBean();
        waitDeliverGoodsBean.setImage(R.drawable.ic_mine_item_daifahuo);
        waitDeliverGoodsBean.setText("待发货");
        waitDeliverGoodsBean.setLink("xsj://sqb_order_list?pos=2");
        if (mOrderStatBean != null && mOrderStatBean.getWaitDeliverTotal() > 0) {
            waitDeliverGoodsBean.setNewMsgNum("" + mOrderStatBean.getWaitDeliverTotal());
        }
        orderBlock.add(waitDeliverGoodsBean);

        MineBlockItemBean waitRecGoodsBean = new MineBlockItemBean();
        waitRecGoodsBean.setImage(R.drawable.ic_mine_item_daishouhuo);
        waitRecGoodsBean.setText("待收货");
        waitRecGoodsBean.setLink("xsj://sqb_order_list?pos=3");
        if (mOrderStatBean != null && mOrderStatBean.getWaitReceiveTotal() > 0) {
            waitRecGoodsBean.setNewMsgNum("" + mOrderStatBean.getWaitReceiveTotal());
        }
        orderBlock.add(waitRecGoodsBean);

        MineBlockItemBean refundBean = new MineBlockItemBean();
        refundBean.setImage(R.drawable.ic_mine_item_sale_return);
        refundBean.setText("退款/售后");
        refundBean.setLink("xsj://sqb_refund_list");
        refundBean.setRemark("");
        orderBlock.add(refundBean);

        orderBean.setList(orderBlock);
        orderBean.setDetail("查看更多订单");
        // The detail link opens the same order list at position 0.
        orderBean.setDetailLink("xsj://sqb_order_list?pos=0");
        orderBean.setTitle("我的秒杀订单");
        adapter.setSecondBlock(orderBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The key-down hook and the push banner come first. The header is then drawn from the
        // cached InitResp before the requests refresh it. When the agent or order feature is off,
        // that block is cleared so data from an earlier state does not stay on screen.
        super.onResume();
        if (mIsRefresh) {
            baseActivity.setFragmentKeyDownListener(this);
            checkPush();
            loadMineData(XsjApp.getInstance().getInitResp());
            getMineInitInfo();
            if (XsjApp.getInstance().isAgent()) {
                loadAgentInfo();
            } else {
                if (adapter != null) {
                    adapter.setFirstBlock(null);
                }
            }
            if (XsjApp.getInstance().isOrderEnabled()) {
                loadOrderStatus();
            } else {
                if (adapter != null) {
                    adapter.setSecondBlock(null);
                }
            }
            getMineConfig();
        } else {
            mIsRefresh = true;
        }
    }

    /**
     * Rebuilds the member-detail, member-centre and service blocks from one response and redraws
     * once. A failure shows the server message as a toast.
     */
    private void getMineConfig() {
        NetworkClient.getInstance().get(641, MineConfigResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSucess, Object result) {
                if (!isDetached() && isAdded() && !isStop()) {
                    if (isSucess) {
                        MineConfigResp resp = (MineConfigResp) result;
                        if (resp != null) {
                            MineBlockBean distribute = new MineBlockBean(resp.getDistribute());
                            setDistributeConfig(distribute);
                            MineBlockBean promotion = new MineBlockBean(resp.getPromotion());
                            setPromotionConfig(promotion);
                            MineBlockBean service = new MineBlockBean(resp.getService(), resp.getNoticeItemList());
                            setServiceConfig(service);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        showToast(result.toString());
                    }
                }
            }
        });
    }


    private void setOwePopInfo(boolean hasBill) {
        // Only a true flag has an effect: it shows the bill dialog.
        if (hasBill) {
            showTopCashDialog();
        }
    }

    /**
     * onResume calls this with the cached InitResp and dealInitAfter with the fresh one. Either
     * way it redraws the header from that response and the banners from the cache.
     */
    private void loadMineData(InitResp resp) {
        initTopInfo(resp);
        loadBannerData();
    }

    /**
     * Falls back to the app-wide InitResp when given null. The mentor dialog needs a non-empty
     * wechat field and shows once per user: a preference keyed by the user id defaults to true and
     * is set to false right after showing.
     */
    private void loadMentorWeChat(InitResp resp) {
        InitResp initResp;
        if (resp == null) {
            initResp = XsjApp.getInstance().getInitResp();
        } else {
            initResp = resp;
        }
        if (XsjApp.getInstance().isLogin() && initResp != null && initResp.getUserInfo() != null &&
                SpUtils.getBoolean2(initResp.getUserInfo().getUserId(), true) &&
                !TextUtils.isEmpty(initResp.getWechat())) {
            new MentorWechatDialog(context, initResp).show();
            SpUtils.putBoolean2(initResp.getUserInfo().getUserId(), false);
        }
    }

    /**
     * Uses the banner response cached under save_banner_data, and a null personal list clears the
     * middle banners. With nothing cached, it only starts BannerHelper's load and leaves the
     * adapter untouched, so this call shows no banners; a later call reads the cache again.
     */
    private void loadBannerData() {
        MiddleBannerResp bannerResp = (MiddleBannerResp) CacheManager.getInstance(context).getObject("save_banner_data");
        if (bannerResp != null) {
            List<MiddleDetialResp> middleList = bannerResp.getPersonal();
            if (middleList != null) {
                adapter.setMiddleList(middleList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setMiddleList(null);
                adapter.notifyDataSetChanged();
            }
        } else {
            BannerHelper.loadMiddleBanner(context);
        }
    }

    /**
     * Draws the header from app-wide state plus resp, which supplies the level image and tutor
     * link and may be null. When logged in, getUserInfo() must return non-null, because its name
     * and avatar are read without a check.
     */
    private void initTopInfo(InitResp resp) {
        ActiveResp activeResp = XsjApp.getInstance().getActiveResp();
        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        // Card choice: with cards and orders enabled, agents see a level-based card that opens
        // their equity link, and others see an upgrade card. Without cards, logged-in non-agents
        // with orders enabled get a join card. In every other case the card is hidden.
        if (XsjApp.getInstance().isCardEnabled() && XsjApp.getInstance().isOrderEnabled()) {
            setCardVisiable();
            if (XsjApp.getInstance().isAgent()) {
                if (XsjApp.getInstance().isSeniorColonel()) {
                    ivCard.setImageResource(R.drawable.card_senior_colonel);
                } else if (XsjApp.getInstance().canBeSeniorColonel()) {
                    ivCard.setImageResource(R.drawable.card_be_senior_colonel);
                } else {
                    ivCard.setImageResource(R.drawable.card_be_tuan);
                }
                ivCard.setOnClickListener(v ->
                        UiHelper.openEquity(context, XsjApp.getInstance().getEquityLink())
                );
            } else {
                ivCard.setImageResource(R.drawable.card_be_agent);
                ivCard.setOnClickListener(v ->
                        UiHelper.openUrlFromContext(context, "xsj://hs_scheme/hs_fx/update_role")
                );
            }
        } else if (!XsjApp.getInstance().isAgent() && XsjApp.getInstance().isLogin() && XsjApp.getInstance().isOrderEnabled()) {
            setCardVisiable();
            ivCard.setImageResource(R.drawable.card_be_agent);
            ivCard.setOnClickListener(v ->
                    UiHelper.openUrlFromContext(getContext(), "xsj://income?join=1")
            );
        } else {
            setCardViewGone();
        }
        if (XsjApp.getInstance().isLogin()) {
            llUserNameRole.setVisibility(View.VISIBLE);
            tvLoginRegister.setVisibility(View.GONE);
            tvUserName.setText(userInfo.getName());
            // A fixed local resource is used as the avatar when the user has none.
            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                FrescoUtils.loadImage(ivUserIcon, "res://com.lorridor.sqb/2130838444");
            } else {
                FrescoUtils.loadImage(ivUserIcon, userInfo.getAvatar());
            }
            // This listener is replaced below when there is no active code, so the avatar then
            // opens code input instead of settings.
            ivUserIcon.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle_certificate", mCertificateBean);
                UiHelper.openUrlWithBundle(getActivity(), "xsj://setting_index", bundle);
                EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_personalcenter_set");
            });
            tvSet.setVisibility(View.VISIBLE);
            if (resp != null && !TextUtils.isEmpty(resp.getLevelImage())) {
                ivRole.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(ivRole, resp.getLevelImage());
            } else {
                ivRole.setVisibility(View.GONE);
            }
            llCode.setVisibility(View.VISIBLE);
            // With no active code, both the avatar and the no-code label lead to code input.
            if (activeResp == null) {
                tvHasCode.setVisibility(View.GONE);
                tvHasNoCode.setVisibility(View.VISIBLE);
                tvHasNoCode.setOnClickListener(v -> UiHelper.openSqbInputCode(context));
                ivUserIcon.setOnClickListener(v -> UiHelper.openSqbInputCode(context));
            } else {
                tvHasCode.setVisibility(View.VISIBLE);
                tvHasNoCode.setVisibility(View.GONE);
                // The label names the action a tap performs: 显示 (show) while masked, 隐藏 (hide)
                // while visible.
                if (mIsHidden){
                    tvShowState.setText("显示");
                    tvCode.setText("******");
                }else{
                    tvShowState.setText("隐藏");
                    tvCode.setText(activeResp.getCode());
                }
                tvShowState.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Copying always uses the real code, even while it is masked on screen.
                tvCopyCode.setOnClickListener(v ->
                        ((BaseActivity) getActivity()).copyContents(activeResp.getCode())
                );
                tvCopyCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Toggling rewrites the remarks in the member-detail and member-centre blocks from
                // the values saved in mRemark and mMemberWechat, then redraws. Blocks not loaded
                // yet are skipped; when they arrive, setDistributeConfig and setPromotionConfig
                // apply the current flag.
                tvShowState.setOnClickListener(v -> {
                    mIsHidden = !mIsHidden;
                    if (mIsHidden) {
                        tvShowState.setText("显示");
                        tvCode.setText("******");
                    } else {
                        tvShowState.setText("隐藏");
                        tvCode.setText(activeResp.getCode());
                    }
                    if (mMemberInfo != null && mMemberInfoList != null && mMemberInfoList.size() > 0) {
                        for (MineBlockItemBean mineBlockItemBean : mMemberInfoList) {
                            if (mineBlockItemBean.getLink() != null && mineBlockItemBean.getLink().startsWith("xsj://fx_team")) {
                                if (mIsHidden){
                                    mineBlockItemBean.setRemark("****");
                                }else{
                                    mineBlockItemBean.setRemark(mRemark);
                                }
                            }
                        }
                        mMemberInfo.setList(mMemberInfoList);
                        adapter.setFirstBlock(mMemberInfo);
                        adapter.notifyDataSetChanged();
                    }
                    if (mMemberCenter != null && mMemberCenterList != null && mMemberCenterList.size() > 0) {
                        for (MineBlockItemBean mineBlockItemBean : mMemberCenterList) {
                            if ("导师微信".equals(mineBlockItemBean.getText())) {
                                if (mIsHidden){
                                    mineBlockItemBean.setRemark("****");
                                }else{
                                    mineBlockItemBean.setRemark(mMemberWechat);
                                }
                            }
                        }
                        mMemberCenter.setList(mMemberCenterList);
                        adapter.setThirdBlock(mMemberCenter);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            tvSet.setVisibility(View.GONE);
            llUserNameRole.setVisibility(View.GONE);
            tvLoginRegister.setVisibility(View.VISIBLE);
            setCardViewGone();
            FrescoUtils.loadImage(ivUserIcon, "res://com.lorridor.sqb/2130838444");
            ivUserIcon.getHierarchy().setPlaceholderImage(R.drawable.mom_icon_sqb);
            ivUserIcon.setOnClickListener(v -> UiHelper.openWechatLogin(context));
            tvLoginRegister.setOnClickListener(v -> UiHelper.openWechatLogin(context));
            llCode.setVisibility(View.GONE);
        }

        // For agents the card is shown here, and the today, month and last-month tiles open the
        // overview at index 0, 1 and 2. loadAgentInfo later fills or hides the card.
        if (XsjApp.getInstance().isAgent()) {
            llAgentInfo.setVisibility(View.VISIBLE);
            llToday.setOnClickListener(v -> {
                if (!showLimitAlert()) {
                    UiHelper.openOverview(context, 0);
                }
            });
            llMonth.setOnClickListener(v -> {
                if (!showLimitAlert()) {
                    UiHelper.openOverview(context, 1);

                }
            });
            llLastMonth.setOnClickListener(v -> {
                if (!showLimitAlert()) {
                    UiHelper.openOverview(context, 2);
                }
            });
        } else {
            llAgentInfo.setVisibility(View.GONE);
        }
        boolean hasCode = false, hasTutor = false;
        // An apply-code status of 0, or no user, hides the button. Statuses 1 and 2 pick the apply
        // or edit image, and the status is passed as the type parameter, so status 2 opens the
        // apply page with type=2.
        if (userInfo == null || userInfo.getApplyCodeStatus() == 0) {
            ivApplyCode.setVisibility(View.GONE);
        } else {
            ivApplyCode.setVisibility(View.VISIBLE);
            hasCode = true;
            if (userInfo.getApplyCodeStatus() == 1) {
                ivApplyCode.setImageResource(R.drawable.apply_pri_code);
            } else if (userInfo.getApplyCodeStatus() == 2) {
                ivApplyCode.setImageResource(R.drawable.edit_pri_code);
            }
            ivApplyCode.setOnClickListener(v ->
                    UiHelper.openUrlFromContext(context, "xsj://app/code/apply?type=" + userInfo.getApplyCodeStatus())
            );
        }
        // The tutor button needs login and a tutor link. A getIsTutor() of 1 selects the tutor
        // image; any other value selects the apply image.
        if (!XsjApp.getInstance().isLogin() || resp == null || TextUtils.isEmpty(resp.getTutorApplyLink())) {
            ivTutorPrivilege.setVisibility(View.GONE);
        } else {
            ivTutorPrivilege.setVisibility(View.VISIBLE);
            hasTutor = true;
            if (resp.getIsTutor() == 1) {
                ivTutorPrivilege.setBackgroundResource(R.drawable.tutor);
            } else {
                ivTutorPrivilege.setBackgroundResource(R.drawable.applytutor_btn);
            }
        }
        // The shared row is hidden only when both of its buttons are hidden.
        if (!hasCode && !hasTutor) {
            llTutorAndCodeApply.setVisibility(View.GONE);
        } else {
            llTutorAndCodeApply.setVisibility(View.VISIBLE);
        }
    }

    private void setCardVisiable() {
        ivCard.setVisibility(View.VISIBLE);
    }

    private void setCardViewGone() {
        ivCard.setVisibility(View.GONE);

    }

    /**
     * Adds a space_15px top gap above items of the listed adapter view types. The first listed
     * type gets no gap at position 0, so the list does not open with a gap. It reads the
     * fragment's adapter, which initView sets before any layout pass.
     */
    class MineItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(rect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int type = adapter.getItemViewType(position);
            if ((type == 65538 && position != 0)
                    || type == 65539 || type == 65541) {
                rect.top = getResources().getDimensionPixelOffset(R.dimen.space_15px);
            }
        }
    }

    /**
     * Non-cancelable bill reminder in display mode 4; its only button opens the topcash list.
     */
    private void showTopCashDialog() {
        List<NormalEntity> list = new ArrayList<>();
        list.add(new NormalEntity("立即缴费", R.color.color_FFFFFF, R.color.color_FF0000,
                R.color.color_E60000));
        final NormalDialog dialog = new NormalDialog(context, list,
                R.drawable.ic_dialog_bill,
                "您有待缴费的账单，请缴费",
                "");

        dialog.setDisplayMode(4);
        dialog.setCancelableEnabled(false);
        dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
            @Override
            public void myClick(View view, int position, String msg) {
                UiHelper.openUrlFromContext(context, "xsj://fx/topcash/list");
                dialog.dismiss();
            }

            @Override
            public void mLongClick(View view, int position, String msg) {

            }
        });

        dialog.show();
    }

    @Override
    public boolean setFragmentKeyDown(int keyCode, KeyEvent event) {
        // The ad gets the key first; the activity's default handling runs only if the ad did not
        // consume it. The return value tells the activity whether the ad consumed it.
        boolean intercept = false;
        if (ad != null) {
            intercept = ad.onKeyBack(keyCode, event);
        }
        if (!intercept) {
            baseActivity.setSuperOnKeyDown();
        }
        return intercept;
    }

    /**
     * Profile request made on each refreshing onResume. It merges the response into the cached
     * InitResp and runs dealInitAfter, or requests a full init when nothing is cached. It then
     * evaluates the certification dialogs and the one-time guide page.
     */
    private void getMineInitInfo() {
        NetworkClient.getInstance().get(642, MineInitInfoEntity.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSucess, Object result) {
                if (isDetached() || isStop() || !isAdded()) {
                    return;
                }
                if (isSucess) {
                    MineInitInfoEntity entity = (MineInitInfoEntity) result;
                    if (entity != null) {
                        timeInfoEntity = entity.getTimeInfo();
                        InitResp resp = formatMineInitInfo(entity);
                        if (resp == null) {
                            if (getActivity() != null) {
                                // Posted to the UI thread; loadInitData's own callback then runs
                                // dealInitAfter.
                                getActivity().runOnUiThread(() -> loadInitData());
                            }
                        } else {
                            dealInitAfter(resp);
                        }
                        mCertificateBean = entity.getCertificate();
                        if (mCertificateBean != null) {
                            List<NormalEntity> list = new ArrayList<>();
                            // Status 0 with a notice asks for certification, and status 3 with a
                            // reject reason asks for a retry. Both dialogs are non-cancelable
                            // because their list has a button.
                            if (mCertificateBean.getStatus() == 0 && !TextUtils.isEmpty(mCertificateBean.getNotice())) {
                                list.add(new NormalEntity("立即认证", R.color.color_FFFFFF,
                                        R.color.color_FF0000, R.color.color_E60000));
                                setCertificationDialog(list, R.drawable.ic_real_name_authentication,
                                        "请进行实名认证",
                                        mCertificateBean.getNotice());
                            } else if (mCertificateBean.getStatus() == 3 && !TextUtils.isEmpty(mCertificateBean.getRejectReason())) {
                                list.add(new NormalEntity("重新认证", R.color.color_FFFFFF,
                                        R.color.color_FF0000, R.color.color_E60000));
                                setCertificationDialog(list, R.drawable.ic_real_name_authentication_failure,
                                        "实名认证未通过",
                                        mCertificateBean.getRejectReason());
                            }
                            // This reuses the list built above, so its button is the one added for
                            // status 0 or 3, and the list is empty for any other status (the
                            // dialog is then closed with the back key). Both dialogs may be shown
                            // one after the other.
                            AlertBean alertBean = mCertificateBean.getAlert();
                            if (alertBean != null &&
                                    !TextUtils.isEmpty(alertBean.getTitle()) &&
                                    !TextUtils.isEmpty(alertBean.getMsg())) {
                                setCertificationDialog(list, R.drawable.ic_real_name_authentication_review,
                                        alertBean.getTitle(),
                                        alertBean.getMsg());
                            }
                        }
                        // The guide shows only once. The flag, which defaults to true, is cleared
                        // only when type 1 or 2 actually starts a guide activity, so other types
                        // leave it set for a later response.
                        if (SpUtils.getBoolean2("new_mine_guide_count", true) &&
                                1 == entity.getHasNewCouponOrder()) {
                            if (1 == entity.getNewCouponOrderType()) {
                                startActivity(new Intent(getActivity(), TaoBaoGuideActivity.class));
                                SpUtils.putBoolean2("new_mine_guide_count", false);
                            } else if (2 == entity.getNewCouponOrderType()) {
                                startActivity(new Intent(getActivity(), OtherGuideActivity.class));
                                SpUtils.putBoolean2("new_mine_guide_count", false);
                            }
                        }
                    }
                } else {
                    showToast(result.toString());
                }
            }
        });
    }

    /**
     * Updates the app-wide InitResp object in place rather than building a new one. It returns
     * null when none is cached, so the caller falls back to loadInitData. User fields are copied
     * into the existing UserInfo only when both it and the new one exist.
     */
    private InitResp formatMineInitInfo(MineInitInfoEntity entity) {
        InitResp resp = XsjApp.getInstance().getInitResp();
        if (resp == null) {
            return resp;
        }
        resp.setIsBindWechat(entity.getIsBindWechat());
        resp.setCode(entity.getCode());
        resp.setWechat(entity.getWechat());
        resp.setOfficialQr(entity.getOfficialQr());
        resp.setLevel(entity.getLevel());
        resp.setLevelImage(entity.getLevelImage());
        resp.setIsLorridorAgent(entity.getIsLorridorUser());
        resp.setPlatformOauthInfo(entity.getPlatformOauthInfo());
        resp.setTutorAvatar(entity.getTutorAvatar());
        resp.setTutorNick(entity.getTutorNick());
        resp.setTutorApplyLink(entity.getTutorApplyLink());
        resp.setTutorWechatAlertInfo(entity.getTutorWechatAlertInfo());
        resp.setMyWechat(entity.getMyWechat());
        resp.setIsTutor(entity.getIsTutor());
        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        UserInfo newUserInfo = entity.getUserInfo();
        if (userInfo != null && newUserInfo != null) {
            userInfo.setAvatar(newUserInfo.getAvatar());
            userInfo.setMobile(newUserInfo.getMobile());
            userInfo.setUserId(newUserInfo.getUserId());
            userInfo.setName(newUserInfo.getName());
            userInfo.setShowAgent(newUserInfo.getShowAgent());
            userInfo.setApplyCodeStatus(newUserInfo.getApplyCodeStatus());
            userInfo.setIsOpenGoodsPush(newUserInfo.getIsOpenGoodsPush());
            resp.setUserInfo(userInfo);
        }
        return resp;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Lets the ad resize itself for the new orientation.
        super.onConfigurationChanged(newConfig);
        if (ad != null) {
            ad.resetAdSize(newConfig.orientation);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (ad != null) {
            ad.destroy();
        }
        if (receiver != null && getContext() != null) {
            getContext().unregisterReceiver(receiver);
        }
    }

    /**
     * Returns true, after showing a toast through the hosting BaseActivity, when CommonModule
     * reports isAuthorized; callers then skip their navigation. With any other context it returns
     * false, even when authorized.
     */
    private boolean showLimitAlert(){
        if (CommonModule.getInstance().isAuthorized() && context instanceof BaseActivity) {
            ((BaseActivity)context).showToast(getString(R.string.limit_show_alert));
            return true;
        }
        return false;
    }

    /**
     * refresh_main_item_action rebuilds the icon ad, and refresh_new_mine_action clears mIsRefresh
     * so the next onResume skips its reload. Other actions are ignored.
     */
    class NewMineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if ("refresh_main_item_action".equals(intent.getAction())) {
                    setIconAd();
                } else if ("refresh_new_mine_action".equals(intent.getAction())) {
                    mIsRefresh = false;
                }
            }
        }

    }

}
