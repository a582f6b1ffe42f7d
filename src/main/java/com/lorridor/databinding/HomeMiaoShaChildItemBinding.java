/*
 * Declares the abstract binding for the home_miao_sha_child_item layout: one TextView plus two
 * bindable values, a text string and an integer count, whose setters a subclass must implement.
 * The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. They use the default binding component unless one is passed in, and return the
 * concrete binding that the library creates for the layout.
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

public abstract class HomeMiaoShaChildItemBinding extends ViewDataBinding {
    @Bindable
    public String mText;
    @Bindable
    public Integer mCount;
    @NonNull
    public final TextView textView;
    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * subclass passes 0.
     */
    public HomeMiaoShaChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
                this.textView = textView;
    }
    public abstract void setText(@Nullable String Text);
    public abstract void setCount(@Nullable Integer Count);
    @Nullable
    public String getText() {
        return mText;
    }
    @Nullable
    public Integer getCount() {
        return mCount;
    }
    @NonNull
    public static HomeMiaoShaChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMiaoShaChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMiaoShaChildItemBinding>inflateInternal(inflater, R.layout.home_miao_sha_child_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMiaoShaChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMiaoShaChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeMiaoShaChildItemBinding>inflateInternal(inflater, R.layout.home_miao_sha_child_item, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static HomeMiaoShaChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMiaoShaChildItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMiaoShaChildItemBinding)bind(component, view, R.layout.home_miao_sha_child_item);
    }

}
