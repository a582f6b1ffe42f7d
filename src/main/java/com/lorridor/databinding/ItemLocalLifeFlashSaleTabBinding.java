/*
 * Declares the binding for one flash-sale tab. It holds three view references and the bindable vm,
 * item and position, with abstract setters that an implementing class supplies. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which inflate R.layout.item_local_life_flash_sale_tab; bind returns the binding for a
 * view already inflated from that layout.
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

import com.belrilin.entity.locallife.SekillTabBean;
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleVM;
import com.lorridor.R;

public abstract class ItemLocalLifeFlashSaleTabBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the Impl
     * passes 1.
     */
    public ItemLocalLifeFlashSaleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timeText,
        TextView tipText,
        View tipTextBk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.tipText = tipText;
        this.tipTextBk = tipTextBk;
    }

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View tipTextBk;

    /**
     * These fields are public, but only the setters mark the binding dirty; writing a field
     * directly schedules no rebind.
     */
    @Bindable
    public LocalLifeFlashSaleVM mVm;

    @Bindable
    public SekillTabBean mItem;

    @Bindable
    public Integer mPosition;

    /**
     * Each implementation stores the value, sets its dirty bit, notifies the property and requests
     * a rebind.
     */
    public abstract void setItem(@Nullable SekillTabBean Item);
    public abstract void setVm(@Nullable LocalLifeFlashSaleVM Vm);
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public SekillTabBean getItem() {
        return mItem;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public LocalLifeFlashSaleVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemLocalLifeFlashSaleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocalLifeFlashSaleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ItemLocalLifeFlashSaleTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_local_life_flash_sale_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocalLifeFlashSaleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocalLifeFlashSaleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemLocalLifeFlashSaleTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_local_life_flash_sale_tab, null, false, component);
    }

    public static ItemLocalLifeFlashSaleTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocalLifeFlashSaleTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from the flash-sale tab layout.
        return (ItemLocalLifeFlashSaleTabBinding) ViewDataBinding.bind(component, view, R.layout.item_local_life_flash_sale_tab);
    }
}
