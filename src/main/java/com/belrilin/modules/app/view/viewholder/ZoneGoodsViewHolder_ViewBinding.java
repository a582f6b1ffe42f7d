/*
 * Binds the sixteen views of a ZoneGoodsViewHolder from its root view and clears them in unbind.
 * The holder's ButterKnife.bind call creates this object. Every lookup is required, so a layout
 * change that drops or retypes any listed id fails when the holder is constructed, not later when
 * the field is used.
 */
package com.belrilin.modules.app.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.ZoneGoodsItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZoneGoodsViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZoneGoodsViewHolder target;

    @UiThread
    public ZoneGoodsViewHolder_ViewBinding(ZoneGoodsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the id and casts it; the quoted field name only labels
        // the exception it throws.
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The logo and this cover share the SimpleDraweeView type, so swapping their ids in the
        // layout would bind without error.
        target.sdvVideoCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_video_cover_image, "field 'sdvVideoCoverImage'", SimpleDraweeView.class);
        // The nested RecyclerView is only bound here; its adapter and layout manager are not set
        // in this class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The cast targets ZoneGoodsItemView, so the layout must declare that exact custom view
        // class or a subclass.
        target.zoneGoodsItemView = Utils.findRequiredViewAsType(source, R.id.zone_goods_item_view, "field 'zoneGoodsItemView'", ZoneGoodsItemView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        target.tvCopyContent = Utils.findRequiredViewAsType(source, R.id.tv_copy_content, "field 'tvCopyContent'", TextView.class);
        target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        // llLeastTime is the only LinearLayout; the day, hour and minute texts above are separate
        // fields.
        target.llLeastTime = Utils.findRequiredViewAsType(source, R.id.ll_least_time, "field 'llLeastTime'", LinearLayout.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        // A Robust patch that supports unbind replaces the whole release, including the checks
        // below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1481, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ZoneGoodsViewHolder target = this.target;
        // A null target means unbind already ran; calling it again throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call fail at the check above, even if
        // a field reset below throws.
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order, so adding a view
        // means editing both lists.
        target.sdvLogo = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvDownload = null;
        target.tvShare = null;
        target.tvContent = null;
        target.sdvVideoCoverImage = null;
        target.recyclerView = null;
        target.zoneGoodsItemView = null;
        target.tvCommentContent = null;
        target.tvCopyContent = null;
        target.tvTimeDesc = null;
        target.tvDay = null;
        target.tvHour = null;
        target.tvMin = null;
        target.llLeastTime = null;
    }
}
