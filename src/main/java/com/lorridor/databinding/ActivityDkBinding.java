/*
 * Binds the activity_dk layout: the final fields hold the layout's views, and three nullable
 * variables hold the activity, fragment manager and view model it uses. The static inflate and
 * bindView methods create the binding through ViewDataBinding using that layout id, and the
 * variables are set through setters that a concrete subclass must implement.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.doukuai.ui.home.DKAppMenuView;
import com.belrilin.doukuai.ui.home.DKHomeBannerView;
import com.belrilin.doukuai.ui.home.DKHomeTopView;
import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.belrilin.doukuai.ui.home.DKMainActivity;
import com.lorridor.R;
import com.lorridor.common.view.smartRefreshLayout.MySmartRefreshLayout;

public abstract class ActivityDkBinding extends ViewDataBinding {

    @NonNull
    public final DKHomeTopView homeTopView;
    @NonNull
    public final DKHomeBannerView homeBannerView;
    @NonNull
    public final DKAppMenuView appMenuView;
    @NonNull
    public final MySmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerViewTop;
    @NonNull
    public final RecyclerView recyclerViewMiddle;
    @NonNull
    public final RecyclerView recyclerViewBottom;

    /**
     * The three variables start as null and are read back by the getters below; the abstract
     * setters are the route for changing them so that bound expressions can refresh.
     */
    @Bindable
    public DKMainActivity mActivity;
    @Bindable
    public FragmentManager mFragmentManager;

    @Bindable
    public DKHomeViewModel mViewModel;

    /**
     * Each view reference is assigned once here and never changes; _localFieldCount goes to
     * ViewDataBinding so it can size the observable-field tracking for this layout.
     */
    public ActivityDkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DKHomeTopView homeTopView, DKHomeBannerView homeBannerView, DKAppMenuView appMenuView, MySmartRefreshLayout smartRefreshLayout,
            View placeholderView, NestedScrollView scrollView, RecyclerView recyclerViewTop, RecyclerView recyclerViewMiddle,
            RecyclerView recyclerViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTopView = homeTopView;
        this.homeBannerView = homeBannerView;
        this.appMenuView = appMenuView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.placeholderView = placeholderView;
        this.scrollView = scrollView;
        this.recyclerViewTop = recyclerViewTop;
        this.recyclerViewMiddle = recyclerViewMiddle;
        this.recyclerViewBottom = recyclerViewBottom;
    }

    /**
     * Abstract, so each concrete binding decides how it stores the activity and which bound
     * expressions it marks as needing a refresh.
     */
    public abstract void setActivity(@Nullable DKMainActivity activity);
    public @Nullable DKMainActivity getActivity() {
        return mActivity;
    }

    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

    public @Nullable FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public abstract void setViewModel(@Nullable DKHomeViewModel viewModel);
    public @Nullable DKHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dk, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the view comes back unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityDkBinding>inflateInternal(inflater, R.layout.activity_dk, null, false, component);
    }

    public static ActivityDkBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDkBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only if bind returns an ActivityDkBinding for the activity_dk layout id
        // given here.
        return (ActivityDkBinding) bind(component, view, R.layout.activity_dk);
    }
}
