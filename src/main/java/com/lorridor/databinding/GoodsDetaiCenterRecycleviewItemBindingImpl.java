/*
 * Binds one row of a goods-detail list from an Extra, a position and a GoodsDetailVM. The row
 * shows an icon image taken from Extra's icon string, a title, a subtitle, an optional go-next
 * arrow and a separator line. Each setter records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The 0x8 bit from invalidateAll also applies the fixed sizes, the
 * margins and the row click listener. A click reads the current view model and Extra and forwards
 * the Extra to the view model.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class GoodsDetaiCenterRecycleviewItemBindingImpl extends GoodsDetaiCenterRecycleviewItemBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included sub-layouts and no extra views that must be mapped
     * by id.
     */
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
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View viewSepLine;
    /**
     * Listener on the row root. It reports source id 1 back to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public GoodsDetaiCenterRecycleviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array. Slots 1, 3 and 4 go to the base-class
        // views and slots 0, 2 and 5 go to the fields here, so the index order must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GoodsDetaiCenterRecycleviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are mapped, and setRootTag then marks the root as owned
        // by this binding.
        this.draweeImage.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewSepLine = (android.view.View) bindings[5];
        this.viewSepLine.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Starts with only the 0x8 bit. The masks 0x9 and 0xa both include 0x8, so the first
        // executeBindings applies the fixed layout values and every data-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing: a full invalidation replaces any pending bits,
                // because 0x8 alone already selects every branch of executeBindings.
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
        // Ids 11, 15 and 21 select extra, position and viewModel. Any other id is ignored and the
        // method returns false.
        if (11 == variableId) {
            setExtra((com.belrilin.entity.goodsdetail.Extra) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setExtra(@Nullable com.belrilin.entity.goodsdetail.Extra Extra) {
        // Bit 0x1 marks extra as changed and selects the icon, title, subtitle and arrow updates
        // in executeBindings.
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // Bit 0x2 marks position as changed. Only the separator line depends on it.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel) {
        // Bit 0x4 marks viewModel, but no view update tests it. The view model is read only when
        // the row is clicked.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // mDirtyFlags is copied and zeroed under the lock. A setter that runs during the pass then
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.entity.goodsdetail.Extra extra = mExtra;
        boolean extraShowGoNext = false;
        java.lang.Integer position = mPosition;
        boolean positionEqZero = false;
        java.lang.String extraIcon = null;
        java.lang.String extraTitle = null;
        int extraShowGoNextInt8Int0 = 0;
        int extraShowGoNextInt12Int1 = 0;
        int extraShowGoNextViewVISIBLEViewINVISIBLE = 0;
        int positionEqZeroViewGONEViewVISIBLE = 0;
        java.lang.String extraSubtitle = null;

        // 0x9 means extra changed or a full invalidation. With a null extra the strings stay null
        // and extraShowGoNext stays false, so the row is drawn without the arrow.
        long dirtyFlags_extra = dirtyFlags & 0x9L;
        if (dirtyFlags_extra != 0) {

                if (extra != null) {
                    // read extra.title
                    extraTitle = extra.getTitle();
                    // read extra.subtitle
                    extraSubtitle = extra.getSubtitle();
                    // read extra.showGoNext
                    extraShowGoNext = extra.isShowGoNext();
                    // read extra.icon
                    extraIcon = extra.getIcon();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(extraShowGoNext) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x0800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x0400L;
                }
            }
            // read extra.showGoNext ? 8 : 0
            extraShowGoNextInt8Int0 = ((extraShowGoNext) ? (8) : (0));
            // read extra.showGoNext ? 12 : 1
            extraShowGoNextInt12Int1 = ((extraShowGoNext) ? (12) : (1));
            // read extra.showGoNext ? View.VISIBLE : View.INVISIBLE
            extraShowGoNextViewVISIBLEViewINVISIBLE = ((extraShowGoNext) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // 0xa means position changed or a full invalidation. safeUnbox turns a null position into
        // 0, so a row with no position hides its separator just like row 0.
        long dirtyFlags_position = dirtyFlags & 0xaL;
        if (dirtyFlags_position != 0) {

                // read position == 0
                positionEqZero = (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(positionEqZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read position == 0 ? View.GONE : View.VISIBLE
                positionEqZeroViewGONEViewVISIBLE = ((positionEqZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // These values are applied only when 0x8 is set. A row that is rebound with a new Extra
        // keeps them and skips this work.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewLayoutHelper.setMarginLeft(this.draweeImage, 24);
            ViewLayoutHelper.setSize(this.draweeImage, 32, 32);
            ViewLayoutHelper.setMarginRight(this.imageView, 24);
            // The whole row root is the click target for mCallback1.
            ViewClickBinder.setOnClick(this.mboundView0, mCallback1);
            ViewLayoutHelper.setHeight(this.mboundView0, 95);
            ViewLayoutHelper.setMarginRight(this.mboundView2, 2);
            ViewLayoutHelper.setMarginLeft(this.mboundView2, 24);
            ViewLayoutHelper.setTextSize(this.mboundView2, 28);
            ViewLayoutHelper.setHeight(this.viewSepLine, 1);
            ViewLayoutHelper.setMarginLeft(this.viewSepLine, 80);
            ViewLayoutHelper.setMarginRight(this.viewSepLine, 24);
            ViewLayoutHelper.setTextSize(this.titleView, 28);
        }
        // Example: when showGoNext is true, the arrow is VISIBLE and sized 12 by 20, and the
        // subtitle gets a right margin of 8. When it is false, the arrow is INVISIBLE and sized 1
        // by 20 with a margin of 0, so the arrow still keeps its place in the layout.
        if (dirtyFlags_extra != 0) {
            ViewStateHelper.loadImage(this.draweeImage, extraIcon);
            this.imageView.setVisibility(extraShowGoNextViewVISIBLEViewINVISIBLE);
            ViewLayoutHelper.setSize(this.imageView, extraShowGoNextInt12Int1, 20);
            TextViewBindingAdapter.setText(this.mboundView2, extraTitle);
            TextViewBindingAdapter.setText(this.titleView, extraSubtitle);
            ViewLayoutHelper.setMarginRight(this.titleView, extraShowGoNextInt8Int0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For position 0, GONE removes the separator and the space it takes. Every other
            // position shows it.
            this.viewSepLine.setVisibility(positionEqZeroViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belrilin.modules.detail.viewmodel.GoodsDetailVM viewModel = mViewModel;
        // extra
        com.belrilin.entity.goodsdetail.Extra extra = mExtra;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both fields are read at click time, so the latest values set through the setters are
        // used. A null viewModel makes the click do nothing, while a null extra is still passed
        // on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCenterItemClick(extra);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
