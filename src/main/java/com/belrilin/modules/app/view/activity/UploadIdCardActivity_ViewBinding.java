/*
 * Binds the five views of UploadIdCardActivity and routes their clicks to its onClick, then undoes
 * both in unbind. Each id is looked up in the given root, which is the decor view by default, and
 * it must exist and have the field's type or construction fails. Every view is also kept in a
 * field here, because unbind needs the View to remove its listener after the activity's own fields
 * are nulled. Each listener is ButterKnife's DebouncingOnClickListener, which ignores rapid repeat
 * clicks until the main thread lets clicks through again.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class UploadIdCardActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cleared by unbind; null means the bindings are gone.
     */
    private UploadIdCardActivity target;
    /**
     * Kept so that unbind can remove each listener, since the activity's fields are nulled before
     * that happens.
     */
    private View reverseImageView;
    private View frontImageView;
    private View reverseDeleteView;
    private View frontDeleteView;
    private View confirmView;

    @UiThread
    public UploadIdCardActivity_ViewBinding(UploadIdCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadIdCardActivity_ViewBinding(final UploadIdCardActivity target, View source) {
        this.target = target;
        View view;
        // The description string names the field and method and appears in the error if the view
        // is missing.
        view = Utils.findRequiredView(source, R.id.sdv_card_reverse, "field 'mSdvCardReverse' and method 'onClick'");
        target.mSdvCardReverse = Utils.castView(view, R.id.sdv_card_reverse, "field 'mSdvCardReverse'", SimpleDraweeView.class);
        reverseImageView = view;
        // Every listener passes the clicked view to target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // When PatchProxy reports a replacement for this click through
                // changeQuickRedirect, the replacement runs instead of target.onClick. The same
                // check, each with its own id, guards every listener below.
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1232, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1232, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(p0);
            }
        });
        // Bound like the reverse view; this is the view whose tap starts request 0x3003.
        view = Utils.findRequiredView(source, R.id.sdv_card_front, "field 'mSdvCardFront' and method 'onClick'");
        target.mSdvCardFront = Utils.castView(view, R.id.sdv_card_front, "field 'mSdvCardFront'", SimpleDraweeView.class);
        frontImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1233, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1233, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete_card_reverse, "field 'ImgDeleteReverse' and method 'onClick'");
        target.ImgDeleteReverse = Utils.castView(view, R.id.img_delete_card_reverse, "field 'ImgDeleteReverse'", ImageView.class);
        reverseDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1234, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1234, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete_card_front, "field 'ImgDeleteFront' and method 'onClick'");
        target.ImgDeleteFront = Utils.castView(view, R.id.img_delete_card_front, "field 'ImgDeleteFront'", ImageView.class);
        frontDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1235, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1235, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(p0);
            }
        });
        // Confirm is bound last; its click runs the two URL checks in the activity's onClick.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1236, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1236, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Same PatchProxy check as in the listeners: a registered replacement runs and the body is
        // skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1231, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1231, new Class[0], Void.TYPE);
            return;
        }

        UploadIdCardActivity target = this.target;
        // Calling unbind a second time throws, since target was nulled the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the binding keeps no reference to the activity.
        this.target = null;

        target.mSdvCardReverse = null;
        target.mSdvCardFront = null;
        target.ImgDeleteReverse = null;
        target.ImgDeleteFront = null;
        target.mTvConfirm = null;

        // Listeners are removed so that the views no longer hold the anonymous classes that
        // capture target.
        reverseImageView.setOnClickListener(null);
        reverseImageView = null;
        frontImageView.setOnClickListener(null);
        frontImageView = null;
        reverseDeleteView.setOnClickListener(null);
        reverseDeleteView = null;
        frontDeleteView.setOnClickListener(null);
        frontDeleteView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
