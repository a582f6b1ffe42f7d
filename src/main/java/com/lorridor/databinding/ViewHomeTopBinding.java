/*
 * Base binding for the view_home_top layout. It exposes the icon and label views and four bindable
 * variables: title, subtitle, a DKHomeTopView and an Integer status. Each variable has an abstract
 * setter, which a subclass implements, and a getter that returns the field as last stored. The
 * static inflate and bind methods create a binding for the layout or attach one to an existing
 * view of it, and they use DataBindingUtil's default component when none is given.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.doukuai.ui.home.DKHomeTopView;
import com.lorridor.R;

public abstract class ViewHomeTopBinding extends ViewDataBinding {
    /**
     * These fields are written only by the subclass setters, and each one stays null until its
     * setter runs.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public DKHomeTopView mTopView;
    /**
     * The status is boxed, so it can be null, which an int could not be.
     */
    @Bindable
    public Integer mStatus;
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView label;

    /**
     * The icon and label views come from the subclass constructor, and all four variables start
     * out null.
     */
    public ViewHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView icon
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    public abstract void setTopView(@Nullable DKHomeTopView TopView);
    @Nullable
    public DKHomeTopView getTopView() {
        return mTopView;
    }
    public abstract void setStatus(@Nullable Integer Status);
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }
    /**
     * The overloads without a component forward to the deprecated variants, which call
     * inflateInternal with the view_home_top layout.
     */
    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeTopBinding>inflateInternal(inflater, R.layout.view_home_top, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return ViewDataBinding.<ViewHomeTopBinding>inflateInternal(inflater, R.layout.view_home_top, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ViewHomeTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeTopBinding)bind(component, view, R.layout.view_home_top);
    }
}
