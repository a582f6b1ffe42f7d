/*
 * Declares the typed binding for the dou_yin_authorize_dialog layout, exposing one text view,
 * authorize, as a final field. Static inflate and bind overloads create it. The shorter overloads
 * add DataBindingUtil's default component and pass on to ViewDataBinding with
 * R.layout.dou_yin_authorize_dialog.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class DouYinAuthorizeDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorize;

    /**
     * Stores the authorize view passed in by the subclass after its view mapping.
     */
    public DouYinAuthorizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView authorize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorize = authorize;
    }

    @NonNull
    public static DouYinAuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DouYinAuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the layout to inflate, and the result is cast to this binding
        // type.
        return ViewDataBinding.<DouYinAuthorizeDialogBinding>inflateInternal(inflater, R.layout.dou_yin_authorize_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DouYinAuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DouYinAuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<DouYinAuthorizeDialogBinding>inflateInternal(inflater, R.layout.dou_yin_authorize_dialog, null, false, component);
    }

    public static DouYinAuthorizeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DouYinAuthorizeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree. The cast succeeds only if the view was inflated from this
        // layout.
        return (DouYinAuthorizeDialogBinding)bind(component, view, R.layout.dou_yin_authorize_dialog);
    }
}
