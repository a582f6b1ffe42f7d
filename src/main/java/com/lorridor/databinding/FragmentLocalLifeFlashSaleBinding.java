/*
 * Declares the bound views and the view-model slot for the fragment_local_life_flash_sale layout.
 * Its static factories inflate that layout or bind an existing view through ViewDataBinding, and
 * the concrete subclass is chosen there. The subclass implements setViewModel and the binding
 * logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

public abstract class FragmentLocalLifeFlashSaleBinding extends ViewDataBinding {
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvEmptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvHourSeparator;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMinuteSeparator;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvSecond;

    /**
     * Holds the current view model. The subclass sets it in setViewModel, and getViewModel returns
     * it.
     */
    @Bindable
    public LocalLifeFlashSaleFragmentVM mViewModel;

    /**
     * The views come in a fixed order from the subclass, and _localFieldCount sets how many
     * observables it may register.
     */
    public FragmentLocalLifeFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MySmartRefreshLayout refreshLayout, TextView tvEmptyText, RecyclerView recyclerView, TextView tvHourSeparator
        , TextView tvHour, TextView tvMinuteSeparator, TextView tvMinute, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.tvEmptyText = tvEmptyText;
        this.recyclerView = recyclerView;
        this.tvHourSeparator = tvHourSeparator;
        this.tvHour = tvHour;
        this.tvMinuteSeparator = tvMinuteSeparator;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }
    /**
     * Implementations store the view model and schedule a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable LocalLifeFlashSaleFragmentVM viewModel);
    @Nullable
    public LocalLifeFlashSaleFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
        // matching binding.
        return ViewDataBinding.<FragmentLocalLifeFlashSaleBinding>inflateInternal(inflater, R.layout.fragment_local_life_flash_sale, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentLocalLifeFlashSaleBinding>inflateInternal(inflater, R.layout.fragment_local_life_flash_sale, null, false, component);
    }
    public static FragmentLocalLifeFlashSaleBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocalLifeFlashSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_local_life_flash_sale, because this method binds
        // against that layout id.
        return (FragmentLocalLifeFlashSaleBinding)bind(component, view, R.layout.fragment_local_life_flash_sale);
    }
}
