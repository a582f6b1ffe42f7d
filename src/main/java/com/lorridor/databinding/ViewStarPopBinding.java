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

import com.belrilin.doukuai.star.pop.StarCategoryPop;
import com.lorridor.R;

/**
 * Binding for the view_star_pop layout: the category list of StarCategoryPop and the mask below it
 * that closes the popup. mPop holds the bound popup (variable id 21).
 */
public abstract class ViewStarPopBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final View maskView;

    @Bindable
    public StarCategoryPop mPop;

    public ViewStarPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryList, View maskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.maskView = maskView;
    }

    public abstract void setPop(@Nullable StarCategoryPop pop);

    @Nullable
    public StarCategoryPop getPop() {
        return mPop;
    }

    @NonNull
    public static ViewStarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ViewStarPopBinding>inflateInternal(inflater, R.layout.view_star_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewStarPopBinding bind(@NonNull View view) {
        return (ViewStarPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_star_pop);
    }
}
