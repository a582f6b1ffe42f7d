/*
 * Declares the typed binding for the vh_doukuai_my_account_item row layout. It carries three
 * variables: the account item shown in the row, its Integer position, and the view model that
 * receives row actions. Each variable has an abstract setter implemented by the subclass and a
 * getter over the shared @Bindable field. The static inflate and bind methods either create an
 * instance for this layout or wrap an existing view.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.bean.DouYinMyAccountItemEntity;
import com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM;
import com.lorridor.R;

public abstract class VhDoukuaiMyAccountItemBinding extends ViewDataBinding {
    /**
     * Supplies the row's avatar, nickname, auth-day text and its default and invalid styling in
     * the subclass's bindings.
     */
    @Bindable
    public DouYinMyAccountItemEntity mAccountItem;
    /**
     * Kept as a nullable Integer and passed on unchanged when the set-default action fires.
     */
    @Bindable
    public Integer mPosition;
    /**
     * Receives the row's click actions; while it is null, clicks do nothing.
     */
    @Bindable
    public DouYinMyAccountVM mViewModel;

    /**
     * No views are passed because none in this layout carry ids; subclasses reach them by index
     * instead.
     */
    public VhDoukuaiMyAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAccountItem(@Nullable DouYinMyAccountItemEntity accountItem);

    @Nullable
    public DouYinMyAccountItemEntity getAccountItem() {
        return mAccountItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable DouYinMyAccountVM viewModel);

    @Nullable
    public DouYinMyAccountVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the parent only provides layout parameters for the row.
     */
    @NonNull
    public static VhDoukuaiMyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VhDoukuaiMyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((VhDoukuaiMyAccountItemBinding)ViewDataBinding.<VhDoukuaiMyAccountItemBinding>inflateInternal(inflater, R.layout.vh_doukuai_my_account_item, root, attachToRoot, component));
    }

    @NonNull
    public static VhDoukuaiMyAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VhDoukuaiMyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((VhDoukuaiMyAccountItemBinding)ViewDataBinding.<VhDoukuaiMyAccountItemBinding>inflateInternal(inflater, R.layout.vh_doukuai_my_account_item, null, false, component));
    }

    /**
     * Wraps a row view already inflated from vh_doukuai_my_account_item rather than inflating a
     * new one.
     */
    public static VhDoukuaiMyAccountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VhDoukuaiMyAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (VhDoukuaiMyAccountItemBinding)bind(component, view, R.layout.vh_doukuai_my_account_item);
    }
}
