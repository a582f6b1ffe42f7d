package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.bean.StarRankBean;
import com.belrilin.doukuai.star.StarRankFgVM;
import com.lorridor.R;

/**
 * Base type for a star rank item binding. It holds only variables and no id'd child views, so
 * every view update is done by the subclass.
 */
public abstract class ItemStarRankViewBinding extends ViewDataBinding {

    /**
     * These fields are written through the abstract setters, which the implementation uses to mark
     * the item dirty and schedule a rebind. Direct assignment bypasses that.
     */
    @Bindable
    public StarRankBean mRankBean;
    @Bindable
    public java.lang.Integer mPosition;
    @Bindable
    public StarRankFgVM mViewModel;

    /**
     * Only the local observable count is passed on, since this layout exposes no named views.
     */
    public ItemStarRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters
    @Nullable
    public StarRankBean getRankBean() {
        return mRankBean;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public StarRankFgVM getViewModel() {
        return mViewModel;
    }
    //setters
    public abstract void setRankBean(@Nullable StarRankBean RankBean);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setViewModel(@Nullable StarRankFgVM ViewModel);

    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param root       The ViewGroup into which the view should be inserted as a child with
     *                   LayoutParams.  If root is not
     *                   null, the inflated layout will automatically be inserted in this ViewGroup.
     *                   If root
     *                   is null, no LayoutParams are created for the inflated view.
     * @param attachToRoot Whether the inflated hierarchy should immediately be added to the
     *                   ViewGroup
     *                   specified by root. This value is ignored if root is null. If true is
     *                   specified, the
     *                   LayoutParams instance for inflating the views will be retrieved from
     *                   the root or an
     *                   instance based off of the root's inflated LayoutParams or, if root is
     *                   null, the
     *                   LayoutParams instance is based on this layout file.
     * @return The ItemStarRankViewBinding for the inflated view
     */
    @Deprecated
    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates item_star_rank_view. When root is null, attachToRoot has no effect.
        return ViewDataBinding.<ItemStarRankViewBinding>inflateInternal(inflater, R.layout.item_star_rank_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The ItemStarRankViewBinding for the inflated view
     */
    @Deprecated
    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ItemStarRankViewBinding>inflateInternal(inflater, R.layout.item_star_rank_view, null, false, component);
    }

    public static ItemStarRankViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The child view of {@link ViewDataBinding#getRoot()} (maybe transitively).
     * @return The ItemStarRankViewBinding the view is bound to.
     */
    @Deprecated
    public static ItemStarRankViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to item_star_rank_view.
        return (ItemStarRankViewBinding) ViewDataBinding.bind(component, view, R.layout.item_star_rank_view);
    }
}
