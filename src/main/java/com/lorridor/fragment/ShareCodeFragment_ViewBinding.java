/*
 * Binds ShareCodeFragment's pager and caption fields and routes clicks from five buttons to its
 * single onClick, which tells them apart by view id. The constructor looks up each required view
 * in source and keeps the clickable ones so that unbind can detach their listeners. unbind clears
 * every reference and may run only once.
 */
package com.lorridor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;

public class ShareCodeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ShareCodeFragment target;
    private View morviews;
    private View lls;
    private View wechat;
    private View qq;
    private View wechat_quan;

    @UiThread
    public ShareCodeFragment_ViewBinding(final ShareCodeFragment target, View source) {
        this.target = target;
        // Throws when the view is missing or has the wrong type, using the description string in
        // the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
        this.morviews = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
        // ButterKnife's debouncing listener drops a further click until the main thread has
        // handled the previous one, so a quick double tap starts only one share.
        this.morviews.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        this.lls = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
        this.lls.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        this.wechat = Utils.findRequiredView(source, R.id.wechat, "method 'onClick'");
        this.wechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        this.qq = Utils.findRequiredView(source, R.id.qq, "method 'onClick'");
        this.qq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        this.wechat_quan = Utils.findRequiredView(source, R.id.wechat_quan, "method 'onClick'");
        this.wechat_quan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareCodeFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.tvShareContent = null;
        // Listeners are removed so the views no longer hold a reference to the fragment through
        // these callbacks.
        this.morviews.setOnClickListener(null);
        this.morviews = null;
        this.lls.setOnClickListener(null);
        this.lls = null;
        this.wechat.setOnClickListener(null);
        this.wechat = null;
        this.qq.setOnClickListener(null);
        this.qq = null;
        this.wechat_quan.setOnClickListener(null);
        this.wechat_quan = null;
    }
}
