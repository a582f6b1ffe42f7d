/*
 * Routes clicks to TopicItemCouponFragment by passing the clicked View to its
 * _lambda$initView$0$TopicItemCouponFragment method.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TopicCouponViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final TopicItemCouponFragment fragment;

    TopicCouponViewClickListener(TopicItemCouponFragment topicItemCouponFragment) {
        this.fragment = topicItemCouponFragment;
    }

    @Override
    public void onClick(View view) {
        // The View is offered to PatchProxy first. A supported patch result means the fragment
        // does not handle this click.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8989, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initView$0$TopicItemCouponFragment(view);
        }
    }
}
