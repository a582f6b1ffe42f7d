package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.bean.StarCategory;
import com.belrilin.doukuai.star.pop.StarCategoryPop;
import com.lorridor.R;

/**
 * Base type for the category popup row binding. It holds the bound variables and the two views
 * that have ids, while the implementing subclass does the view updates.
 */
public abstract class ItemStarCategoryPopBinding extends ViewDataBinding {

    /**
     * These fields are written by the abstract setters, which also schedule a rebind. Assigning a
     * field directly skips that, so the views are not refreshed.
     */
    @Bindable
    public StarCategory mCategory;
    @Bindable
    public java.lang.Integer mPosition;
    @Bindable
    public StarCategoryPop mPop;
    @NonNull
    public final LinearLayout layoutName;
    @NonNull
    public final TextView nameView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners on.
     */
    public ItemStarCategoryPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutName
        , TextView nameView
    ) {
        // The views are supplied already found by the subclass, so these fields are never null
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutName = layoutName;
        this.nameView = nameView;
    }

    //getters
    @Nullable
    public StarCategory getCategory() {
        return mCategory;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public StarCategoryPop getPop() {
        return mPop;
    }
    //setters
    public abstract void setCategory(@Nullable StarCategory Category);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setPop(@Nullable StarCategoryPop Pop);

    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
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
     * @return The ItemStarCategoryPopBinding for the inflated view
     */
    @Deprecated
    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemStarCategoryPopBinding>inflateInternal(inflater, R.layout.item_star_category_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The ItemStarCategoryPopBinding for the inflated view
     */
    @Deprecated
    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent here, so the root view gets no LayoutParams from a container.
        return ViewDataBinding.<ItemStarCategoryPopBinding>inflateInternal(inflater, R.layout.item_star_category_pop, null, false, component);
    }

    public static ItemStarCategoryPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The child view of {@link ViewDataBinding#getRoot()} (maybe transitively).
     * @return The ItemStarCategoryPopBinding the view is bound to.
     */
    @Deprecated
    public static ItemStarCategoryPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_star_category_pop.
        return (ItemStarCategoryPopBinding) ViewDataBinding.bind(component, view, R.layout.item_star_category_pop);
    }
}
