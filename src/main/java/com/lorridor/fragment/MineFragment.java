/*
 * Drives the personal ("mine") screen: it shows the signed-in user, role and upgrade panel, agent
 * earnings, contact numbers, banner, notification tip and WeChat binding state, mostly read from
 * the XsjApp singleton. onResume and the pull-to-refresh handler both run the same three
 * refreshes: checkFxInfo (request 654, then checkUserInfo), checkSqbInfo (local visibility only)
 * and dealAgentInfo (request 708 for agents). checkFxInfo's callback broadcasts "sqb_agent", which
 * this fragment's own MineReceiver catches to run checkSqbInfo a second time after the new init
 * data is stored. The receiver is registered in onCreate and unregistered in onDestroy. Between
 * those calls it also routes login, nickname, avatar and WeChat-code broadcasts to the matching
 * refresh method.
 */
package com.lorridor.fragment;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.UserInfo;
import com.lorridor.constants.InitConstants;
import com.lorridor.database.dao.UserDao;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.network.bean.AgentInfoResp;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.BindAliResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.statistics.StatisticsUtils;
import com.lorridor.utils.FrescoUtils;
import com.lorridor.utils.Logger;
import com.lorridor.utils.SharedPreferencesUtils;
import com.lorridor.utils.TimeUtils;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * mine fragment
 */
