/*
 * Binds one list item that shows a goods entry's icon image and a nested RecyclerView of ad
 * images, and gives its frame, text view and spacer view fixed layout values. The goods-item and
 * view-model setters store their value, set a bit in mDirtyFlags and request a rebind. A change
 * inside the observed ad-image list sets a bit through onFieldChange. executeBindings takes and
 * clears those bits, reads the icon URL, the list and the item binding, and applies only the parts
 * whose bits are set.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class HomeMiaoShaItemType4BindingImpl extends HomeMiaoShaItemType4Binding  {

    /**
     * With no included layouts and no id-only views, mapBindings locates every view by its binding
     * tag alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.view.View v;

    /**
     * Collects the five tagged views of the root into an array indexed 0 to 4, which the next
     * constructor unpacks.
     */
    public HomeMiaoShaItemType4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaItemType4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, is reserved for the ad-image list; indices 1 and 3
        // become the image and the recycler view held by the base class.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.image.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.v = (android.view.View) bindings[4];
        this.v.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with the
        // full-invalidation bit alone and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidation; together with 0x1 (list content), 0x2 (goods
                // item) and 0x4 (view model) it makes up the 0xf mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 21 select the goods item and the view model; any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (11 == variableId) {
            setGoodsItem((com.belrilin.entity.home.GoodsItem) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsItem(@Nullable com.belrilin.entity.home.GoodsItem GoodsItem) {
        this.mGoodsItem = GoodsItem;
        synchronized(this) {
            // Bit 0x2 makes the next bind reload the icon and re-read the list from the new goods
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next bind re-read the item binding; it lies outside the 0xa mask,
            // so the icon is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<com.belrilin.entity.home.AdImage>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<com.belrilin.entity.home.AdImage> Items, int fieldId) {
        switch (fieldId) {
            // Content changes of the registered list arrive with fieldId 0 and set bit 0x1, so the
            // next bind hands the adapter the same list again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter called during the bind
        // queues a fresh rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.entity.home.GoodsItem goodsItem = mGoodsItem;
        java.lang.String imgUrl = null;
        androidx.databinding.ObservableArrayList<com.belrilin.entity.home.AdImage> items = null;
        com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.belrilin.entity.home.AdImage> adItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (goodsItem != null) {
                    // read goodsItem.returnObservableArrayList()
                    items = goodsItem.returnObservableArrayList();
                }
            // Re-registers local field 0 on the current list, or clears it when the list is null,
            // so only the latest goods item's list triggers onItemsChanged.
            updateRegistration(0, items);
                if (viewModel != null) {
                    // read viewModel.adItemBinding
                    adItemBinding = viewModel.getAdItemBinding();
                }
            // The 0xa mask covers the goods-item and full-invalidation bits. For example, after
            // setViewModel alone the flags are 0x4, and 0x4 & 0xa is 0, so imgUrl stays null and
            // is not applied.
            if ((dirtyFlags & 0xaL) != 0) {
                if (goodsItem != null) {
                    // read goodsItem.adIcon
                    imgUrl = goodsItem.getAdIcon();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewStateHelper.setImageUrl(this.image, imgUrl);
        }
        // Fixed margins and sizes run only when bit 0x8 is set, which happens on the first bind
        // and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewLayoutHelper.setMarginLeft(this.image, 16);
            ViewLayoutHelper.setMarginTop(this.image, 14);
            ViewLayoutHelper.setSize(this.image, 36, 36);
            ViewLayoutHelper.setMarginTop(this.constraintLayout, 16);
            ViewLayoutHelper.setWidth(this.constraintLayout, 340);
            ViewLayoutHelper.setMarginLeft(this.textView, 16);
            ViewLayoutHelper.setTextSize(this.textView, 28);
            ViewLayoutHelper.setHeight(this.v, 16);
            ViewLayoutHelper.setMarginBottom(this.recyclerView, 16);
            ViewLayoutHelper.setMarginTop(this.recyclerView, 14);
            ViewStateHelper.setState(this.recyclerView, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits rebuilds the adapter input; the remaining adapter options are
            // passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(adItemBinding), items, null, null, null, null);
        }
    }
    // pending-change bits; all set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
