/*
 * Finds the chat-room activity's views under a root view, stores them in the activity's fields,
 * and routes five clickable views to the activity's single onClick handler. unbind undoes all of
 * this. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument constructor does the lookups. Each lookup fails at once if a required id is missing
 * or has the wrong type. The clickable views are also kept in fields here so that unbind can
 * detach their listeners. unbind clears the activity's fields and may run only once per binding.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.NoTouchRecyclerView;
import com.belrilin.ui.component.BkVideoView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class BkChatRoomActivity_ViewBinding implements Unbinder {
    /**
     * Every PatchProxy.proxy call in this class reads this hook. When an installed patch reports
     * isSupported, the original method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in the constructor and nulled by unbind. unbind uses the null to detect a second call.
     */
    private BkChatRoomActivity target;

    /**
     * These views carry click listeners. They are kept only so unbind can remove the listeners and
     * then drop the references.
     */
    private View backButton;
    private View againButton;
    private View buyButton;
    private View shareButton;
    private View loveButton;

    @UiThread
    public BkChatRoomActivity_ViewBinding(BkChatRoomActivity target) {
        // The root is the decor view, so the activity's content must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BkChatRoomActivity_ViewBinding(final BkChatRoomActivity target, View source) {
        this.target = target;

        // Scratch holder, reused for each view that needs both a lookup and a listener.
        View view;
        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // or the view is not of the given class. A layout that drops one of these ids fails here
        // instead of leaving a null field.
        target.popRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'popRecyclerView'", NoTouchRecyclerView.class);
        target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'videoView'", BkVideoView.class);
        target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        target.llShad = Utils.findRequiredViewAsType(source, R.id.ll_shad, "field 'llShad'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
        target.rlMainNni = Utils.findRequiredViewAsType(source, R.id.rl_mine_notice, "field 'rlMainNni'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvShareFee = Utils.findRequiredViewAsType(source, R.id.tv_share_fee, "field 'tvShareFee'", TextView.class);
        target.tvBuyFee = Utils.findRequiredViewAsType(source, R.id.tv_buy_fee, "field 'tvBuyFee'", TextView.class);
        target.llToCloud = Utils.findRequiredViewAsType(source, R.id.ll_to_cloud, "field 'llToCloud'", LinearLayout.class);
        target.tvToCloud = Utils.findRequiredViewAsType(source, R.id.tv_to_cloud, "field 'tvToCloud'", TextView.class);
        target.llDownload = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
        // ll_love is both a bound field and a click target. It is looked up once untyped, cast
        // into the activity field, and kept as loveButton.
        view = Utils.findRequiredView(source, R.id.ll_love, "field 'llLove' and method 'onClick'");
        target.llLove = Utils.castView(view, R.id.ll_love, "field 'llLove'", LinearLayout.class);
        loveButton = view;
        // Repeated rapid clicks are debounced. All five listeners call the same target.onClick, so
        // that method has to tell the views apart by id.
        loveButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                // The click reaches the activity unless an installed patch handles it.
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2603, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
        target.mTvBountyTime = Utils.findRequiredViewAsType(source, R.id.tv_bounty_time, "field 'mTvBountyTime'", TextView.class);
        // The back, again, buy and share views are click-only. No activity field holds them, so
        // these binding fields are their only references.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        backButton = view;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2604, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
        againButton = view;
        againButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2605, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onClick'");
        buyButton = view;
        buyButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2606, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        shareButton = view;
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2607, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The whole teardown is skipped when a patch handles unbind.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2602, new Class[0], Void.TYPE).isSupported) {
            BkChatRoomActivity target = this.target;
            // A second unbind throws, because the first one nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The binding's own reference is cleared first, so any later call takes the throw path
            // above.
            this.target = null;
            target.popRecyclerView = null;
            target.goodsRecyclerView = null;
            target.videoView = null;
            target.llNotice = null;
            target.llShad = null;
            target.llEmpty = null;
            target.ivLove = null;
            target.rlMainNni = null;
            target.tvContent = null;
            target.sdvCoverImage = null;
            target.tvPrice = null;
            target.tvOriginPrice = null;
            target.tvAmount = null;
            target.tvShareFee = null;
            target.tvBuyFee = null;
            target.llToCloud = null;
            target.tvToCloud = null;
            target.llDownload = null;
            target.tvTitle = null;
            target.tvWatch = null;
            target.llLove = null;
            target.rlToolBar = null;
            target.mTvBountyTime = null;
            // Each listener is removed before its reference is dropped, so the view no longer
            // calls into the activity after unbind.
            loveButton.setOnClickListener(null);
            loveButton = null;
            backButton.setOnClickListener(null);
            backButton = null;
            againButton.setOnClickListener(null);
            againButton = null;
            buyButton.setOnClickListener(null);
            buyButton = null;
            shareButton.setOnClickListener(null);
            shareButton = null;
        }
    }
}
