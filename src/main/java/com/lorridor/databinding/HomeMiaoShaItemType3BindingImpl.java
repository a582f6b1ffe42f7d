/*
 * Binds a single-advert card to a GoodsItem. The first entry of the item's ad images supplies the
 * picture URL and the height of a 340-wide image, and a click on the image passes that same entry
 * to the view model's onSingleAdClick. It uses the same dirty-bit scheme as the other cards: 0x1
 * for the item, 0x2 for the view model and 0x4 for a full refresh, which also applies the card
 * width, radius and click listener. Setting only the view model changes no view, since the view
 * model is read only when a click arrives.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.home.AdImage;
import com.belrilin.entity.home.GoodsItem;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import java.util.List;

public class HomeMiaoShaItemType3BindingImpl extends HomeMiaoShaItemType3Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no view here needs an id-only lookup; mapBindings finds
        // just the two bound views.
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final SimpleDraweeView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;

    public HomeMiaoShaItemType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaItemType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks tested in executeBindings (0x5 and 0x4), so this
                // one bit drives a complete first pass.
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
        // Uses the same ids as the other cards: 11 is the item and 21 the view model, and any
        // other id returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setGoodsItem((GoodsItem) variable);
        }
        else if (21 == variableId) {
            setViewModel((HomeMiaoShaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsItem(@Nullable GoodsItem GoodsItem) {
        this.mGoodsItem = GoodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel) {
        // Raises only 0x2, which neither mask in executeBindings tests, so the next pass leaves
        // every view as it is.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsItemAdImages0Height = 0;
        GoodsItem goodsItem = mGoodsItem;
        List<AdImage> goodsItemAdImages = null;
        String goodsItemAdImagesGetImage = null;
        AdImage goodsItemAdImages0 = null;

        // Only item changes and full refreshes get here. A null item, a null list or a null first
        // entry leave the height at 0 and the URL null, so the image is sized 340 by 0.
        if ((dirtyFlags & 0x5L) != 0) {

            if (goodsItem != null) {
                // read goodsItem.getAdImages()
                goodsItemAdImages = goodsItem.getAdImages();
            }

            if (goodsItemAdImages != null) {
                // read goodsItem.getAdImages().get(0)
                goodsItemAdImages0 = goodsItemAdImages.get(0);
            }

            if (goodsItemAdImages0 != null) {
                // read goodsItem.getAdImages().get(0).returnHeight()
                goodsItemAdImages0Height = goodsItemAdImages0.returnHeight();

                // read goodsItem.getAdImages().get(0).getImage()
                goodsItemAdImagesGetImage = goodsItemAdImages0.getImage();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            ViewLayoutHelper.setWidth(this.mboundView0, 340);
            ViewLayoutHelper.setFlatRadius(this.mboundView0, 16);
            // The listener is attached only on a full refresh, so a new item does not re-wire it.
            ViewClickBinder.bindClick(this.mboundView1, mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewStateHelper.loadUriAsync(this.mboundView1, goodsItemAdImagesGetImage);
            // Example: a first entry whose returnHeight() gives 170 makes the image 340 by 170.
            ViewLayoutHelper.setLayoutSize(this.mboundView1, 340, goodsItemAdImages0Height);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GoodsItem goodsItem = mGoodsItem;
        // Both values are copied once, and the view model, the item and its ad list must all be
        // non-null before anything happens. The first entry is read fresh at click time, so it
        // follows the current item even before a rebind has run.
        HomeMiaoShaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // goodsItem != null
        boolean goodsItemNotNull = false;
        // viewModel != null && goodsItem != null
        boolean viewModelNotNullGoodsItemNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        goodsItemNotNull = (goodsItem) != (null);
        viewModelNotNullGoodsItemNotNull = (viewModelNotNull) && (goodsItemNotNull);
        if (viewModelNotNullGoodsItemNotNull) {

                // read goodsItem.getAdImages()
                List<AdImage> goodsItemAdImages = goodsItem.getAdImages();

                boolean goodsItemAdImagesNotNull = false;

                goodsItemAdImagesNotNull = (goodsItemAdImages) != (null);

            if(goodsItemAdImagesNotNull) {
                viewModel.onSingleAdClick(goodsItemAdImages.get(0));
            }
        }
    }
}
