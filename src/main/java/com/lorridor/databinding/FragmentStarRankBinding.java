/*
 * Declares the binding type for the fragment_star_rank layout. It exposes the layout's refresh
 * layout and holds the StarRankFgVM variable, while a subclass supplies setViewModel. Each static
 * inflate and bind method ends in ViewDataBinding with the fragment_star_rank layout id, using the
 * default binding component unless one is given.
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

import com.belrilin.doukuai.star.StarRankFgVM;
import com.lorridor.R;
import com.lorridor.common.view.smartRefreshLayout.MySmartRefreshLayout;

public abstract class FragmentStarRankBinding extends ViewDataBinding {

    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    /**
     * getViewModel returns whatever was last stored here, which is null until a view model is set.
     */
    @Bindable
    public StarRankFgVM mVm;

    public FragmentStarRankBinding(Object bindingComponent, View root, int localFieldCount, MySmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable StarRankFgVM viewModel);

    @Nullable
    public StarRankFgVM getViewModel() {
        return mVm;
    }

    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_star_rank into root when attachToRoot is true and
        // returns the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_star_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_star_rank, null, false, component);
    }

    public static FragmentStarRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStarRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_star_rank, since the layout
        // id decides which binding is created.
        return (FragmentStarRankBinding) ViewDataBinding.bind(component, view, R.layout.fragment_star_rank);
    }
}
