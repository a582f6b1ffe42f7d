/*
 * Concrete binding for a feedback image tile. It loads the image Uri into a SimpleDraweeView,
 * sizes the tile's views once, and makes a tap on the divider view call removeImage on the view
 * model with the tile's current Uri. Dirty bits are 0x1 for a new Uri, 0x2 for a new view model
 * and 0x4 for a full invalidation. Setters set a bit and request a rebind, and executeBindings
 * snapshots and clears the bits under the lock. The image is reloaded on 0x1 or 0x4, while the
 * click listener and sizes are applied only on 0x4.
 */
package com.lorridor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class FeedbackImageItemBindingImpl extends FeedbackImageItemBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Read and written only inside synchronized(this); it holds -1 until the constructor's
     * invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final ImageView previewView;
    /**
     * Source id 1 routes taps back to _internalCallbackOnClick; the listener is built once in the
     * constructor.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public FeedbackImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: index 0 is the root layout, 1 the image, 2 the divider and 3 the
        // preview icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FeedbackImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange always reports
        // no change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.previewView = (android.widget.ImageView) bindings[3];
        this.previewView.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first bind attaches it to the divider view.
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // Ids 11 and 21 select the Uri and the view model; any other id returns false.
        if (11 == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.feedback.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            // Bit 0x1 alone reloads only the image on the next pass, leaving sizes and the
            // listener as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.feedback.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but no step depends on it alone; the model is read only
            // when the tile is tapped.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter running during the pass flags
            // a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.net.Uri imageUri = mImageUri;

        // Worked case: the constructor's invalidation gives 0x4, so sizes and the listener are
        // applied, and because 0x4 & 0x5 is non-zero the image is loaded too; a later setImageUri
        // gives 0x1, which only reloads the image.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewLayoutHelper.setPadding(this.rootLayout, 8);
            ViewLayoutHelper.setSize(this.imageView, 168, 168);
            ViewLayoutHelper.setSize(this.previewView, 36, 36);
            // The tap target is the view exposed as divider; its left margin uses the same value,
            // 168, as the image size.
            ViewClickBinder.setOnClick(this.divider, mCallback1);
            ViewLayoutHelper.setMarginLeft(this.divider, 168);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null Uri is passed to ViewStateHelper as it is.
            ViewStateHelper.loadImage(this.imageView, imageUri);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The Uri is read at tap time, so the image removed is the one the tile holds now, even
        // after it is rebound to another Uri.
        android.net.Uri imageUri = mImageUri;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.belrilin.modules.feedback.viewmodel.FeedbackViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model set, the tap is ignored.
            viewModel.removeImage(imageUri);
        }
    }
}
