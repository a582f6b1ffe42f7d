/*
 * Declares the typed binding for the view_rank_empty layout, holding the icon, root layout and
 * text view as final fields. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result back to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class ViewRankEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * The three views come from the subclass constructor, which takes them from the mapped
     * bindings array; this class only stores them.
     */
    public ViewRankEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIcon, RelativeLayout emptyLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, and false only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewRankEmptyBinding) (androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_rank_empty, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ((ViewRankEmptyBinding) (androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_rank_empty, null, false, component)));
    }

    public static ViewRankEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast assumes the view was inflated from
        // view_rank_empty.
        return (ViewRankEmptyBinding)bind(component, view, R.layout.view_rank_empty);
    }
}
