/*
 * Implements the copy-view binding over a layout with several root views, and the first root
 * becomes the binding root. Setting the copy view marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings acts only on 0x2, applying fixed margins, widths, text
 * sizes and three click listeners. Clicks reach the copy view through _internalCallbackOnClick,
 * which reads mCopyView at click time, so a newly set copy view takes effect without a rebind.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

public class GoodsDetailCopyViewBindingImpl extends GoodsDetailCopyViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings scans every root for 5 tagged views.
     */
    public GoodsDetailCopyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public GoodsDetailCopyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[0]
            , (TextView) bindings[4]
            );
        this.copyButton.setTag(null);
        this.copyHintButton.setTag(null);
        this.divider.setTag(null);
        this.expandText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on each root, so it can be found from any of them.
        setRootTag(roots);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Source ids: mCallback12 is 1 (expandText), mCallback13 is 2 (copyHintButton) and
        // mCallback14 is 3 (titleText).
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which triggers no view update in
                // executeBindings anyway.
                mDirtyFlags = 0x2L;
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
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setCopyView((com.belrilin.modules.detail.view.GoodsDetailCopyView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCopyView(@Nullable com.belrilin.modules.detail.view.GoodsDetailCopyView CopyView) {
        this.mCopyView = CopyView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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

        // Fixed values and listeners are applied once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewLayoutHelper.setMarginBottom(this.copyButton, 20);
            ViewLayoutHelper.setTextSize(this.copyButton, 24);
            ViewClickBinder.setOnClick(this.copyHintButton, mCallback13);
            ViewLayoutHelper.setTextSize(this.copyHintButton, 24);
            ViewLayoutHelper.setMarginLeft(this.divider, 22);
            ViewLayoutHelper.setWidth(this.divider, 2);
            ViewLayoutHelper.setMarginRight(this.expandText, 12);
            ViewClickBinder.setOnClick(this.expandText, mCallback12);
            ViewLayoutHelper.setMarginLeft(this.expandText, 16);
            ViewLayoutHelper.setWidth(this.expandText, 438);
            ViewLayoutHelper.setTextSize(this.expandText, 24);
            ViewClickBinder.setOnClick(this.titleText, mCallback14);
            ViewLayoutHelper.setTextSize(this.titleText, 24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // copyView != null
        boolean copyViewJavaLangObjectNull = false;
        // copyView
        com.belrilin.modules.detail.view.GoodsDetailCopyView copyView = mCopyView;
        // Ids 2 and 3 both end in onCopyClick, and id 1 calls onExpandClick. With a null copy view
        // the click is ignored.
        switch(sourceId) {
        case 1: {

            copyViewJavaLangObjectNull = (copyView) != (null);
            if (copyViewJavaLangObjectNull) {


                copyView.onExpandClick();
            }
        break;
        }
        case 2: {

            copyViewJavaLangObjectNull = (copyView) != (null);
            if (copyViewJavaLangObjectNull) {


                copyView.onCopyClick();
            }
        break;
        }
        case 3: {

            copyViewJavaLangObjectNull = (copyView) != (null);
            if (copyViewJavaLangObjectNull) {


                copyView.onCopyClick();
            }
        break;
        }
        }
    }

}
