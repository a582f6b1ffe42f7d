/*
 * Binds ShareXsjFragment's views and clicks: the constructor finds the pager and code label,
 * stores them into the fragment's fields, and wires the three buttons to its onClick through
 * debouncing listeners. The button views are kept so unbind can detach their listeners; unbind
 * also clears the fragment's fields and works only once. The listeners and unbind first ask
 * PatchProxy and dispatch to a patch when one is supported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ShareXsjFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The fragment being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private ShareXsjFragment target;

    /**
     * Button views kept only so unbind can remove their click listeners.
     */
    private View viewCopyInvitationLink;
    private View viewShareInvitationImg;
    private View viewCopyInvitationCode;

    @UiThread
    public ShareXsjFragment_ViewBinding(final ShareXsjFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or of another type, and the quoted
        // text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvMyInvitationCode = Utils.findRequiredViewAsType(source, R.id.my_invitation_code, "field 'tvMyInvitationCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_invitation_link, "method 'onClick'");
        viewCopyInvitationLink = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its reset is posted, so
        // a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                 if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false,8967, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false,8967, new Class[]{View.class}, Void.TYPE);
                } else {
                target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_invitation_img, "method 'onClick'");
        viewShareInvitationImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                 if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false,8968, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false,8968, new Class[]{View.class}, Void.TYPE);
                } else {
                target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_invitation_code, "method 'onClick'");
        viewCopyInvitationCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                 if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false,8969, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false,8969, new Class[]{View.class}, Void.TYPE);
                } else {
                target.onClick(v);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,8966, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,8966, new Class[0], Void.TYPE);
        } else {
        ShareXsjFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvMyInvitationCode = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // hold it.
        viewCopyInvitationLink.setOnClickListener(null);
        viewCopyInvitationLink = null;
        viewShareInvitationImg.setOnClickListener(null);
        viewShareInvitationImg = null;
        viewCopyInvitationCode.setOnClickListener(null);
        viewCopyInvitationCode = null;
        }
    }
}
