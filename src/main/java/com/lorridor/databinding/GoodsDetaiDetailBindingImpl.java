/*
 * Binds the goods-detail section: a header row with a name, a toggle text and an icon, plus a
 * nested RecyclerView of image strings, all driven by a GoodsDetailVM. Besides the viewModel
 * setter, it watches two observables read from the view model: the detailImages list as local
 * field 0 and the detailExpanded flag as local field 1. A change in either one sets a dirty bit
 * through onFieldChange. executeBindings re-reads only the parts behind the changed bits. The list
 * and its item binding feed the RecyclerView adapter, and the expanded flag switches the header's
 * visibility, margins and background. Clicks on the toggle text and on the icon both go to the
 * view model's detail handler.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class GoodsDetaiDetailBindingImpl extends GoodsDetaiDetailBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shows detailImages through the adapter that executeBindings sets.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public GoodsDetaiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GoodsDetaiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateRegistration in executeBindings.
        // Bindings 2 and 4 are the base-class name and icon views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Starts with 0x10 so the first pass runs every branch: the masks 0x1b, 0x19 and 0x1a all
        // include 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 11 carries the title and id 21 the view model. Other ids return false.
        if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.detail.viewmodel.GoodsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel) {
        // Bit 0x8 makes executeBindings re-read both observables from the new view model.
        // updateRegistration then moves the listeners off the old model's list and flag.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for detailImages and 1 for
        // detailExpanded. Returning false tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailImages((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailExpanded((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailImages(ObservableArrayList<String> ViewModelDetailImages, int fieldId) {
        // fieldId 0 is what a list change or a set on the field reports. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailExpanded(ObservableField<Boolean> ViewModelDetailExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel = mViewModel;
        int viewModelDetailExpandedViewGONEViewVISIBLE = 0;
        int viewModelDetailExpandedInt16Int0 = 0;
        int viewModelDetailExpandedInt0Int16 = 0;
        boolean viewModelDetailExpandedGetValue = false;
        OnItemBind<String> viewModelDetailItemBinding = null;
        ObservableField<Boolean> viewModelDetailExpanded = null;
        Drawable viewModelDetailExpandedMboundView1DrawableWhiteBgMboundView1DrawableBgFfffff8dp = null;
        ObservableArrayList<String> viewModelDetailImages = null;

        // 0x1b joins the images, expanded, viewModel and full-invalidation bits. If none of them
        // is set, every value keeps its default and neither branch below runs.
        long dirtyFlags_0 = dirtyFlags & 0x1bL;
        if (dirtyFlags_0 != 0) {


            // 0x19 means the list changed, the view model changed or a full pass. A null viewModel
            // leaves both the list and the item binding null, and updateRegistration(0, null)
            // drops the old list listener.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailItemBinding
                            viewModelDetailItemBinding = viewModel.getDetailItemBinding();
                            // read viewModel.detailImages
                            viewModelDetailImages = viewModel.getDetailImages();
                        }
                        updateRegistration(0, viewModelDetailImages);
            }
            // 0x1a means the flag changed, the view model changed or a full pass. A null field, or
            // a null value inside it, unboxes to false and gives the collapsed look.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailExpanded
                            viewModelDetailExpanded = viewModel.getDetailExpanded();
                        }
                        updateRegistration(1, viewModelDetailExpanded);


                        // read viewModel.detailExpanded.get()
                        viewModelDetailExpandedGetValue = ViewDataBinding.safeUnbox(viewModelDetailExpanded != null ? viewModelDetailExpanded.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDetailExpandedGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x0100L;
                            dirtyFlags |= 0x0400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x0200L;
                            dirtyFlags |= 0x0800L;
                    }
                }


                    // read viewModel.detailExpanded.get() ? 0 : 16
                    viewModelDetailExpandedInt0Int16 = ((viewModelDetailExpandedGetValue) ? (0) : (16));
                    // read viewModel.detailExpanded.get() ? 16 : 0
                    viewModelDetailExpandedInt16Int0 = ((viewModelDetailExpandedGetValue) ? (16) : (0));
                    // read viewModel.detailExpanded.get() ? @drawable/white_bg : @drawable/bg_ffffff_8dp
                    viewModelDetailExpandedMboundView1DrawableWhiteBgMboundView1DrawableBgFfffff8dp = ((viewModelDetailExpandedGetValue) ? (getDrawableFromResource(mboundView1, R.drawable.white_bg)) : (getDrawableFromResource(mboundView1, R.drawable.bg_ffffff_8dp)));
                    // read viewModel.detailExpanded.get() ? View.GONE : View.VISIBLE
                    viewModelDetailExpandedViewGONEViewVISIBLE = ((viewModelDetailExpandedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Fixed sizes, padding, both click listeners and the nested-scrolling setting are applied
        // only on the 0x10 full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewLayoutHelper.setMarginLeft(this.nameView, 24);
            ViewLayoutHelper.setTextSize(this.nameView, 28);
            ViewClickBinder.setOnClick(this.iconView, mCallback3);
            ViewLayoutHelper.setMarginRight(this.iconView, 24);
            ViewLayoutHelper.setSize(this.iconView, 32, 32);
            ViewLayoutHelper.setHeight(this.mboundView1, 96);
            ViewLayoutHelper.setPadding(this.mboundView1, 16);
            ViewClickBinder.setOnClick(this.mboundView3, mCallback2);
            ViewLayoutHelper.setMarginRight(this.mboundView3, 8);
            ViewLayoutHelper.setTextSize(this.mboundView3, 28);
            ViewStateHelper.setNestedScrollingEnabled(this.mboundView5, Boolean.valueOf(false));
        }
        // Example: when expanded is true, the icon and the toggle text are hidden, the top margin
        // is 16, the horizontal margin is 0 and the background is white_bg. When it is false, both
        // views show, the top margin is 0, the horizontal margin is 16 and the background is
        // bg_ffffff_8dp.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.iconView.setVisibility(viewModelDetailExpandedViewGONEViewVISIBLE);
            ViewLayoutHelper.setMarginTop(this.mboundView1, viewModelDetailExpandedInt16Int0);
            ViewStateHelper.setBackground(this.mboundView1, viewModelDetailExpandedMboundView1DrawableWhiteBgMboundView1DrawableBgFfffff8dp);
            ViewLayoutHelper.setMarginHorizontal(this.mboundView1, viewModelDetailExpandedInt0Int16);
            this.mboundView3.setVisibility(viewModelDetailExpandedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // toItemBinding wraps the view model's OnItemBind for the adapter, which is rebuilt
            // from the current list. Both values may be null when no view model is set, and the
            // four trailing nulls supply no custom adapter or other options.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, BindingCollectionAdapters.toItemBinding(viewModelDetailItemBinding), viewModelDetailImages, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mboundView3 and source 2 is iconView. Both call onCheckDetailClick. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read at click time. If none is set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckDetailClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckDetailClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
