/*
 * Declares the binding type for the item_home_video_view layout. It holds the current video, style
 * and home view model and exposes their getters, while leaving the setters to a subclass that also
 * updates the views. The static inflate and bind methods create a binding for that layout or
 * attach one to an existing view, filling in the default binding component when none is given.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.bean.VideoInfo;
import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.lorridor.R;

public abstract class ItemHomeVideoViewBinding extends ViewDataBinding {

    /**
     * Read by the getters below; the subclass's setters write these fields and schedule the view
     * update.
     */
    @Bindable
    public VideoInfo mVideoInfo;

    @Bindable
    public Integer mStyle;

    @Bindable
    public DKHomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public ItemHomeVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVideoInfo(@Nullable VideoInfo VideoInfo);

    @Nullable
    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public abstract void setStyle(@Nullable Integer Style);

    @Nullable
    public Integer getStyle() {
        return mStyle;
    }

    public abstract void setViewModel(@Nullable DKHomeViewModel ViewModel);

    @Nullable
    public DKHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding created for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_video_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // gets no parent layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_video_view, null, false, component);
    }

    public static ItemHomeVideoViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHomeVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view of this layout that is already inflated; the cast assumes the view came
        // from item_home_video_view.
        return (ItemHomeVideoViewBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_home_video_view);
    }
}
