/*
 * Wires a SendFragment to its inflated layout: the constructor looks up each required view in
 * source, stores it in the matching fragment field, and attaches debounced click listeners to
 * three views that all forward to target.onClick. unbind is meant to run once, at teardown. It
 * nulls every field the constructor set and detaches those three listeners, so the views stop
 * referencing the fragment. The three view references held in this object exist only so unbind can
 * reach those listeners later.
 */
package com.belrilin.modules.cloud.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.modules.cloud.view.CloudLoginView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

/**
 * SendFragment_ViewBinding.java
 * 绑定类
 *
 * @package com.belrilin.modules.cloud.view.fragment
 */
public class SendFragment_ViewBinding implements Unbinder {
    /**
     * Static hook read by PatchProxy.proxy. When a patch handles a method, the call reports
     * isSupported and that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fragment being bound. It becomes null once unbind runs, which is how a second unbind is
     * detected.
     */
    private SendFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can remove them. cover_view is also a
     * fragment field; the two refresh views are not.
     */
    private View coverClickView;
    private View refreshClickView;
    private View refreshListClickView;

    /**
     * Must run on the UI thread. Each findRequired call throws an IllegalStateException naming the
     * quoted field or method if its id is missing from source, so the layout must contain every id
     * looked up here.
     */
    @UiThread
    public SendFragment_ViewBinding(final SendFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType also casts the view to the given class and fails if the view has
        // another type.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
        target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", CloudLoginView.class);
        target.switchZoneView =  Utils.findRequiredViewAsType(source, R.id.switch_zone_view, "field 'switchZoneView'", Switch.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.llGroupEmpty = Utils.findRequiredViewAsType(source, R.id.ll_group_empty, "field 'llGroupEmpty'", LinearLayout.class);
        target.tvPleaseLogin = Utils.findRequiredViewAsType(source, R.id.tv_please_login, "field 'tvPleaseLogin'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // cover_view is both a field and a click target, so it is looked up as a plain View and
        // the same reference is reused for the listener.
        View coverView = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView' and method 'onClick'");
        target.coverView = coverView;
        coverClickView = coverView;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap reaches target.onClick once.
        coverView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // Unless a patch takes over the click, forward it. The fragment's onClick tells
                // the three views apart by their ids.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1934, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        target.tvTipStatus = Utils.findRequiredViewAsType(source, R.id.tv_tip_status, "field 'tvTipStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.rlSendStatus = Utils.findRequiredViewAsType(source, R.id.rl_send_status, "field 'rlSendStatus'", RelativeLayout.class);
        // tv_refresh has no fragment field; it is looked up only to attach its listener.
        View refreshView = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        refreshClickView = refreshView;
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1935, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        View refreshListView = Utils.findRequiredView(source, R.id.tv_refresh_list, "method 'onClick'");
        refreshListClickView = refreshListView;
        refreshListView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1936, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because target is cleared before anything else is released.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1933, new Class[0], Void.TYPE).isSupported) {
            SendFragment target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Nulling the fields lets the old view hierarchy be collected while the fragment
            // instance itself stays alive.
            target.bannerView = null;
            target.loginView = null;
            target.switchZoneView = null;
            target.recyclerView = null;
            target.tvReason = null;
            target.llGroupEmpty = null;
            target.tvPleaseLogin = null;
            target.tvUpdateTime = null;
            target.tvTip = null;
            target.coverView = null;
            target.tvCountdown = null;
            target.tvSwitch = null;
            target.tvTipStatus = null;
            target.ivStatus = null;
            target.tvStatus = null;
            target.tvGoodsNum = null;
            target.rlSendStatus = null;

            // Each listener captures target, so leaving it attached would keep the fragment
            // reachable from its views.
            coverClickView.setOnClickListener(null);
            coverClickView = null;
            refreshClickView.setOnClickListener(null);
            refreshClickView = null;
            refreshListClickView.setOnClickListener(null);
            refreshListClickView = null;
        }
    }
}
