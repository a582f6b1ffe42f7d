/*
 * Declares the typed binding for the view_skeleton_dk layout, which exposes no views and no
 * variables. Its static inflate and bind helpers only load or attach the layout through
 * ViewDataBinding and cast the result. When no component is passed, they use DataBindingUtil's
 * default component.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class ViewSkeletonDkBinding extends ViewDataBinding {
    /**
     * Passes the local field count straight through; nothing else is stored.
     */
    public ViewSkeletonDkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSkeletonDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSkeletonDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewSkeletonDkBinding) (androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_skeleton_dk, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewSkeletonDkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSkeletonDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ((ViewSkeletonDkBinding) (androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_skeleton_dk, null, false, component)));
    }

    public static ViewSkeletonDkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSkeletonDkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_skeleton_dk.
        return (ViewSkeletonDkBinding)bind(component, view, R.layout.view_skeleton_dk);
    }
}
