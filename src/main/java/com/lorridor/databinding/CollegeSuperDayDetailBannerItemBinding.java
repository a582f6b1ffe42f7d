/*
 * Abstract binding for the banner item layout. It exposes the layout's video player view and
 * offers static methods to inflate or bind that layout. The object returned by those methods is
 * the concrete subclass that the data-binding library maps the layout to.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.vodplayerview.widget.SimpleVodPlayerView;
import com.lorridor.R;

public abstract class CollegeSuperDayDetailBannerItemBinding extends ViewDataBinding {

    /**
     * The player view found in the layout, passed in by the subclass constructor after the view
     * tree has been mapped.
     */
    @NonNull
    public final SimpleVodPlayerView videoView;

    public CollegeSuperDayDetailBannerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SimpleVodPlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    /**
     * Uses the default binding component. A null root with attachToRoot false gives a detached
     * view tree.
     */
    @NonNull
    public static CollegeSuperDayDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the banner item layout resource and wraps it in a binding; the concrete type
        // returned depends on what the library maps this layout to.
        return ViewDataBinding.<CollegeSuperDayDetailBannerItemBinding>inflateInternal(inflater, R.layout.college_super_day_detail_banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static CollegeSuperDayDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent, so the inflated view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CollegeSuperDayDetailBannerItemBinding>inflateInternal(inflater, R.layout.college_super_day_detail_banner_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; the view must come from the banner item layout.
     */
    public static CollegeSuperDayDetailBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollegeSuperDayDetailBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CollegeSuperDayDetailBannerItemBinding)bind(component, view, R.layout.college_super_day_detail_banner_item);
    }
}
