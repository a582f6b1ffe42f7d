/*
 * Declares the typed binding for the hot-video rank layout: three views with ids (an app bar, a
 * bar view and the refresh layout) and a bindable HotVideoRankViewModel.
 * ActivityHotVideoRankBindingImpl supplies setViewModel and the rebind logic. The inflate
 * overloads create the layout through inflateInternal, and the bind overloads attach to a view
 * already inflated from it; the forms without a component use DataBindingUtil's default component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.belrilin.doukuai.ui.hotvideo.HotVideoRankViewModel;
import com.lorridor.R;
import com.lorridor.common.view.smartRefreshLayout.MySmartRefreshLayout;

public abstract class ActivityHotVideoRankBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarNew;
    @NonNull
    public final View layoutBar;
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @Bindable
    public HotVideoRankViewModel mViewModel;

    public ActivityHotVideoRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarNew
        , View layoutBar
        , MySmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarNew = appBarNew;
        this.layoutBar = layoutBar;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HotVideoRankViewModel viewModel);
    @Nullable
    public HotVideoRankViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent, attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_video_rank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHotVideoRankBinding>inflateInternal(inflater, R.layout.activity_hot_video_rank, null, false, component);
    }
    public static ActivityHotVideoRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHotVideoRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_hot_video_rank; the
        // cast relies on that layout id.
        return (ActivityHotVideoRankBinding)bind(component, view, R.layout.activity_hot_video_rank);
    }
}
