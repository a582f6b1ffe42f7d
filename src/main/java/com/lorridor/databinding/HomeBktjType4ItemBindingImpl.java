/*
 * Binds an AdImage to a single SimpleDraweeView list item. setAdImage and setViewModel store their
 * value, set a dirty bit (0x1 for the ad image, 0x2 for the view model) and request a rebind.
 * executeBindings later pushes the image URL, size and click listener onto the view. Bit 0x4 marks
 * a full refresh; the constructor sets it through invalidateAll, so the first pass also attaches
 * the click listener. A click reaches _internalCallbackOnClick through mCallback1, which reads the
 * current view model and ad image at that moment and hands the ad to the view model.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class HomeBktjType4ItemBindingImpl extends HomeBktjType4ItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-change bits: 0x1 ad image, 0x2 view model, 0x4 full refresh. Every read and write of
     * this field goes through synchronized(this), so setters and the binding pass never see a
     * half-updated value.
     */
    public  long mDirtyFlags = -1L;

    public HomeBktjType4ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly one view, index 0, which is the root itself, because this
        // layout declares no includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HomeBktjType4ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Click callback with source id 1; it sends clicks back into _internalCallbackOnClick on
        // this binding.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-refresh bit; executeBindings
                // treats that bit as covering the ad image fields too, through mask 0x5.
                mDirtyFlags = 0x4L;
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
        // Ids 11 and 21 select the ad image and the view model; any other id returns false,
        // meaning this layout has no such variable.
        if (11 == variableId) {
            setAdImage((com.belrilin.entity.home.AdImage) variable);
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
    public void setAdImage(@Nullable com.belrilin.entity.home.AdImage AdImage) {
        this.mAdImage = AdImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.entity.home.AdImage adImage = mAdImage;
        java.lang.String adImageImage = null;
        int adImageReturnHeight2 = 0;

        // Mask 0x5 means the ad image changed or a full refresh is pending. Example: setAdImage
        // alone leaves 0x1, so the URL and size are rebound but the click listener (0x4) is not
        // reattached. A null ad image leaves a null URL and a height of 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (adImage != null) {
                    // read adImage.image
                    adImageImage = adImage.getImage();
                    // read adImage.returnHeight2
                    adImageReturnHeight2 = adImage.returnHeight2();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setOnClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewStateHelper.setImageUrl(this.mboundView0, adImageImage);
            ViewLayoutHelper.setSize(this.mboundView0, 154, adImageReturnHeight2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adImage
        com.belrilin.entity.home.AdImage adImage = mAdImage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel viewModel = mViewModel;

        // The view model is read only here at click time, so its dirty bit 0x2 updates no view. A
        // null view model drops the click, while a null ad image is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAdClick(adImage);
        }
    }
}
