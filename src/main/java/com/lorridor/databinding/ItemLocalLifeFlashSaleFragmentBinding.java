/*
 * Declares the binding type for the item_local_life_flash_sale_fragment layout. It holds direct
 * references to seventeen of the layout's views and two bindable variables, an item and a view
 * model. A subclass supplies the views through the constructor and implements the setters. The
 * static inflate and bind methods create a binding for the layout or attach one to an existing
 * view, using the default binding component when none is given.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.locallife.SekillListItem;
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM;
import com.lorridor.R;

public abstract class ItemLocalLifeFlashSaleFragmentBinding extends ViewDataBinding {

    /**
     * The view references are final and set once by the constructor, so they stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView hourText;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView statusText;

    /**
     * The current list item, returned by getItem; setItem is left to the subclass.
     */
    @Bindable
    public SekillListItem mItem;

    /**
     * The current view model, returned by getViewModel; setViewModel is left to the subclass.
     */
    @Bindable
    public LocalLifeFlashSaleFragmentVM mViewModel;

    /**
     * The subclass must pass the views in this parameter order. Swapping two views of the same
     * type would still compile but would store each under the wrong field.
     */
    public ItemLocalLifeFlashSaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View rootView, TextView titleText, TextView subtitleText, TextView priceText,
        SimpleDraweeView coverImage, TextView originalPriceText, TextView salesText, TextView stockText, TextView buyText, ProgressBar progressBar, RelativeLayout container, TextView tagText, TextView countdownText, TextView hourText,
                                                                                TextView minuteText, TextView secondText, TextView statusText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.coverImage = coverImage;
        this.originalPriceText = originalPriceText;
        this.salesText = salesText;
        this.stockText = stockText;
        this.buyText = buyText;
        this.progressBar = progressBar;
        this.container = container;
        this.tagText = tagText;
        this.countdownText = countdownText;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.statusText = statusText;
    }
    public abstract void setItem(@Nullable SekillListItem Item);

    @Nullable
    public SekillListItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable LocalLifeFlashSaleFragmentVM ViewModel);

    @Nullable
    public LocalLifeFlashSaleFragmentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLocalLifeFlashSaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLocalLifeFlashSaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this binding type without a cast.
        return androidx.databinding.ViewDataBinding.<ItemLocalLifeFlashSaleFragmentBinding>inflateInternal(inflater, R.layout.item_local_life_flash_sale_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocalLifeFlashSaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLocalLifeFlashSaleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the root view is returned detached.
        return androidx.databinding.ViewDataBinding.<ItemLocalLifeFlashSaleFragmentBinding>inflateInternal(inflater, R.layout.item_local_life_flash_sale_fragment, null, false, component);
    }

    public static ItemLocalLifeFlashSaleFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemLocalLifeFlashSaleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast expects the binding created for this
        // layout.
        return (ItemLocalLifeFlashSaleFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_local_life_flash_sale_fragment);
    }
}
