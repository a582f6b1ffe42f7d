/*
 * Abstract binding for one entry of the end list. It holds the views of the entry layout and three
 * bindable inputs: an item entity, an ItemActionHandler and the entry's position. A subclass maps
 * the layout and hands each view to this constructor, which stores them in final fields. Callers
 * then set the inputs through the abstract setters and read them back through the getters. Static
 * inflate and bind methods create the binding for that layout or attach it to an existing view.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.belrilin.ui.DemiTextView;
import com.lorridor.R;

import common.module.viewmodel.ItemActionHandler;

public abstract class CollegeSuperDayEndItemBinding extends ViewDataBinding {

    /**
     * The entity for this entry, set through setItem.
     */
    @Bindable
    public LimitTimeItemEntity mItem;
    /**
     * The handler supplied with the entry, set through setViewModel.
     */
    @Bindable
    public ItemActionHandler mViewModel;
    /**
     * Boxed, so it stays null until a position is set; getPosition returns it as it is.
     */
    @Bindable
    public Integer mPosition;

    public CollegeSuperDayEndItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentLayout, LinearLayout infoLayout,
        LinearLayout bottomLayout, RelativeLayout itemLayout, SimpleDraweeView coverImage,
        SimpleDraweeView avatarImage, TextView titleText, DemiTextView priceText,
        TextView originalPriceText, TextView soldText, TextView buyText) {
        // The views are stored exactly as given, with no null checks, so the subclass must pass
        // the mapped views in the order of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.itemLayout = itemLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.soldText = soldText;
        this.buyText = buyText;
    }

    @Nullable
    public LimitTimeItemEntity getItem() {
        return mItem;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public ItemActionHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CollegeSuperDayEndItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayEndItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the entry layout under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<CollegeSuperDayEndItemBinding>inflateInternal(inflater, R.layout.college_super_day_end_item, root, attachToRoot, component);
    }

    @NonNull
    public static CollegeSuperDayEndItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent, so the entry view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayEndItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<CollegeSuperDayEndItemBinding>inflateInternal(inflater, R.layout.college_super_day_end_item, null, false, component);
    }

    public static CollegeSuperDayEndItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollegeSuperDayEndItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the entry layout.
        return (CollegeSuperDayEndItemBinding)bind(component, view, R.layout.college_super_day_end_item);
    }

    /**
     * Implemented by a subclass, which decides how each new value is applied to the views.
     */
    public abstract void setItem(@Nullable LimitTimeItemEntity Item);
    public abstract void setViewModel(@Nullable ItemActionHandler ViewModel);
    public abstract void setPosition(@Nullable Integer Position);

    /**
     * Views of the entry layout, each assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DemiTextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView soldText;
    @NonNull
    public final TextView buyText;
}
