/*
 * Declares the typed binding for the dialog_valuation layout: two buttons, btnOpen and btnRefuse,
 * and two text views, tvContent and tvTitle, exposed as final fields. Static inflate and bind
 * overloads are the entry points for creating it. The shorter overloads pass DataBindingUtil's
 * default component to the longer ones, and those go to ViewDataBinding with
 * R.layout.dialog_valuation.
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
import com.lorridor.uicomoponent.button.HsButton;

public abstract class DialogValuationBinding extends ViewDataBinding {
    @NonNull
    public final HsButton btnOpen;

    @NonNull
    public final HsButton btnRefuse;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass the four views already taken from the mapped view array, and this
     * constructor only stores them.
     */
    public DialogValuationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HsButton btnOpen, HsButton btnRefuse, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.btnRefuse = btnRefuse;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogValuationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need only the inflater, parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogValuationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which layout the library inflates and binds, and the result is
        // cast to this type.
        return ViewDataBinding.<DialogValuationBinding>inflateInternal(inflater, R.layout.dialog_valuation, root, attachToRoot, component);
    }

    @NonNull
    public static DialogValuationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogValuationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attach make the root view come back unattached.
        return ViewDataBinding.<DialogValuationBinding>inflateInternal(inflater, R.layout.dialog_valuation, null, false, component);
    }

    public static DialogValuationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogValuationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated, checked against the same layout id. The cast
        // assumes the view came from dialog_valuation.
        return (DialogValuationBinding)bind(component, view, R.layout.dialog_valuation);
    }
}
