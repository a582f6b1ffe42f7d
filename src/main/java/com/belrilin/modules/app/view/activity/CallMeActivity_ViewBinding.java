/*
 * Wires a CallMeActivity's layout into its fields and click handling. The constructor looks up
 * each required view by id and stores five of them (the delete image, the phone EditText, the
 * banner and two text views) in the activity's fields. It gives thirteen views a debounced
 * listener that forwards to target.onClick: delete, the ten digit views, call and paste. The
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind clears both sets of references and may run only once per binding, because a
 * second call throws.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CallMeActivity_ViewBinding implements Unbinder {
    /**
     * Handed to PatchProxy.proxy by unbind; each anonymous listener below declares its own static
     * field of the same name for its doClick.
     */
    public static ChangeQuickRedirect changeRedirect;
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind detects that
     * bindings were already cleared.
     */
    private CallMeActivity target;
    /**
     * Kept only so unbind can remove the listener; apart from imgDelete, these views reach the
     * activity solely as the argument of onClick.
     */
    private View deleteView;
    private View numberOneView;
    private View numberTwoView;
    private View numberThreeView;
    private View numberFourView;
    private View numberFiveView;
    private View numberSixView;
    private View numberSevenView;
    private View numberEightView;
    private View numberNineView;
    private View numberZeroView;
    private View callView;
    private View pasteView;

    @UiThread
    public CallMeActivity_ViewBinding(CallMeActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set, or findRequiredView fails on the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CallMeActivity_ViewBinding(final CallMeActivity target, View source) {
        // Every lookup below searches source by id, and the clickable views are cleared in unbind
        // in the same order they are stored here.
        this.target = target;
        View view;
        // img_delete is both a field and a click source, so it is found once, cast with castView,
        // and the same View object is reused for the listener; the description string names both
        // uses for the error message.
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
        target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        deleteView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, and its gate is shared by all
        // listeners of that type, so two quick taps on different keys can collapse into one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                // The body runs only when PatchProxy.proxy reports isSupported false; otherwise
                // the proxied call stands in and target.onClick is skipped for this tap.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 966, new Class[]{View.class}, void.class).isSupported) {
                    // All thirteen listeners call this same method, so target.onClick must tell
                    // the views apart by the id of v.
                    target.onClick(v);
                }
            }
        });
        // These four views get no listener, so no reference to them is kept here and unbind only
        // nulls the activity fields.
        target.etPhome = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhome'", EditText.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        // Digit views are needed only for their click handler, so they are looked up with
        // findRequiredView and never cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_number_one, "method 'onClick'");
        numberOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 971, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_two, "method 'onClick'");
        numberTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 972, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_three, "method 'onClick'");
        numberThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 973, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_four, "method 'onClick'");
        numberFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 974, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_five, "method 'onClick'");
        numberFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 975, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_six, "method 'onClick'");
        numberSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 976, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_seven, "method 'onClick'");
        numberSevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 977, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_eight, "method 'onClick'");
        numberEightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 978, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_nine, "method 'onClick'");
        numberNineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 967, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_number_zero, "method 'onClick'");
        numberZeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 968, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        // The call image goes through the same onClick as the digits, so dialing and digit entry
        // differ only by view id.
        view = Utils.findRequiredView(source, R.id.img_call, "method 'onClick'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 969, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
        // Last binding; a missing img_paste makes construction fail after all earlier listeners
        // were already attached.
        view = Utils.findRequiredView(source, R.id.img_paste, "method 'onClick'");
        pasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 970, new Class[]{View.class}, void.class).isSupported) {
                    target.onClick(v);
                }
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The cleanup runs only when PatchProxy.proxy declines the call; @CallSuper requires any
        // subclass override to call this method.
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 965, new Class[0], void.class).isSupported) {
            CallMeActivity target = this.target;
            // A second unbind finds target already null and throws IllegalStateException instead
            // of touching the views again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before the fields so the binding no longer reaches the activity, even if a
            // later step fails.
            this.target = null;
            target.imgDelete = null;
            target.etPhome = null;
            target.bannerView = null;
            target.mTvMoney = null;
            target.mTvNotice = null;
            // The listener is removed before the reference is dropped because each anonymous
            // listener holds target; leaving it would keep the activity reachable from the view.
            deleteView.setOnClickListener(null);
            deleteView = null;
            numberOneView.setOnClickListener(null);
            numberOneView = null;
            numberTwoView.setOnClickListener(null);
            numberTwoView = null;
            numberThreeView.setOnClickListener(null);
            numberThreeView = null;
            numberFourView.setOnClickListener(null);
            numberFourView = null;
            numberFiveView.setOnClickListener(null);
            numberFiveView = null;
            numberSixView.setOnClickListener(null);
            numberSixView = null;
            numberSevenView.setOnClickListener(null);
            numberSevenView = null;
            numberEightView.setOnClickListener(null);
            numberEightView = null;
            numberNineView.setOnClickListener(null);
            numberNineView = null;
            numberZeroView.setOnClickListener(null);
            numberZeroView = null;
            callView.setOnClickListener(null);
            callView = null;
            pasteView.setOnClickListener(null);
            pasteView = null;
        }
    }
}
