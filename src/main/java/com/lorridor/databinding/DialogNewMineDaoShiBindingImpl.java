/*
 * Binds a dialog layout of one container, two image views, two text views and a button to a
 * DaoShiData view model. The view model arrives through setViewModel or setVariable;
 * executeBindings then reads its observable info bean and pushes icon, title, subtitle and QR
 * image into the views. mDirtyFlags records what needs refreshing, and bits are set under the
 * object lock before requestRebind runs. A change to the info observable reaches onFieldChange and
 * sets its own bit. A button click is routed through mCallback3 into _internalCallbackOnClick,
 * which calls onButtonClick on the current view model.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import app.page.mine.dialog.viewmodel.DaoShiData;

public class DialogNewMineDaoShiBindingImpl extends DialogNewMineDaoShiBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds views by their binding tags alone, with no
     * included layouts or extra id lookups.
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public DialogNewMineDaoShiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold bound views 0 to 4 plus the button in slot 5, which goes to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogNewMineDaoShiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, used as slot 0 by updateRegistration for
        // viewModel.info.
        super(bindingComponent, root, 1
            , (com.lorridor.uicomoponent.button.HsButton) bindings[5]
            );
        // Tags are cleared on each bound view once it has been taken from the bindings array.
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Runs after the views are assigned, so the first executeBindings has every field it
        // touches set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4 and does not OR it in. Because 0x4 falls inside the 0x7 mask,
                // one full invalidation both applies the fixed layout values and reloads the data.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted and cast to DaoShiData; any other id returns false and
        // leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((DaoShiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DaoShiData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced. For example, with flags at 0 this gives 0x2, which
            // passes the 0x7 mask but not the 0x4 mask, so only the four data views refresh.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding are told that property 21 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the info observable registered in executeBindings; events from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.belrilin.entity.MineDaoShiBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.belrilin.entity.MineDaoShiBean> ViewModelInfo, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind by returning true; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoSubtitle = null;
        java.lang.String viewModelInfoQrImg = null;
        java.lang.String viewModelInfoIcon = null;
        DaoShiData viewModel = mViewModel;
        java.lang.String viewModelInfoTitle = null;
        androidx.databinding.ObservableField<com.belrilin.entity.MineDaoShiBean> viewModelInfo = null;
        com.belrilin.entity.MineDaoShiBean viewModelInfoValue = null;

        // Mask 0x7 covers info change, view-model change and full invalidation; any of them
        // requires reading the bean again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // Runs even when viewModelInfo is null, so the listener follows whichever
                // observable the current view model exposes.
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoValue = viewModelInfo.get();
                }


                // With no bean, all four strings stay null and the views below are bound with null
                // values.
                if (viewModelInfoValue != null) {
                    // read viewModel.info.icon
                    viewModelInfoIcon = viewModelInfoValue.getIcon();
                    // read viewModel.info.qrImg
                    viewModelInfoQrImg = viewModelInfoValue.getQrImg();
                    // read viewModel.info.title
                    viewModelInfoTitle = viewModelInfoValue.getTitle();
                    // read viewModel.info.subtitle
                    viewModelInfoSubtitle = viewModelInfoValue.getSubtitle();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so these fixed sizes, margins, text sizes and the
        // click listener are applied on full passes only.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.bindClick(this.btn, mCallback3);
            ViewLayoutHelper.setHeight(this.btn, 80);
            ViewLayoutHelper.setHorizontalMargin(this.btn, 48);
            ViewLayoutHelper.setTopMargin(this.btn, 52);
            ViewLayoutHelper.setTextSize(this.btn, 32);
            ViewLayoutHelper.setSize(this.mboundView0, 660, 920);
            ViewLayoutHelper.setTopMargin(this.mboundView1, 40);
            ViewLayoutHelper.setSize(this.mboundView1, 160, 88);
            ViewLayoutHelper.setTopMargin(this.mboundView2, 16);
            ViewLayoutHelper.setTextSize(this.mboundView2, 32);
            ViewLayoutHelper.setHorizontalMargin(this.mboundView3, 48);
            ViewLayoutHelper.setTopMargin(this.mboundView3, 32);
            ViewLayoutHelper.setTextSize(this.mboundView3, 28);
            ViewLayoutHelper.setTopMargin(this.mboundView4, 40);
            ViewLayoutHelper.setSize(this.mboundView4, 400, 400);
        }
        // The same 0x7 condition as the read block, so the views receive exactly the values read
        // above.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewStateHelper.loadImage(this.mboundView1, viewModelInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoSubtitle);
            ViewStateHelper.loadImage(this.mboundView4, viewModelInfoQrImg);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DaoShiData viewModel = mViewModel;



        // The click is dropped when no view model has been set yet, so a tap before setViewModel
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
