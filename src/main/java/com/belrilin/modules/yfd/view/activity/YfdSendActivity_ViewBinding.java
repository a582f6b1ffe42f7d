/*
 * Looks up twenty-seven views of a YfdSendActivity by resource id and stores each one in the
 * matching public field, and unbind sets those fields back to null. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches a supplied root. Every
 * lookup uses Utils.findRequiredViewAsType, so a missing id or a view of another class throws at
 * once. The target field tracks whether the binding is still live, and unbind may run only once.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.yfd.view.ui.YfdLoginView;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;

public class YfdSendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and refuses to run again afterwards.
   */
  public YfdSendActivity target;

  @UiThread
  public YfdSendActivity_ViewBinding(YfdSendActivity target) {
    // Searching from the decor view requires the activity's layout to be in the window already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfdSendActivity_ViewBinding(YfdSendActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message. The lookup itself uses the id, so
    // any layout id change must be mirrored here.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", BannerView.class);
    target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", YfdLoginView.class);
    target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", SimpleDraweeView.class);
    target.llInitGroupTip = Utils.findRequiredViewAsType(source, R.id.ll_init_group_tip, "field 'llInitGroupTip'", LinearLayout.class);
    // Bound as SimpleDraweeView despite the tv prefix. The activity field and the layout view must
    // both be of that type.
    target.tvGroupInitTip = Utils.findRequiredViewAsType(source, R.id.tv_group_init_tip, "field 'tvGroupInitTip'", SimpleDraweeView.class);
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    // This field is bound to the id recycler_view, not to an id that follows its own name.
    target.recyclerSend = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerSend'", RecyclerView.class);
    target.tvBottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_notice, "field 'tvBottomNotice'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.llSendGroup = Utils.findRequiredViewAsType(source, R.id.ll_send_group, "field 'llSendGroup'", LinearLayout.class);
    target.llSendZone = Utils.findRequiredViewAsType(source, R.id.ll_send_zone, "field 'llSendZone'", LinearLayout.class);
    // Bound as the platform Switch widget from id switch_view. A different switch class in the
    // layout would make this lookup throw.
    target.switchZone = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchZone'", Switch.class);
    target.sdvNotice = Utils.findRequiredViewAsType(source, R.id.sdv_notice, "field 'sdvNotice'", SimpleDraweeView.class);
    target.tvUnderGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_under_group_notice, "field 'tvUnderGroupNotice'", TextView.class);
    target.tvUnderZoneNotice = Utils.findRequiredViewAsType(source, R.id.tv_under_zone_notice, "field 'tvUnderZoneNotice'", TextView.class);
    target.tvSwitchEnable = Utils.findRequiredViewAsType(source, R.id.tv_switch_enable, "field 'tvSwitchEnable'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", HsRefreshLayout.class);
    target.mLlRange = Utils.findRequiredViewAsType(source, R.id.ll_range, "field 'mLlRange'", LinearLayout.class);
    // The field and id spellings are used as they stand. Only the id has to match the layout.
    target.mTvCricleMaterial = Utils.findRequiredViewAsType(source, R.id.tv_cricle_material, "field 'mTvCricleMaterial'", TextView.class);
    target.mTvGroupMaterial = Utils.findRequiredViewAsType(source, R.id.tv_group_material, "field 'mTvGroupMaterial'", TextView.class);
    target.mTvRangeName = Utils.findRequiredViewAsType(source, R.id.tv_range_name, "field 'mTvRangeName'", TextView.class);
    target.mTvGroupMaterialTips = Utils.findRequiredViewAsType(source, R.id.tv_group_material_tips, "field 'mTvGroupMaterialTips'", TextView.class);
    target.mTvCircleMaterialTips = Utils.findRequiredViewAsType(source, R.id.tv_circle_material_tips, "field 'mTvCircleMaterialTips'", TextView.class);
    // mImgArrows is an ImageView while the range row's other children here are TextViews. Each
    // class given must match the layout's class.
    target.mImgArrows = Utils.findRequiredViewAsType(source, R.id.img_arrows, "field 'mImgArrows'", ImageView.class);
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YfdSendActivity target = this.target;
    // Fails fast on a repeated unbind instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding holds no reference to the activity afterwards.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding the views.
    target.topBanner = null;
    target.loginView = null;
    target.middleBanner = null;
    target.llInitGroupTip = null;
    target.tvGroupInitTip = null;
    target.tvSendTip = null;
    target.tvProcess = null;
    target.recyclerSend = null;
    target.tvBottomNotice = null;
    target.llSend = null;
    target.llSendGroup = null;
    target.llSendZone = null;
    target.switchZone = null;
    target.sdvNotice = null;
    target.tvUnderGroupNotice = null;
    target.tvUnderZoneNotice = null;
    target.tvSwitchEnable = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.mLlRange = null;
    target.mTvCricleMaterial = null;
    target.mTvGroupMaterial = null;
    target.mTvRangeName = null;
    target.mTvGroupMaterialTips = null;
    target.mTvCircleMaterialTips = null;
    target.mImgArrows = null;
    // A field added to the constructor must also be nulled here, or that view stays referenced
    // after unbind.
    target.mTvRange = null;
  }
}
