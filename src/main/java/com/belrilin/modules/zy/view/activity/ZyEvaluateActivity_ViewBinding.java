/*
 * Binds the views of ZyEvaluateActivity's layout to its fields and sends clicks on the submit
 * button to onViewClicked. The constructor looks up each view by id under the given root, which is
 * the window's decor view by default. It fails at once if a required view is missing or has the
 * wrong type. unbind later nulls those fields and detaches the submit listener, and it can succeed
 * only once per binding.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class ZyEvaluateActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect quickRedirect;
    private ZyEvaluateActivity target;

    /**
     * Kept so unbind can remove the listener from the submit view after the activity's fields have
     * been cleared.
     */
    private View submitView;

    @UiThread
    public ZyEvaluateActivity_ViewBinding(ZyEvaluateActivity target) {
        // The decor view is the search root, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZyEvaluateActivity_ViewBinding(final ZyEvaluateActivity target, View source) {
        this.target = target;

        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
        target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.ratBar = Utils.findRequiredViewAsType(source, R.id.rat_bar, "field 'ratBar'", RatingBar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View view;
        // The view is fetched untyped and then cast because the same instance is stored as a field
        // and also receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", HsButton.class);
        submitView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable post, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // When a hot patch replaces this method, PatchProxy runs the patched code, reports
                // isSupported, and the original body is skipped. With no patch it falls through to
                // the normal code.
                if (PatchProxy.proxy(new Object[]{p0}, this, quickRedirect, false, 4474, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
        target.tvRatDesc = Utils.findRequiredViewAsType(source, R.id.tv_rat_desc, "field 'tvRatDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyEvaluateActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopName = null;
        target.sdvCoverImage = null;
        target.tvItemPrice = null;
        target.tvItemNum = null;
        target.tvTitle = null;
        target.tvSpec = null;
        target.ratBar = null;
        target.etContent = null;
        target.tvSubmit = null;
        target.tvRatDesc = null;

        // Detaching the listener drops the anonymous class's captured reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
