/*
 * Looks up every view the cloud index screen uses in a given view tree, stores each one in a field
 * of the CloudIndexActivity, and routes clicks on eleven of them to that activity's single
 * onClick(View). The constructor does all lookups at once, so it has to run after the activity's
 * layout is in place; a missing id or a view of the wrong class fails right there rather than at
 * first use. Each clickable view is also kept in a private field of this binder so that unbind()
 * can detach its listener later. unbind() is a one-shot teardown: it nulls the activity's view
 * fields, removes the listeners, and throws on a second call.
 */
package com.belrilin.modules.cloud.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.modules.cloud.view.CloudLoginView;
import com.belrilin.ui.DemiTextView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CloudIndexActivity_ViewBinding implements Unbinder {

    /**
     * Robust hook shared by this class's methods. When it holds a redirect that reports a method
     * as supported, PatchProxy.proxy lets that redirect handle the call and the method body is
     * skipped; while it is null every body runs normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity whose fields this binder fills. It is set in the constructor and cleared by
     * unbind(), and unbind()'s null check on it is what makes a second call throw.
     */
    private CloudIndexActivity target;
    /**
     * Clickable views, one per onClick binding, kept only so unbind() can remove the listeners set
     * on them. The activity's own fields can't serve for this, because unbind() nulls those before
     * it gets to the listeners.
     */
    private View viewIvClosePush;
    private View viewTvOpenPush;
    private View viewLlRebateSwitch;
    private View viewTvChange;
    private View viewLlSendTab;
    private View viewLlRebateTab;
    private View viewTvRefreshList;
    private View viewTvRefresh;
    private View viewCoverView;
    private View viewTvCopyText;
    private View viewRlRebateSwitch;

    /**
     * Binds against the window's decor view, so ids are searched across the whole window and not
     * only the content layout. The content view must already be set when this runs, or every
     * required lookup below fails.
     */
    @UiThread
    public CloudIndexActivity_ViewBinding(CloudIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches source for each id in turn, assigns the result into the activity, and installs a
     * listener on each clickable view. target is final because the anonymous listeners capture it;
     * they keep calling target.onClick even after unbind() clears this.target, until their
     * listeners are removed.
     */
    @UiThread
    public CloudIndexActivity_ViewBinding(final CloudIndexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source, and the
        // message names the field and method in this description. A layout change that drops the
        // id therefore fails as soon as the screen binds.
        view = Utils.findRequiredView(source, R.id.iv_close_push, "field 'ivClosePush' and method 'onClick'");
        // castView checks the found view against ImageView and throws with the same kind of
        // message if the layout uses an unrelated class.
        target.ivClosePush = Utils.castView(view, R.id.iv_close_push, "field 'ivClosePush'", ImageView.class);
        viewIvClosePush = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posted
        // after the previous click has run. Its flag is static, so one quick double tap spread
        // across any of these views still reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener class carries its own Robust hook, so one listener's doClick
            // can be redirected without affecting the others.
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                // Returns early when a redirect handles this doClick; otherwise the click falls
                // through to the activity.
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1803, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All eleven bindings call this same onClick, so the activity can only tell them
                // apart by the View passed in.
                target.onClick(patchParams0);
            }
        });
        // Every lookup here is required. A view the screen only shows some of the time must still
        // exist in the layout under this id.
        view = Utils.findRequiredView(source, R.id.tv_open_push, "field 'tvOpenPush' and method 'onClick'");
        target.tvOpenPush = Utils.castView(view, R.id.tv_open_push, "field 'tvOpenPush'", TextView.class);
        viewTvOpenPush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1806, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which combines the lookup and
        // the class check. No binder field is kept for them because there is no listener to
        // detach.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
        // llPushTop is checked as a FrameLayout despite its prefix, so the layout must declare
        // this id as a FrameLayout or a subclass. The field name plays no part in the check.
        target.llPushTop = Utils.findRequiredViewAsType(source, R.id.ll_push_top, "field 'llPushTop'", FrameLayout.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        target.tvTipStatus = Utils.findRequiredViewAsType(source, R.id.tv_tip_status, "field 'tvTipStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.rlSendStatus = Utils.findRequiredViewAsType(source, R.id.rl_send_status, "field 'rlSendStatus'", RelativeLayout.class);
        target.llSendBom = Utils.findRequiredViewAsType(source, R.id.ll_send_bom, "field 'llSendBom'", LinearLayout.class);
        target.tvRebateSwitch = Utils.findRequiredViewAsType(source, R.id.tv_rebate_switch, "field 'tvRebateSwitch'", TextView.class);
        target.tvRebateStatus = Utils.findRequiredViewAsType(source, R.id.tv_rebate_status, "field 'tvRebateStatus'", TextView.class);
        // One of two rebate switch click targets, alongside rlRebateSwitch further down; both end
        // in the same onClick.
        view = Utils.findRequiredView(source, R.id.ll_rebate_switch, "field 'llRebateSwitch' and method 'onClick'");
        target.llRebateSwitch = Utils.castView(view, R.id.ll_rebate_switch, "field 'llRebateSwitch'", LinearLayout.class);
        viewLlRebateSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1807, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        target.llRebateBom = Utils.findRequiredViewAsType(source, R.id.ll_rebate_bom, "field 'llRebateBom'", LinearLayout.class);
        target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
        // Custom classes such as BannerView and CloudLoginView are checked the same way, so the
        // layout must use those classes or subclasses for these ids.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
        target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", CloudLoginView.class);
        target.text0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'text0'", TextView.class);
        // The lookups don't depend on each other's order. Adding, moving or removing a binding
        // only needs the matching lines here and in unbind() to change.
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        viewTvChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1808, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        // tvBalance must be a DemiTextView, not just any TextView, for the cast check to pass.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", DemiTextView.class);
        target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_charge, "field 'rlCharge'", RelativeLayout.class);
        target.tvSendTab = Utils.findRequiredViewAsType(source, R.id.tv_send_tab, "field 'tvSendTab'", TextView.class);
        // The listener goes on the tab container, not on the inner tvSendTab label, so onClick
        // receives llSendTab as the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_send_tab, "field 'llSendTab' and method 'onClick'");
        target.llSendTab = Utils.castView(view, R.id.ll_send_tab, "field 'llSendTab'", LinearLayout.class);
        viewLlSendTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1809, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        target.tvRebateTab = Utils.findRequiredViewAsType(source, R.id.tv_rebate_tab, "field 'tvRebateTab'", TextView.class);
        // The same holds for the rebate tab: onClick receives llRebateTab, while tvRebateTab is
        // bound only as a plain field.
        view = Utils.findRequiredView(source, R.id.ll_rebate_tab, "field 'llRebateTab' and method 'onClick'");
        target.llRebateTab = Utils.castView(view, R.id.ll_rebate_tab, "field 'llRebateTab'", LinearLayout.class);
        viewLlRebateTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1810, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        target.rlRebateBlock = Utils.findRequiredViewAsType(source, R.id.rl_rebate_block, "field 'rlRebateBlock'", LinearLayout.class);
        // switchZoneView, and switchRebateView further down, are only stored here with no change
        // listener attached; any reaction to toggling is up to the activity.
        target.switchZoneView = Utils.findRequiredViewAsType(source, R.id.switch_zone_view, "field 'switchZoneView'", Switch.class);
        target.rlWechatZone = Utils.findRequiredViewAsType(source, R.id.rl_wechat_zone, "field 'rlWechatZone'", RelativeLayout.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        // tvRefreshList and tvRefresh below are separate refresh controls with their own ids and
        // listeners, and both land in onClick.
        view = Utils.findRequiredView(source, R.id.tv_refresh_list, "field 'tvRefreshList' and method 'onClick'");
        target.tvRefreshList = Utils.castView(view, R.id.tv_refresh_list, "field 'tvRefreshList'", TextView.class);
        viewTvRefreshList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1811, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        viewTvRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1812, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        target.llGroupEmpty = Utils.findRequiredViewAsType(source, R.id.ll_group_empty, "field 'llGroupEmpty'", LinearLayout.class);
        target.llGroupList = Utils.findRequiredViewAsType(source, R.id.ll_group_list, "field 'llGroupList'", LinearLayout.class);
        // coverView is assigned without castView because its field takes the found View as is, so
        // any view class under this id is accepted.
        view = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView' and method 'onClick'");
        target.coverView = view;
        viewCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1813, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        target.llCoverView = Utils.findRequiredViewAsType(source, R.id.ll_cover_view, "field 'llCoverView'", LinearLayout.class);
        target.flSendBlock = Utils.findRequiredViewAsType(source, R.id.fl_send_block, "field 'flSendBlock'", FrameLayout.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.switchRebateView = Utils.findRequiredViewAsType(source, R.id.switch_rebate_view, "field 'switchRebateView'", Switch.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPleaseLogin = Utils.findRequiredViewAsType(source, R.id.tv_please_login, "field 'tvPleaseLogin'", TextView.class);
        // The copy-text button is wired like the others, and unbind() removes its listener right
        // after coverView's.
        view = Utils.findRequiredView(source, R.id.tv_copy_text, "field 'tvCopyText' and method 'onClick'");
        target.tvCopyText = Utils.castView(view, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
        viewTvCopyText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1804, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.tvRebateCountDown = Utils.findRequiredViewAsType(source, R.id.tv_rebate_countdown, "field 'tvRebateCountDown'", TextView.class);
        // rlRebateSwitch is a RelativeLayout, while llRebateSwitch above is a LinearLayout. Both
        // ids must be present, since neither lookup is optional.
        view = Utils.findRequiredView(source, R.id.rl_rebate_switch, "field 'rlRebateSwitch' and method 'onClick'");
        target.rlRebateSwitch = Utils.castView(view, R.id.rl_rebate_switch, "field 'rlRebateSwitch'", RelativeLayout.class);
        viewRlRebateSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View patchParams0) {
                if (PatchProxy.proxy(new Object[]{patchParams0}, this, changeQuickRedirect, false, 1805, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(patchParams0);
            }
        });
        // Last plain bindings. Any view added to the activity needs a line here and a matching
        // null assignment in unbind().
        target.llPid = Utils.findRequiredViewAsType(source, R.id.ll_pid, "field 'llPid'", LinearLayout.class);
        target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a redirect handles unbind, none of the clearing below runs, including the null
        // check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CloudIndexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references into the view tree, so a
        // retained activity no longer keeps those views alive.
        target.ivClosePush = null;
        target.tvOpenPush = null;
        target.tvText = null;
        target.rlPush = null;
        target.llPushTop = null;
        target.tvCountdown = null;
        target.tvSwitch = null;
        target.tvTipStatus = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvGoodsNum = null;
        target.rlSendStatus = null;
        target.llSendBom = null;
        target.tvRebateSwitch = null;
        target.tvRebateStatus = null;
        target.llRebateSwitch = null;
        target.llRebateBom = null;
        target.llBom = null;
        target.bannerView = null;
        target.loginView = null;
        target.text0 = null;
        target.tvChange = null;
        target.tvBalance = null;
        target.rlCharge = null;
        target.tvSendTab = null;
        target.llSendTab = null;
        target.tvRebateTab = null;
        target.llRebateTab = null;
        target.rlRebateBlock = null;
        target.switchZoneView = null;
        target.rlWechatZone = null;
        target.text1 = null;
        target.tvRefreshList = null;
        target.recyclerView = null;
        target.tvReason = null;
        target.tvRefresh = null;
        target.llGroupEmpty = null;
        target.llGroupList = null;
        target.coverView = null;
        target.llCoverView = null;
        target.flSendBlock = null;
        target.tvText1 = null;
        target.switchRebateView = null;
        target.tvContent = null;
        target.tvPleaseLogin = null;
        target.tvCopyText = null;
        target.llTab = null;
        target.tvTip = null;
        target.tvUpdateTime = null;
        target.tvRebateCountDown = null;
        target.rlRebateSwitch = null;
        target.llPid = null;
        target.tvPid = null;

        // Listeners are removed through the binder's own copies because the activity's fields were
        // already nulled above. Each of these eleven fields is non-null here, since the
        // constructor either set all of them or threw before a binder existed. Removing a listener
        // also drops that listener's captured reference to the activity.
        viewIvClosePush.setOnClickListener(null);
        viewIvClosePush = null;
        viewTvOpenPush.setOnClickListener(null);
        viewTvOpenPush = null;
        viewLlRebateSwitch.setOnClickListener(null);
        viewLlRebateSwitch = null;
        viewTvChange.setOnClickListener(null);
        viewTvChange = null;
        viewLlSendTab.setOnClickListener(null);
        viewLlSendTab = null;
        viewLlRebateTab.setOnClickListener(null);
        viewLlRebateTab = null;
        viewTvRefreshList.setOnClickListener(null);
        viewTvRefreshList = null;
        viewTvRefresh.setOnClickListener(null);
        viewTvRefresh = null;
        viewCoverView.setOnClickListener(null);
        viewCoverView = null;
        viewTvCopyText.setOnClickListener(null);
        viewTvCopyText = null;
        viewRlRebateSwitch.setOnClickListener(null);
        viewRlRebateSwitch = null;
    }
}
