/*
 * Base binding for the view_home_menu layout. It holds that layout's ViewPager and
 * ViewOffsetIndicator plus a DKHomeViewModel variable, and its static inflate and bind methods
 * create a binding for the layout or attach one to an existing view of it. The subclass stores the
 * view model and sets the sizes of the views.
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
import androidx.viewpager.widget.ViewPager;

import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.belrilin.modules.app.view.ui.ViewOffsetIndicator;
import com.lorridor.R;

public abstract class ViewHomeMenuBinding extends ViewDataBinding {
    @NonNull
    public final ViewOffsetIndicator indicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the last value passed to setViewModel, which getViewModel returns; it is null until a
     * value is set.
     */
    @Bindable
    public DKHomeViewModel mViewModel;
    public ViewHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewOffsetIndicator indicator
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    /**
     * ViewHomeMenuBindingImpl implements this by storing the value without scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable DKHomeViewModel viewModel);
    @Nullable
    public DKHomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The overloads without a component use DataBindingUtil's default component and forward to the
     * deprecated variants, which call inflateInternal.
     */
    @NonNull
    public static ViewHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeMenuBinding>inflateInternal(inflater, R.layout.view_home_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeMenuBinding>inflateInternal(inflater, R.layout.view_home_menu, null, false, component);
    }
    /**
     * Wraps an already inflated view_home_menu view instead of inflating a new one.
     */
    public static ViewHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeMenuBinding)bind(component, view, R.layout.view_home_menu);
    }
}
