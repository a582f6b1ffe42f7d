/*
 * Declares the typed binding for the super_day_footer layout. It exposes the footer's TextView and
 * a nullable Integer index. Its static factories either inflate that layout or wrap a view already
 * inflated from it, and subclasses supply setIndex while getIndex reads the shared mIndex field
 * they write.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class SuperDayFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadMoreView;
    /**
     * Written by the subclass's setIndex and read back by getIndex; it stays null until something
     * sets it.
     */
    @Bindable
    public Integer mIndex;

    /**
     * The caller passes the TextView it has already located; _localFieldCount is the number of
     * observable slots the base class tracks for this binding.
     */
    public SuperDayFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadMoreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreView = loadMoreView;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new root view is
     * not added to it.
     */
    @NonNull
    public static SuperDayFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuperDayFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((SuperDayFooterBinding)ViewDataBinding.<SuperDayFooterBinding>inflateInternal(inflater, R.layout.super_day_footer, root, attachToRoot, component));
    }

    /**
     * Passes no parent, so the inflated root has no parent layout parameters until someone
     * attaches it.
     */
    @NonNull
    public static SuperDayFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuperDayFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((SuperDayFooterBinding)ViewDataBinding.<SuperDayFooterBinding>inflateInternal(inflater, R.layout.super_day_footer, null, false, component));
    }

    /**
     * Wraps a view already inflated from super_day_footer instead of inflating a new one.
     */
    public static SuperDayFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuperDayFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (SuperDayFooterBinding)bind(component, view, R.layout.super_day_footer);
    }
}
