package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.doukuai.bean.StarCategory;
import com.belrilin.doukuai.star.pop.StarCategoryPop;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds view_star_pop: the list (slot 1) shows pop.categories with pop.itemBinding, and a click on
 * the mask (slot 2) closes the popup.
 */
public class ViewStarPopBindingImpl extends ViewStarPopBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    // flag bits: 1 = pop.categories, 2 = pop, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public ViewStarPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewStarPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (View) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryList.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id StarCategoryPop binds itself with.
        if (21 == variableId) {
            setPop((StarCategoryPop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable StarCategoryPop pop) {
        this.mPop = pop;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarCategoryPop pop = mPop;
        OnItemBind<StarCategory> itemBinding = null;
        ObservableArrayList<StarCategory> categories = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (pop != null) {
                // read pop.itemBinding, pop.categories
                itemBinding = pop.getItemBinding();
                categories = pop.getCategories();
            }
            updateRegistration(0, categories);
            BindingRecyclerViewAdapters.setAdapter(this.categoryList, BindingCollectionAdapters.toItemBinding(itemBinding), categories, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.maskView.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click on the mask closes the popup
        StarCategoryPop pop = mPop;
        if (pop != null) {
            pop.dismissPopup();
        }
    }
}