public class MineFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.iv_user_icon)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.user_order_image_btn)
    TextView tvSqbLogin;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rl_doing)
    RelativeLayout rlDoing;
    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;
    @BindView(R.id.tv_cash)
    TextView tvCashNum;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.about_app)
    TextView tvAboutApp;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.web_line)
    View webLine;
    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.tv_has_bind_wechat)
    TextView tvHasBindWechat;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.activate_image_btn)
    TextView activateBtn;
    @BindView(R.id.ll_icon_bg)
    LinearLayout llIconBg;
    @BindView(R.id.ll_new_activity)
    LinearLayout llNewActivity;
    @BindView(R.id.sdv_activity)
    SimpleDraweeView sdvActivity;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_get_list)
    LinearLayout llGetList;
    @BindView(R.id.ll_new_road)
    LinearLayout llNewRoad;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.mine_item)
    LinearLayout llMineItem;
    @BindView(R.id.qq_num)
    TextView tvQQNum;
    @BindView(R.id.wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_qq_num)
    LinearLayout llQqNum;
    @BindView(R.id.ll_wechat_num)
    LinearLayout llWechatNum;
    @BindView(R.id.num_line)
    View numLine;
    @BindView(R.id.tv_qrcode)
    LinearLayout tvQrcode;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_cloud)
    TextView tvCloud;
    @BindView(R.id.ll_tui_tip)
    LinearLayout llTuiTip;
    @BindView(R.id.ll_check_version)LinearLayout llCheckVersion;
    @BindView(R.id.iv_new_tip)
    ImageView ivNewTip;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.tv_role)
    TextView ivRole;
    @BindView(R.id.iv_role_head)
    ImageView ivRoleHead;
    @BindView(R.id.tv_role_state)
    TextView tvRoleState;
    @BindView(R.id.rl_join_agent)
    RelativeLayout rlJoinAgent;
    @BindView(R.id.tv_role_desc)
    TextView tvRoleDesc;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;
    @BindView(R.id.tv_last_settle)
    TextView tvLastSettle;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.ll_fx_for_agent)
    LinearLayout tvForAgent;
    @BindView(R.id.rl_agent_info)
    RelativeLayout rlAgentInfo;
    /**
     * Root view inflated once and kept across onCreateView calls, so the layout is not rebuilt
     * each time the fragment's view is recreated.
     */
    private View view;
    /**
     * Last user read by checkUserInfo or reloadUserIcon, taken from XsjApp first and from UserDao
     * as a fallback.
     */
    private UserInfo userInfo;
    /**
     * Help page address filled by checkFxInfo from the init response; while it is null or empty,
     * the ll_new_road and tv_help clicks do nothing.
     */
    private String helpUrl;
    @BindView(R.id.iv_top_head)
    SimpleDraweeView ivTopHead;
    @BindView(R.id.ll_fx_h5)
    LinearLayout llFxH5;
    @BindView(R.id.cash_tip)
    TextView tvCashTip;
    /**
     * Font loaded from the asset "demi_pro.otf" together with the first inflate and applied to the
     * earnings figures in getAgentInfo.
     */
    Typeface typeface;
    /**
     * Snapshot of XsjApp.getSqbInfo() taken in checkSqbInfo; the QQ and WeChat copy handlers read
     * their values from it.
     */
    private ActiveResp sqbInfo;
    /**
     * Result of the last areNotificationsEnabled query, written each time isOpened() runs.
     */
    private boolean isOpened;
    private MineReceiver mineReceiver;
    private String code;
    /**
     * Time in epoch milliseconds when the push tip was last closed; 0 when it has never been
     * closed, so the one-week check passes at once.
     */
    private long closeTime;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and font loading happen only on the first call; later calls reuse the cached
        // view.
        if(view == null){
            view = inflater.inflate(R.layout.fragment_mine_index, container, false);
            typeface = Typeface.createFromAsset(context.getAssets(), "demi_pro.otf");
        }
        // A reused view can still be attached to the container from an earlier call, and Android
        // rejects a view that already has a parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup)view.getParent();
        if(parent != null)
            parent.removeView(view);

        // Binding runs on every call, even with a cached view, so the @BindView fields point into
        // the view being returned.
        ButterKnife.bind(this, view);
        // Loaded before checkSqbInfo runs below, because that method compares it with the current
        // time to decide whether the push tip shows.
        closeTime = SharedPreferencesUtils.getLong("join_agent_tip_mine_new",0);

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A pull starts a refresh only when the scroll view is at its top; otherwise the
                // gesture scrolls the content.
                return scrollView.getScrollY() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same three calls as onResume. Only checkFxInfo's callback calls refreshComplete,
                // so the refresh header stays open until request 654 answers.
                checkFxInfo();
                checkSqbInfo();
                dealAgentInfo();
            }
        });

        // Fills the screen from local state at once; the network refreshes run when onResume
        // follows in the fragment lifecycle.
        checkSqbInfo();
        restFxView();
        checkUserInfo();
        return view;
    }

    /**
     * Earnings are requested only for an agent who also has sqb info. Any other user has the
     * earnings panel hidden without a request.
     */
    private void dealAgentInfo() {
        if(XsjApp.getInstance().isAgent() && XsjApp.getInstance().getSqbInfo() != null){
            getAgentInfo();
        }else {
            rlAgentInfo.setVisibility(View.GONE);
        }
    }

    private void getAgentInfo() {
        // Request 708 answers with an AgentInfoResp. On failure nothing is changed, so the panel
        // keeps whatever visibility it had before.
        NetworkClient.getInstance().get(708, AgentInfoResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if(result){
                    AgentInfoResp resp = (AgentInfoResp)msgOrBean;
                    // The panel is shown only when the response carries fee info, because the four
                    // amount rows below read from it.
                    if(resp != null && resp.getFeeInfo() != null){
                        rlAgentInfo.setVisibility(View.VISIBLE);
                        // Exact string match: "0" and "0.0" hide the count, while a value such as
                        // "0.00" would still be shown.
                        if(resp.getAgentCount().equals("0") || resp.getAgentCount().equals("0.0"))
                            tvMemberNum.setVisibility(View.GONE);
                        else{
                            tvMemberNum.setTypeface(typeface);
                            tvMemberNum.setVisibility(View.VISIBLE);
                            tvMemberNum.setText(""+resp.getAgentCount());
                        }

                        // Income follows the same rule as the member count: "0" or "0.0" hides it,
                        // and any other string is shown as received.
                        if(resp.getIncome().equals("0") || resp.getIncome().equals("0.0"))
                            tvCashNum.setVisibility(View.GONE);
                        else{
                            tvCashNum.setTypeface(typeface);
                            tvCashNum.setVisibility(View.VISIBLE);
                            tvCashNum.setText(resp.getIncome());
                        }

                        tvToday.setTypeface(typeface);
                        tvMonth.setTypeface(typeface);
                        tvLastMonth.setTypeface(typeface);
                        tvLastSettle.setTypeface(typeface);
                        // Each amount is shown with a "¥ " prefix, so a today value of "12.5" is
                        // displayed as "¥ 12.5".
                        tvToday.setText("¥ "+resp.getFeeInfo().getToday());
                        tvMonth.setText("¥ "+resp.getFeeInfo().getMonth());
                        tvLastMonth.setText("¥ "+resp.getFeeInfo().getLastMonth());
                        tvLastSettle.setText("¥ "+resp.getFeeInfo().getLastMonthSettle());
                        tvCashTip.setText(resp.getNotice());
                    }
                }
            }
        });
    }

    /**
     * Fills the role and upgrade row. roleNameSrc 0 means no role label; 1, 3 and 4 pick the label
     * text. The label appears only for a logged-in user. With code 0, a logged-in user who is not
     * a Lorridor agent still gets the row, but without the label. The icon, state text, new-tip
     * badge and description are set in every case.
     */
    private void setNormal(int roleNameSrc, int roleHead, String state, boolean showNewTip, String tip) {

        if(roleNameSrc != 0 && XsjApp.getInstance().isLogin()){
            llRole.setVisibility(View.VISIBLE);
            ivRole.setVisibility(View.VISIBLE);
            if(roleNameSrc == 1){
                ivRole.setText("消费者");
            }else if(roleNameSrc == 3){
                ivRole.setText("合伙人");
            }else if(roleNameSrc == 4){
                ivRole.setText("团长");
            }
        }else{
            llRole.setVisibility(View.GONE);
            if(XsjApp.getInstance().isLogin() && !XsjApp.getInstance().isLorridorAgent()){
                llRole.setVisibility(View.VISIBLE);
                ivRole.setVisibility(View.GONE);
            }
        }

        ivRoleHead.setImageResource(roleHead);
        tvRoleState.setText(state);
        if(showNewTip)
            ivNewTip.setVisibility(View.VISIBLE);
        else
            ivNewTip.setVisibility(View.GONE);

        tvRoleDesc.setText(tip);
    }

    private void checkXsjInfo() {

        // A logged-in user without sqb info is asked to enter a code, whatever the agent flags
        // say.
        if(XsjApp.getInstance().isLogin() && XsjApp.getInstance().getSqbInfo() == null){
            setNormal(0, R.drawable.ic_input_code_key, getString(R.string.mine_tip_input_code), false, "");
        }else if(!XsjApp.getInstance().isLorridorAgent()){
            if(XsjApp.getInstance().isAgent()){
                setNormal(0, R.drawable.ic_mine_fx, getString(R.string.agent_system), false, "");
                rlJoinAgent.setVisibility(View.GONE);
            }else{
                setNormal(0, R.drawable.ic_mine_agent, getString(R.string.mine_join_partner), true, getString(R.string.sheng_zhuan));
            }
        }else{
            // Lorridor agents are handled by level: 1 to 4 each get their own setNormal text.
            // Level 5 swaps the in-progress block for the completed block. Any other level leaves
            // the views as they were.
            switch (XsjApp.getInstance().getLevel()){
                case 1:
                    setNormal(1, R.drawable.ic_mine_agent, getString(R.string.mine_join_partner), true, getString(R.string.sheng_zhuan));
                    break;
                case 2:
                    // A remaining intern time of zero or less shows the ended text. A positive
                    // value is shown as a countdown formatted by TimeUtils.secondToTime.
                    if (XsjApp.getInstance().getInternTime() <= 0) {
                        setNormal(3, R.drawable.ic_mine_agent, "立即升级合伙人", false, "见习期已结束");
                    } else {
                        setNormal(3, R.drawable.ic_mine_agent, "合伙人见习中...", false, "倒计时"+TimeUtils.secondToTime(XsjApp.getInstance().getInternTime()));
                    }
                    break;
                case 3:
                    setNormal(3, R.drawable.ic_mine_agent02, "立即升级团长", true, "月入数万分分钟");
                    break;
                case 4:
                    rlJoinAgent.setVisibility(View.GONE);
                    setNormal(4, R.drawable.ic_mine_agent03, "立即升级军长", true, "享无限利润分成");
                    break;
                case 5:
                    rlDoing.setVisibility(View.GONE);
                    llComplete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Opens the system notification settings for this app. API 21 and above get the app
     * notification page, with the package name and uid as extras. API 19 gets the app details
     * page. API 20 and anything below 19 do nothing.
     */
    public void openPushPage() {
        if(Build.VERSION.SDK_INT >= 21){
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            startActivity(intent);
        }else if(Build.VERSION.SDK_INT == 19){
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            startActivity(intent);
        }

    }

    private boolean isShowRole(){
        // True unless the user is a Lorridor agent at level 4, or is not a Lorridor agent but is
        // an agent. For example, a Lorridor agent at level 3 gives true, and a plain agent gives
        // false.
        return (!XsjApp.getInstance().isLorridorAgent() || XsjApp.getInstance().getLevel() != 4)
                && (XsjApp.getInstance().isLorridorAgent() || !XsjApp.getInstance().isAgent());
    }

    /**
     * Rebuilds most of the screen's visibility from XsjApp state without any network call. It runs
     * on resume, on pull, and on the "sqb_agent" and "sqb_init" broadcasts.
     */
    private void checkSqbInfo() {
        if(XsjApp.getInstance().getBanners() != null
                        && XsjApp.getInstance().getBanners().getPersonal() != null
                        && !TextUtils.isEmpty(XsjApp.getInstance().getBanners().getPersonal().getImageSrc())){
            // The banner row appears only when a personal banner with a non-empty image source
            // exists.
            llActivity.setVisibility(View.VISIBLE);
            FrescoUtils.loadSimpleDraweeViewByTag(sdvActivity, XsjApp.getInstance().getBanners().getPersonal().getImageSrc());
        }else
            llActivity.setVisibility(View.GONE);

        // The listener is set even when the banner row is hidden. The link is read again from
        // XsjApp at click time, not captured now.
        llActivity.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from_type", "mine");
            UiHelper.jumpTbs(context, XsjApp.getInstance().getBanners().getPersonal().getLink(), bundle);
            StatisticsUtils.addUmengClick(context, "win_activity_click", "key_in_type", "mine");
        });

        // Underlines the bind link text by setting the paint flags directly.
        tvBindWechat.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        if(XsjApp.getInstance().isBindWechat()){
            tvBindWechat.setVisibility(View.GONE);
            tvHasBindWechat.setVisibility(View.VISIBLE);
        }else{
            tvBindWechat.setVisibility(View.VISIBLE);
            tvHasBindWechat.setVisibility(View.GONE);
        }

        // The bind link starts the WeChat auth request. The receiver below binds the account with
        // the code carried by the "wei_xin_mine_login_success_action" broadcast.
        tvBindWechat.setOnClickListener(v -> sendWechatAuth());

        // Tapping the bound label asks for confirmation before unbinding.
        tvHasBindWechat.setOnClickListener(v -> unBindWechat());

        // the push tip shows again one week after it was closed
        if(!isOpened() && (System.currentTimeMillis() - closeTime > 3600000*24*7)){
            // Shown only while notifications are off and more than 3600000 × 24 × 7 = 604,800,000
            // ms have passed since closeTime; the product fits in an int.
            llTuiTip.setVisibility(View.VISIBLE);

        }else
            llTuiTip.setVisibility(View.GONE);

        tvAboutApp.setText(String.format(getString(R.string.about_us), getString(R.string.app_name)));
        tvVersion.setText("V2.3.1.0");
        if(!TextUtils.isEmpty("") && "".equals("15")){
            tvWeb.setVisibility(View.VISIBLE);
            webLine.setVisibility(View.VISIBLE);
        }

        // The join panel needs agent sign-up to be open and isShowRole() to allow it. checkXsjInfo
        // may still hide it afterwards for agents and level-4 users.
        if(XsjApp.getInstance().isOpenAgent() && isShowRole()){
            rlJoinAgent.setVisibility(View.VISIBLE);
        }else{
            rlJoinAgent.setVisibility(View.GONE);
        }

        if(XsjApp.getInstance().isNewUserActivity()){
            llNewActivity.setVisibility(View.VISIBLE);
        }else{
            llNewActivity.setVisibility(View.GONE);
        }

        // Hidden on every pass; no branch in this method shows it.
        tvForAgent.setVisibility(View.GONE);

        // The snapshot is refreshed here so that the copy handlers in onClick use the same data
        // the rows were filled from.
        sqbInfo = XsjApp.getInstance().getSqbInfo();
        // The activate button appears only for a logged-in user who has no sqb info yet.
        if(XsjApp.getInstance().isLogin() && sqbInfo == null){
            activateBtn.setVisibility(View.VISIBLE);
        }else{
            activateBtn.setVisibility(View.GONE);
        }

        if(XsjApp.getInstance().isOpenCloud()){
            tvCloud.setVisibility(View.VISIBLE);
        }else {
            tvCloud.setVisibility(View.GONE);
        }

        if(sqbInfo != null){
            tvOrder.setVisibility(View.VISIBLE);
            // The contact block is hidden only when both WeChat and QQ are empty; each row is then
            // shown or hidden on its own.
            if(TextUtils.isEmpty(sqbInfo.getWechat()) && TextUtils.isEmpty(sqbInfo.getQq())){
                llNum.setVisibility(View.GONE);
            }else {
                llNum.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(sqbInfo.getWechat())){
                // The separator between the two rows is hidden whenever either number is missing.
                llWechatNum.setVisibility(View.GONE);
                numLine.setVisibility(View.GONE);
            }else{
                llWechatNum.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(sqbInfo.getQq())){
                llQqNum.setVisibility(View.GONE);
                numLine.setVisibility(View.GONE);
            }else{
                llQqNum.setVisibility(View.VISIBLE);
            }

            tvQQNum.setText(sqbInfo.getQq());
            tvWechatNum.setText(sqbInfo.getWechat());

            // The menu item block is shown for agents, or when agent sign-up is open.
            if(XsjApp.getInstance().isOpenAgent() || XsjApp.getInstance().isAgent()){
                llMineItem.setVisibility(View.VISIBLE);
            }else{
                llMineItem.setVisibility(View.GONE);
            }
            tvQrcode.setVisibility(View.VISIBLE);

        }else{
            // Without sqb info, the order, menu, QR code and contact rows are hidden. The number
            // texts are emptied, so the copy clicks find empty text and do nothing.
            tvOrder.setVisibility(View.GONE);
            llMineItem.setVisibility(View.GONE);
            tvQrcode.setVisibility(View.GONE);
            llNum.setVisibility(View.GONE);
            tvQQNum.setText("");
            tvWechatNum.setText("");
        }
    }

    /**
     * Asks NotificationManagerCompat on every call instead of trusting the cached field, then
     * stores the answer in isOpened.
     */
    private boolean isOpened(){
        NotificationManagerCompat manager = NotificationManagerCompat.from(getActivity());

        isOpened = manager.areNotificationsEnabled();
        return isOpened;
    }


    /**
     * Confirmation dialog: the negative button only dismisses it, and the positive button calls
     * doUnbind.
     */
    private void unBindWechat() {
        new AlertDialog.Builder(getActivity())
                .setTitle("解除绑定")
                .setMessage("解除后将无法使用微信登录此账号")
                .setNegativeButton("取消", (dialog, which) -> {
                  dialog.dismiss();
                })
                .setPositiveButton("解除绑定", (dialog, which) -> doUnbind())
                .create()
                .show();
    }

    /**
     * WeChat SDK auth request asking for the snsapi_userinfo scope, tagged with state
     * "wx_state_mine" and sent through the app-wide API instance held by XsjApp.
     */
    private void sendWechatAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_state_mine";
        XsjApp.getInstance().getWeixinApi().sendReq(req);
    }

    /**
     * Request 733 unbinds WeChat. On success it calls onResume() to rerun the three refreshes,
     * clears the bind flag and logs two analytics events. On failure the message object is shown
     * as a toast.
     */
    private void doUnbind() {
        NetworkClient.getInstance().get(733, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if(result){
                    onResume();
                    XsjApp.getInstance().setBindWechat(false);
                    StatisticsUtils.addUmengClick(getContext(), "wechat_bind_click", "fromType", "mine");
                    StatisticsUtils.addUmengClick(getContext(), "wechat_bind_click", "type", "unbind");
                }else{
                    showToast(msgOrBean.toString());
                }
            }
        });
    }

    /**
     * Request 734 sends the auth code as the "code" parameter. Success and failure are handled as
     * in doUnbind, except that the bind flag becomes true.
     */
    private void doBindWechat(String code) {
        NetworkClient.getInstance().get(734, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if(result){
                    onResume();
                    XsjApp.getInstance().setBindWechat(true);
                    StatisticsUtils.addUmengClick(getContext(), "wechat_bind_click", "fromType", "mine");
                    StatisticsUtils.addUmengClick(getContext(), "wechat_bind_click", "type", "bind");
                }else{
                    showToast(msgOrBean.toString());
                }
            }
        }, new NameValue("code", code));
    }

    /**
     * Shows progress, then asks request 714 for the bind status. When isBind is 1, it opens the
     * cash screen with the withdrawable amount, name and account; any other value opens the bind
     * page. hideProgress runs on both the success and the failure path.
     */
    private void jumpToCash() {
        showProgress();
        NetworkClient.getInstance().get(714, BindAliResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if(result){
                    BindAliResp resp = (BindAliResp)msgOrBean;
                    if(resp.getIsBind() == 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle_can_cash_num", resp.getCanApplyAccount());
                        bundle.putString("bundle_ali_name", resp.getName());
                        bundle.putString("bundle_alipay_account", resp.getAliAccount());
                        UiHelper.jumpFxCash(context,bundle);
                    }else{
                        UiHelper.startActivity(getContext(), "xsj://cash_bind");
                    }
                }else{
                    showToast(msgOrBean.toString());
                }

                hideProgress();
            }
        });
    }

    /**
     * One handler for every annotated id, dispatched by view id. Most cases only route to another
     * screen, with login, sqb or agent checks where needed.
     */
    @Override
    @OnClick({R.id.tv_order, R.id.tv_open_push, R.id.iv_close_tip, R.id.ll_set, R.id.iv_user_icon,
            R.id.user_order_image_btn, R.id.activate_image_btn, R.id.rl_join_agent, R.id.tv_today_eff, R.id.ll_today, R.id.tv_show_overview, R.id.ll_month,
            R.id.iv_month, R.id.ll_pre_month, R.id.iv_last_month, R.id.ll_pre_settle,  R.id.iv_settle_month,R.id.ll_wallet,
            R.id.ll_do_cash, R.id.ll_agent, R.id.ll_order, R.id.tv_cloud, R.id.ll_new_activity, R.id.tv_fx_for_agent, R.id.tv_qrcode,
            R.id.ll_get_list, R.id.ll_new_road,R.id.ll_qq_num,R.id.ll_wechat_num, R.id.tv_web, R.id.tv_help, R.id.ll_check_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                // Opens the order-number page only when the sqb code is non-empty.
                String orderCode = XsjApp.getInstance().getSqbInfo().getCode();
                if (!TextUtils.isEmpty(XsjApp.getInstance().getSqbInfo().getCode())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("order_num", orderCode);
                    UiHelper.startActivity(getContext(), "xsj://order_num", bundle1);
                }

                break;
            case R.id.tv_open_push:
                openPushPage();
                break;
            case R.id.iv_close_tip:
                // Stores the close time both in the field and in preferences, so the one-week
                // window restarts now and survives a restart of the app.
                llTuiTip.setVisibility(View.GONE);
                closeTime = System.currentTimeMillis();
                SharedPreferencesUtils.putLong("join_agent_tip_mine_new", closeTime);
                XsjApp.getInstance().setCloseMinelTip(true);
                break;
            case R.id.ll_set:
                if (XsjApp.getInstance().isLogin()) {
                    UiHelper.jumpSetting(getActivity());
                } else {
                    UiHelper.jumpToLogin(context);
                }
                break;
            case R.id.iv_user_icon:
                if (XsjApp.getInstance().isLogin()) {
                    UiHelper.jumpSetting(getActivity());
                }
                break;
            case R.id.user_order_image_btn:
                UiHelper.jumpToLogin(context);
                break;
            case R.id.activate_image_btn:
                UiHelper.jumpToActivate(context);
                break;
            case R.id.rl_join_agent:
                // Lorridor agents are routed by level: 2 to invite, 3 to the apply page for role
                // 4, 4 and 5 to nothing, and any other level to sqb_income. Other users go to
                // login, activation, the agent overview tab 1 or the join income page, in that
                // order of checks.
                if(XsjApp.getInstance().isLorridorAgent()){
                    if(XsjApp.getInstance().getLevel() == 2){
                        UiHelper.startActivity(getContext(), "xsj://sqb_invite");
                    }else if(XsjApp.getInstance().getLevel() == 3){
                        UiHelper.startActivity(getContext(), "xsj://tuan_apply?apply_role=4");
                    }else if(XsjApp.getInstance().getLevel() == 4){

                    }else if(XsjApp.getInstance().getLevel() == 5){

                    }else {
                        UiHelper.startActivity(getContext(), "xsj://sqb_income");
                    }
                }else{
                    if(XsjApp.getInstance().isLogin()){
                        if(XsjApp.getInstance().getSqbInfo() != null){
                            if(XsjApp.getInstance().isAgent()){
                                UiHelper.jumpFxH5Overview(getContext(), 1);
                            }else{
                                UiHelper.startActivity(getContext(), "xsj://income?join=1");
                            }
                        }else {
                            UiHelper.jumpToActivate(context);
                        }
                    }else{
                        UiHelper.jumpToLogin(context);
                    }
                }
                break;
            // The question-mark views open showFaqDialog with a title and an explanation. The row
            // views open jumpFxH5Overview with tabs 0 (today), 1 (month), 2 (last month) and 3
            // (settled).
            case R.id.tv_today_eff:
                showFaqDialog("今日预估", "今日下单付款订单所带来的收入，不包括已取消订单金额");
                break;
            case R.id.ll_today:
                UiHelper.jumpFxH5Overview(context, 0);
                break;
            case R.id.tv_show_overview:
                UiHelper.jumpFxH5Overview(context, 0);
                break;
            case R.id.ll_month:
                UiHelper.jumpFxH5Overview(context, 1);
                break;
            case R.id.iv_month:
                showFaqDialog("本月预估", "本自然月的下单付款订单所带来的收入不包括已取消订单金额");
                break;
            case R.id.ll_pre_month:
                UiHelper.jumpFxH5Overview(context, 2);
                break;
            case R.id.iv_last_month:
                showFaqDialog("上月预估", "上个自然月的下单付款订单所带来的收入，不包括已取消订单金额");
                break;
            case R.id.ll_pre_settle:
                UiHelper.jumpFxH5Overview(context, 3);
                break;
            case R.id.iv_settle_month:
                showFaqDialog("上月结算", "上个自然月确认收货订单所带来的收入的总金额，该收入未扣除维权退款金额");
                break;

            case R.id.ll_wallet:
                // The wallet, cash, agent and order rows share one gate: a logged-out user goes to
                // login, and a non-agent gets the partner dialog instead of the page.
                if(!XsjApp.getInstance().isLogin()){
                    UiHelper.jumpToLogin(context);
                    return;
                }
                if(!XsjApp.getInstance().isAgent()){
                    showDialog(getString(R.string.xsj_custom_tip_income));
                }else{
                    UiHelper.startActivity(getContext(), "xsj://income_detail");
                }
                break;
            case R.id.ll_do_cash:
                if(!XsjApp.getInstance().isLogin()){
                    UiHelper.jumpToLogin(context);
                    return;
                }
                if(!XsjApp.getInstance().isAgent()){
                    showDialog(getString(R.string.xsj_custom_tip_income));
                }else{
                    UiHelper.startActivity(getContext(), "xsj://cash_detail");
                }
                break;
            case R.id.ll_agent:
                if(!XsjApp.getInstance().isLogin()){
                    UiHelper.jumpToLogin(context);
                    return;
                }
                if(!XsjApp.getInstance().isAgent()){
                    showDialog(getString(R.string.xsj_custom_tip_income));
                }else{
                    UiHelper.jumpFxH5(getContext());
                }
                break;

            case R.id.ll_order:
                if(!XsjApp.getInstance().isLogin()){
                    UiHelper.jumpToLogin(context);
                    return;
                }
                if(!XsjApp.getInstance().isAgent()){
                    showDialog(getString(R.string.xsj_custom_tip_income));
                }else{
                    UiHelper.jumpOrderDetail(context);
                }
                break;
            case R.id.tv_cloud:
                UiHelper.startActivity(getContext(), "xsj://cloud_index");
                MobclickAgent.onEvent(getContext(), "yun_sent_click");
                break;
            case R.id.ll_new_activity:
                UiHelper.jumpNewUserActivity(context);
                break;
            case R.id.tv_fx_for_agent:
                // Lorridor agents get the team page; other users get the agent H5 page.
                if(XsjApp.getInstance().isLorridorAgent()){
                    UiHelper.startActivity(getContext(),"xsj://xsj_team");
                }else{
                    UiHelper.jumpFxH5(getContext());
                }
                break;
            case R.id.tv_qrcode:
                // Lorridor agents get the share page; other users get the mine_tui page.
                if(XsjApp.getInstance().isLorridorAgent()){
                    UiHelper.startActivity(getContext(), "xsj://xsj_share");
                }else{
                    UiHelper.startActivity(getContext(), "xsj://mine_tui");
                }
                break;
            case R.id.ll_get_list:
                UiHelper.startActivity(getContext(), "xsj://income_list");
                break;
            case R.id.ll_new_road:
                if(!TextUtils.isEmpty(helpUrl)){
                    UiHelper.startActivity(getContext(), helpUrl);
                    MobclickAgent.onEvent(getContext(), "help_click");
                }

                break;
            case R.id.ll_qq_num:
                // The check reads the displayed text but copies from the sqbInfo snapshot. Both
                // come from the same assignment in checkSqbInfo, so they hold the same value.
                if(!TextUtils.isEmpty(tvQQNum.getText().toString())){
                    // 得到剪贴板管理器
                    ClipboardManager cbm = (ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    cbm.setText(sqbInfo.getQq());
                    // Sets XsjApp's self-copy flag before the toast and the analytics event.
                    XsjApp.getInstance().setSelfCopy(true);
                    showToast("QQ群号已复制");
                    MobclickAgent.onEvent(getContext(), "copy_qq_click");
                }
                break;
            case R.id.ll_wechat_num:
                if(!TextUtils.isEmpty(tvWechatNum.getText().toString())){
                    // 得到剪贴板管理器
                    ClipboardManager cbm = (ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    cbm.setText(sqbInfo.getWechat());
                    XsjApp.getInstance().setSelfCopy(true);
                    showToast("微信号已复制");
                    MobclickAgent.onEvent(getContext(), "copy_wechat_click");
                }
                break;
            case R.id.tv_web:
                UiHelper.startActivity(getContext(), "http://vip.example/");
                break;
            case R.id.tv_help:
                // Same behaviour as ll_new_road: this does nothing until checkFxInfo has stored a
                // help address.
                if(!TextUtils.isEmpty(helpUrl)){
                    UiHelper.startActivity(getContext(), helpUrl);
                    MobclickAgent.onEvent(getContext(), "help_click");
                }
                break;
            case R.id.ll_check_version:
                UiHelper.startActivity(getContext(), "xsj://about_us");
                break;
        }
    }

    /**
     * The dialog cannot be cancelled and has only a positive button. It closes only when that
     * button opens the sign-up page, which is sqb_income for Lorridor agents and the join income
     * page otherwise.
     */
    private void showDialog(String tip) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("阿欧，你还不是合伙人");
        builder.setMessage(tip);
        builder.setCancelable(false);
        builder.setPositiveButton("成为合伙人", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(XsjApp.getInstance().isLorridorAgent()){
                    UiHelper.startActivity(context, "xsj://sqb_income");
                }else{
                    UiHelper.startActivity(getContext(), "xsj://income?join=1");
                }
            }
        });
        builder.create().show();
    }

    private void checkFxInfo() {
        // Request 654 returns the init data, which is stored through InitConstants.init before
        // anything else reads it.
        NetworkClient.getInstance().get(654, InitResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if(result){
                    final InitResp resp = (InitResp)msgOrBean;
                    InitConstants.init(resp, getContext());
                    // The help row and helpUrl are updated only when the response has a non-empty
                    // help address; otherwise the row is hidden and the old helpUrl is kept.
                    if(resp != null && !TextUtils.isEmpty(resp.getHelpUrl())){
                        llNewRoad.setVisibility(View.VISIBLE);
                        helpUrl = resp.getHelpUrl();
                    }else
                        llNewRoad.setVisibility(View.GONE);
                    // This fragment's own receiver also listens for "sqb_agent", so this broadcast
                    // reruns checkSqbInfo with the new init data. Other registered receivers get
                    // it as well.
                    Intent intent = new Intent("sqb_agent");
                    context.sendBroadcast(intent);

                    checkUserInfo();
                }else{
                    Logger.error(msgOrBean.toString());
                }
                // Runs after both success and failure so a pull-to-refresh always ends. The null
                // check covers a callback that arrives before binding.
                if(ptrClassicFrameLayout != null){
                    ptrClassicFrameLayout.refreshComplete();
                }
            }
        });
    }

    /**
     * An empty name is ignored. Otherwise the label is updated, and the in-memory user and the
     * stored nickname are updated only when XsjApp holds a user.
     */
    private void setNickName(String name){
        if(!TextUtils.isEmpty(name)){
            tvUserName.setText(name);
            if(XsjApp.getInstance().userInfo != null){
                XsjApp.getInstance().userInfo.setName(name);
                UserDao.getInstance().setUserNickName(name);
            }
        }
    }

    private void checkUserInfo(){
        userInfo = XsjApp.getInstance().userInfo;
        // The role row is filled before the guard below, so it is set even when the login views
        // are not bound.
        checkXsjInfo();
        // Falls back to the stored user when XsjApp has none in memory.
        if(userInfo == null)
         userInfo = UserDao.getInstance().getUserInfo();
        // Stops here if the views are not bound yet, for example when a broadcast arrives before
        // onCreateView.
        if(tvSqbLogin == null || llUserInfo == null || ivUserIcon == null)
            return;
        if (userInfo != null){
            tvSqbLogin.setVisibility(View.GONE);
            tvUserName.setText(userInfo.getName());
            llSet.setVisibility(View.VISIBLE);

            // A user without an avatar gets the placeholder drawable instead of an image load.
            if(!TextUtils.isEmpty(userInfo.getAvatar()))
                FrescoUtils.loadSimpleDraweeViewByTag(ivUserIcon, userInfo.getAvatar());
            else
                ivUserIcon.getHierarchy().setPlaceholderImage(R.drawable.mom_icon_sqb);
            checkXsjInfo();
        }else{
            // Logged-out state: the settings row is hidden, the login button is shown, the image
            // is cleared, the placeholder is set and the view tag is reset to "".
            llSet.setVisibility(View.GONE);
            tvSqbLogin.setVisibility(View.VISIBLE);
            tvUserName.setText(getString(R.string.login_tip));
            ivUserIcon.setImageURI(null);
            ivUserIcon.getHierarchy().setPlaceholderImage(R.drawable.mom_icon_sqb);
            ivUserIcon.setTag("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same three refreshes as pull-to-refresh, so the screen is brought up to date each
        // time it returns to the foreground.
        checkFxInfo();
        checkSqbInfo();
        dealAgentInfo();
    }

    private void restFxView() {
    }

    /**
     * Used for the avatar-change broadcast. It reads only the in-memory user, with no UserDao
     * fallback, and skips the work if the icon view is not bound.
     */
    private void reloadUserIcon(){
        userInfo = XsjApp.getInstance().userInfo;
        if(ivUserIcon != null){
            if(userInfo != null){
                if(TextUtils.isEmpty(userInfo.getAvatar())){
                    ivUserIcon.getHierarchy().setPlaceholderImage(R.drawable.mom_icon_sqb);
                }else {
                    FrescoUtils.loadSimpleDraweeViewByTag(ivUserIcon, userInfo.getAvatar());
                }
            }else{
                ivUserIcon.setImageURI(null);
                ivUserIcon.getHierarchy().setPlaceholderImage(R.drawable.mom_icon_sqb);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered on the activity in onCreate, so it lives as long as the
        // fragment and not just its view; onDestroy unregisters it.
        mineReceiver = new MineReceiver();
        IntentFilter filter = new IntentFilter();
        // The pid, desc, message and group actions have no branch in MineReceiver, so they are
        // only logged.
        filter.addAction("user_login_action");
        filter.addAction("change_nick_name_action");
        filter.addAction("apply_pid_success_action");
        filter.addAction("change_user_desc_action");
        filter.addAction("user_avatar_change_action");
        filter.addAction("new_message");
        filter.addAction("sqb_init");
        filter.addAction("sqb_agent");
        filter.addAction("user_group_action");
        filter.addAction("wei_xin_mine_login_success_action");
        // From API 33 the RECEIVER_NOT_EXPORTED flag is passed, so broadcasts from other apps do
        // not reach this receiver.
        if (Build.VERSION.SDK_INT >= 33)
            getActivity().registerReceiver(mineReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            getActivity().registerReceiver(mineReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mineReceiver != null)
            getActivity().unregisterReceiver(mineReceiver);
    }

    /**
     * Inner class so each branch can call the fragment's refresh methods directly.
     */
    class MineReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null){
                Logger.debug("MineReceiver:" + intent.getAction());
                if("user_login_action".equals(intent.getAction())){
                    checkUserInfo();
                }else if("change_nick_name_action".equals(intent.getAction())){
                    String nickname = intent.getStringExtra("bundle_nick_name");
                    setNickName(nickname);
                }else if("user_avatar_change_action".equals(intent.getAction())){
                    reloadUserIcon();
                }else if("sqb_init".equals(intent.getAction())){
                    // The refresh runs only when the extras carry a "bundle_sqb_cookie" bundle;
                    // the extras themselves are assumed present.
                    if(intent.getExtras().getBundle("bundle_sqb_cookie") != null){
                        Bundle bundle = intent.getExtras().getBundle("bundle_sqb_cookie");
                        if(bundle != null){
                            checkSqbInfo();
                        }
                    }
                }else if("sqb_agent".equals(intent.getAction())){
                    checkSqbInfo();
                }else if("wei_xin_mine_login_success_action".equals(intent.getAction())){
                    // The auth code from the WeChat login broadcast is sent straight to the bind
                    // request.
                    String code = intent.getStringExtra("bundle_resp_code");
                    doBindWechat(code);
                }
            }
        }
    }
}
