/*
 * Connects each @BindView field of TmNormalWebViewActivity to its view and clears them again. The
 * constructor looks each id up under the source view, by default the window's decor view, and
 * requires a view of the stated type. unbind drops the target and nulls every field, so a binding
 * can be released only once.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TmNormalWebViewActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    private TmNormalWebViewActivity target;

    @UiThread
    public TmNormalWebViewActivity_ViewBinding(TmNormalWebViewActivity target) {
        // Searching from the decor view finds ids anywhere in the activity's window, so the layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TmNormalWebViewActivity_ViewBinding(final TmNormalWebViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.llCopyTkl = Utils.findRequiredViewAsType(source, R.id.ll_copy_tkl, "field 'llCopyTkl'", LinearLayout.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.llJumpBuy = Utils.findRequiredViewAsType(source, R.id.ll_jump_buy, "field 'llJumpBuy'", LinearLayout.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.rlBottomMenu = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
        target.tvFeeRmb = Utils.findRequiredViewAsType(source, R.id.tv_fee_rmb, "field 'tvFeeRmb'", TextView.class);
        target.tvShareFee = Utils.findRequiredViewAsType(source, R.id.tv_share_fee, "field 'tvShareFee'", TextView.class);
        target.tvCopyTkl = Utils.findRequiredViewAsType(source, R.id.tv_copy_tkl, "field 'tvCopyTkl'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6992, new Class[0], Void.TYPE).isSupported) {
            TmNormalWebViewActivity target = this.target;
            // A second call throws because the first call sets target to null before clearing the
            // fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Nulling the fields drops the activity's references to its views, which is why code
            // such as hideBottomMenu checks for null afterwards.
            target.tvStatus = null;
            target.tvSearch = null;
            target.llShare = null;
            target.llCopyTkl = null;
            target.tvFee = null;
            target.llJumpBuy = null;
            target.llCoupon = null;
            target.rlBottomMenu = null;
            target.webView = null;
            target.tvFeeRmb = null;
            target.tvShareFee = null;
            target.tvCopyTkl = null;
        }
    }
}
