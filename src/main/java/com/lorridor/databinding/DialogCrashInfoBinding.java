/*
 * Declares the binding for the dialog_crash_info layout. It exposes the title, cancel and ok text
 * views and a close view as fields set once in the constructor. Static inflate and bind methods
 * create or wrap the layout; those without a component argument pass DataBindingUtil's default
 * component and then follow the same path.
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

public abstract class DialogCrashInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View close;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView title;

    /**
     * The subclass passes these views already cast from its mapped array.
     */
    public DialogCrashInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, View close, TextView ok, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.ok = ok;
        this.title = title;
    }

    @NonNull
    public static DialogCrashInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCrashInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCrashInfoBinding>inflateInternal(inflater, R.layout.dialog_crash_info, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCrashInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCrashInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<DialogCrashInfoBinding>inflateInternal(inflater, R.layout.dialog_crash_info, null, false, component);
    }
    public static DialogCrashInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCrashInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (DialogCrashInfoBinding)bind(component, view, R.layout.dialog_crash_info);
    }
}
