/*
 * Declares the binding for one rank tab, holding an indicator view and a title TextView. It also
 * holds the bindable position, StarRankActVM and StarCategory, whose setters an implementing class
 * supplies. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which inflate R.layout.item_rank_tab; bind returns the binding for
 * a view already inflated from that layout.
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

import com.belrilin.doukuai.bean.StarCategory;
import com.belrilin.doukuai.star.StarRankActVM;
import com.lorridor.R;

public abstract class ItemRankTabBinding extends ViewDataBinding {

    /**
     * The view arguments are stored as final fields before any variable is set.
     */
    public ItemRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View indicatorView,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.titleText = titleText;
    }

    @NonNull
    public final View indicatorView;
    @NonNull
    public final TextView titleText;

    /**
     * These fields are public, but only the setters are declared to mark the binding for rebind.
     */
    @Bindable
    public Integer mPosition;

    @Bindable
    public StarRankActVM mVm;

    @Bindable
    public StarCategory mItem;

    /**
     * The implementing class stores each value and schedules a rebind.
     */
    public abstract void setItem(@Nullable StarCategory Item);
    public abstract void setVm(@Nullable StarRankActVM Vm);
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public StarCategory getItem() {
        return mItem;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public StarRankActVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ItemRankTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root view.
        return (ItemRankTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_tab, null, false, component);
    }

    public static ItemRankTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from the rank tab layout.
        return (ItemRankTabBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_tab);
    }
}
