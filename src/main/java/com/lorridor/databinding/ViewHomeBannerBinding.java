/*
 * Base binding for the view_home_banner layout. It holds the BannerView found in that layout, and
 * its static inflate and bind methods create a binding by inflating the layout or attach one to an
 * existing view of it; the subclass fills in the views.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lany.banner.BannerView;
import com.lorridor.R;

public abstract class ViewHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final BannerView banner;
    public ViewHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    /**
     * The overloads without a component pass DataBindingUtil's default component to the deprecated
     * variants, which do the work.
     */
    @NonNull
    public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the new root is not attached to any parent.
        return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, null, false, component);
    }
    /**
     * Attaches a binding to an already inflated view of this layout instead of inflating a new
     * one.
     */
    public static ViewHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeBannerBinding)bind(component, view, R.layout.view_home_banner);
    }
}
