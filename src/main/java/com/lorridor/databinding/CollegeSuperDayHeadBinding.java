/*
 * Declares the binding for the college_super_day_head layout. It holds the banner, the menu
 * RecyclerView and the scroll bar as fields set once in the constructor, plus a bindable head
 * view. Static factories either inflate the layout or bind an existing view. Each factory without
 * a component argument delegates to its counterpart with DataBindingUtil's default component, and
 * both inflate paths end in inflateInternal with the same layout id.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.college.view.ui.superday.SuperDayHeadView;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.RecyclerHorizontalScrollBar;

public abstract class CollegeSuperDayHeadBinding extends ViewDataBinding {
    @NonNull
    public final BannerView banner;
    @NonNull
    public final RecyclerView recyclerViewMenu;
    @NonNull
    public final RecyclerHorizontalScrollBar scrollBar;
    /**
     * Stored only by the subclass's setHeadView; getHeadView returns it as stored, null before any
     * set.
     */
    @Bindable
    public SuperDayHeadView mHeadView;

    /**
     * The views arrive already cast by the subclass, which maps them from the inflated layout.
     */
    public CollegeSuperDayHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerView banner, RecyclerView recyclerViewMenu, RecyclerHorizontalScrollBar scrollBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerViewMenu = recyclerViewMenu;
        this.scrollBar = scrollBar;
    }

    public abstract void setHeadView(@Nullable SuperDayHeadView headView);

    @Nullable
    public SuperDayHeadView getHeadView() {
        return mHeadView;
    }

    @NonNull
    public static CollegeSuperDayHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CollegeSuperDayHeadBinding>inflateInternal(inflater, R.layout.college_super_day_head, root, attachToRoot, component);
    }
    @NonNull
    public static CollegeSuperDayHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<CollegeSuperDayHeadBinding>inflateInternal(inflater, R.layout.college_super_day_head, null, false, component);
    }
    public static CollegeSuperDayHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollegeSuperDayHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CollegeSuperDayHeadBinding)bind(component, view, R.layout.college_super_day_head);
    }
}
