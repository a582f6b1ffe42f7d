/*
 * Declares the typed view references and the view-model slot for the `goods_detai_top_bar` layout,
 * plus static factories that inflate or bind that layout. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated overloads. Those go through
 * `ViewDataBinding.inflateInternal` or `bind` with the layout id, so each returned object is a
 * binding for this layout. A concrete subclass takes the views from a mapped bindings array and
 * implements `setViewModel`.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;

public abstract class GoodsDetaiTopBarBinding extends ViewDataBinding {
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final LinearLayout tabFirst;
    @NonNull
    public final LinearLayout tabSecond;
    @NonNull
    public final LinearLayout menuExtra;
    @NonNull
    public final LinearLayout tabThird;
    @NonNull
    public final RelativeLayout topBarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    /**
     * Written by the subclass's `setViewModel`, which also calls `notifyPropertyChanged(21)`;
     * `getViewModel` returns null until one is set.
     */
    @Bindable
    public GoodsDetailVM mViewModel;

    /**
     * `_localFieldCount` is the number of observable slots the subclass registers; the views are
     * stored exactly as passed, in this parameter order.
     */
    public GoodsDetaiTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstView,
        View secondView, View thirdView, ImageView backButton, ImageView moreButton, LinearLayout tabFirst,
        LinearLayout tabSecond, LinearLayout menuExtra, LinearLayout tabThird, RelativeLayout topBarLayout,
        TextView titleText, TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.menuExtra = menuExtra;
        this.tabThird = tabThird;
        this.topBarLayout = topBarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind, so view updates
     * happen in a later binding pass.
     */
    public abstract void setViewModel(@Nullable GoodsDetailVM viewModel);

    @Nullable
    public GoodsDetailVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsDetaiTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsDetaiTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // `inflateInternal` inflates the layout into `root` (attached when `attachToRoot` is true)
        // and returns the binding created for that layout.
        return ViewDataBinding.<GoodsDetaiTopBarBinding>inflateInternal(inflater, R.layout.goods_detai_top_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsDetaiTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsDetaiTopBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and no attaching, the inflated view is returned unparented, and the
        // root element's layout parameters are not resolved against a parent.
        return ViewDataBinding.<GoodsDetaiTopBarBinding>inflateInternal(inflater, R.layout.goods_detai_top_bar, null, false, bindingComponent);
    }

    public static GoodsDetaiTopBarBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsDetaiTopBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view that is the root of `goods_detai_top_bar`; the result is cast to this
        // type.
        return (GoodsDetaiTopBarBinding)bind(bindingComponent, view, R.layout.goods_detai_top_bar);
    }
}
