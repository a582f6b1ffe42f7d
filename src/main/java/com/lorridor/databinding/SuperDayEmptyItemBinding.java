/*
 * Declares the base binding for the super_day_empty_item layout. It exposes the layout's image and
 * text views as fields, plus a bindable emptyText string whose setter the concrete binding
 * supplies. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id, and use the default DataBindingComponent when none is passed.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class SuperDayEmptyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final TextView emptyTextView;
    /**
     * Holds the last value given to setEmptyText; getEmptyText returns it as stored.
     */
    @Bindable
    public String mEmptyText;
    public SuperDayEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImageView
        , TextView emptyTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImageView = emptyImageView;
        this.emptyTextView = emptyTextView;
        }
    /**
     * The concrete binding only stores this value.
     */
    public abstract void setEmptyText(@Nullable String EmptyText);


    @Nullable
    public String getEmptyText() {
        return mEmptyText;
    }
    @NonNull
    public static SuperDayEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        // Falls through to the overload with a component, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperDayEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperDayEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SuperDayEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_day_empty_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SuperDayEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller adds the root to a parent.
        return (SuperDayEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_day_empty_item, null, false, bindingComponent);
    }
    public static SuperDayEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SuperDayEmptyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, identified by its layout id.
        return (SuperDayEmptyItemBinding)bind(bindingComponent, view, R.layout.super_day_empty_item);
    }
}
