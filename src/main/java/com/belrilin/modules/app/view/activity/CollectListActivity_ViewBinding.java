/*
 * Connects the activity's layout views to its @BindView fields and sends clicks on the select-all
 * icon, the delete text and the share text to onViewClicked. The one-argument constructor binds
 * against the window's decor view. Each click listener, and unbind, first calls PatchProxy.proxy
 * and runs its own body only when that call is not reported as supported. unbind nulls every bound
 * field and detaches the three listeners. A second call throws because the activity reference is
 * already gone.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorridor.common.view.viewpage.NoScrollViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CollectListActivity_ViewBinding implements Unbinder {

    /**
     * Passed into every PatchProxy.proxy call in this class. Nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private CollectListActivity activity;
    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View imgStateView;
    private View deleteView;
    private View shareView;

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity activity, View source) {
        this.activity = activity;

        // A required lookup throws if the id is absent or the view has another type, naming the
        // field in its message.
        this.activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
        this.activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        // Looked up as a plain View and cast separately, because the same view is both a field and
        // a click source.
        View imgState = Utils.findRequiredView(source, R.id.img_state, "field 'mImgState' and method 'onViewClicked'");
        activity.mImgState = Utils.castView(imgState, R.id.img_state, "field 'mImgState'", ImageView.class);
        imgStateView = imgState;
        // DebouncingOnClickListener drops a click that comes before its reset is posted to the
        // main thread, so a fast double tap runs onViewClicked once.
        imgState.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;


            public void doClick(View clicked) {
                // When the proxy reports support, the click never reaches the activity. Otherwise
                // onViewClicked receives the clicked view and picks the action by its id.
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1037, new Class[]{View.class}, Void.TYPE).isSupported) {

                } else {
                    activity.onViewClicked(clicked);
                }
            }
        });
        View tvDelete = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        activity.mTvDelete = Utils.castView(tvDelete, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        deleteView = tvDelete;
        tvDelete.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;


            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1038, new Class[]{View.class}, Void.TYPE).isSupported) {

                } else {
                    activity.onViewClicked(clicked);
                }
            }
        });
        activity.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        activity.mRlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'mRlDelete'", RelativeLayout.class);
        View tvShareWechat = Utils.findRequiredView(source, R.id.tv_share_wechat, "field 'mShareWechat' and method 'onViewClicked'");
        activity.mShareWechat = Utils.castView(tvShareWechat, R.id.tv_share_wechat, "field 'mShareWechat'", TextView.class);
        shareView = tvShareWechat;
        tvShareWechat.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;


            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1039, new Class[]{View.class}, Void.TYPE).isSupported) {

                } else {
                    activity.onViewClicked(clicked);
                }
            }
        });
    }


    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1036, new Class[0], Void.TYPE).isSupported) {

        } else {
            CollectListActivity target = this.activity;
            // A null activity means unbind has already run, so a repeated call fails instead of
            // dereferencing the already-cleared view references.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Clearing the activity first marks the binding as spent. Every field is then
                // nulled and the listeners removed, so neither the activity nor the views keep
                // references through this binding.
                this.activity = null;
                target.mViewPager = null;
                target.mTabLayout = null;
                target.mImgState = null;
                target.mTvDelete = null;
                target.mTvTotalCount = null;
                target.mRlDelete = null;
                target.mShareWechat = null;
                this.imgStateView.setOnClickListener(null);
                this.imgStateView = null;
                this.deleteView.setOnClickListener(null);
                this.deleteView = null;
                this.shareView.setOnClickListener(null);
                this.shareView = null;
            }
        }
    }
}
