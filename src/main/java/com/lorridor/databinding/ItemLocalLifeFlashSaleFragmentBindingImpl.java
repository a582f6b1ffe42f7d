/*
 * Binds one flash-sale list row to a SekillListItem and a LocalLifeFlashSaleFragmentVM. The
 * setters store the variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock. It then derives every display value from the
 * first Deal in the item's deal list and pushes the values onto the views. Fixed sizes, margins,
 * text sizes and the row click listener are applied only while bit 0x4 is pending, and only
 * invalidateAll sets that bit. A click on the row root hands that same first Deal to the view
 * model's openDeal.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.locallife.Deal;
import com.belrilin.entity.locallife.SekillListItem;
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import java.util.List;

/**
 * Implementing OnClickListener.Listener lets mCallback1 route clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemLocalLifeFlashSaleFragmentBindingImpl extends ItemLocalLifeFlashSaleFragmentBinding implements OnClickListener.Listener {

    /**
     * This and sViewsWithIds are both null and are passed unchanged to mapBindings, so every view
     * below is picked out of the bindings array by index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 static layout values
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from bindings[0]; it carries the row click listener, a fixed height of
     * 268 and a bottom margin of 28.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Shows soldPercentTip; its text color depends on the sold percent and its visibility on the
     * seckill status.
     */
    @NonNull
    public final TextView mboundView11;
    /**
     * Only ever receives the fixed size 32 by 28 in the static block.
     */
    @NonNull
    public final View mboundView15;
    /**
     * Its visibility follows the deal's isNewCustomer flag.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Built once in the constructor with source id 1 and attached to the root only in the static
     * block.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings collects the 21 views under root into an array, and the other constructor reads
     * that array by index.
     */
    public ItemLocalLifeFlashSaleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The indexes passed to super must match the superclass constructor's parameter order. Indexes
     * 0, 4, 11 and 15 go into this class's own fields instead.
     */
    public ItemLocalLifeFlashSaleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            );
        // Each view's tag is cleared once it has been taken from bindings; afterwards the views
        // are reached only through these fields.
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.originalPriceText.setTag(null);
        this.salesText.setTag(null);
        this.stockText.setTag(null);
        this.buyText.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.tagText.setTag(null);
        this.countdownText.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.secondText.setTag(null);
        this.statusText.setTag(null);
        // Tags root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Only one callback exists, so the id 1 given here is never checked on click.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x4. Because itemDirty masks 0x5, the first executeBindings
        // applies the static block and also computes item values, from a null item if none is set
        // yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. The item values are still
     * recomputed because 0x4 falls inside the 0x5 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that setters and executeBindings use, so a bit set by a
     * setter is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 maps to the item and id 21 to the view model. Any other id returns false so the caller
     * knows this layout lacks that variable, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((SekillListItem) variable);
        }
        else if (21 == variableId) {
            setViewModel((LocalLifeFlashSaleFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SekillListItem Item) {
        // The field is written outside the lock; only the dirty bit is guarded. requestRebind then
        // schedules executeBindings, which reads mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x2 alone changes no view in executeBindings; the view model is read only when the row
     * is clicked.
     */
    @Override
    public void setViewModel(@Nullable LocalLifeFlashSaleFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, since super was given a local field count of 0, so no
     * field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together means a setter that runs during binding leaves a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SekillListItem item = mItem;
        Integer seckillStatus = null;
        // Masks item and static bits, so item values are computed after either a new item or
        // invalidateAll.
        long itemDirty = dirtyFlags & 0x5L;
        int newCustomerVisibility;
        String itemDetail;
        String itemShopName;
        int soldPercentValue;
        int soldPercentTipColor;
        String marketPrice;
        String buttonText;
        String discount;
        String discountPrice;
        String imgUrl;
        String soldPercentTip;
        int buttonHeight;
        String title;
        String returnFee;
        String spareFee;
        int seckillVisibility;
        String afterCouponPrice;
        int marginLeft;

        if (itemDirty != 0) {
            List<Deal> itemDealList;
            // With a null item, the shop name, detail and deal list all become null.
            if (item != null) {
                itemShopName = item.getShopName();
                itemDealList = item.getDealList();
                itemDetail = item.returnDetail();
            } else {
                itemDetail = null;
                itemShopName = null;
                itemDealList = null;
            }

            Deal deal;
            // Only the first Deal is used. A null or empty list leaves deal null, so every text
            // binds null and buttonHeight and marginLeft fall back to 0.
            if (itemDealList != null && !itemDealList.isEmpty()) {
                deal = itemDealList.get(0);
            } else {
                deal = null;
            }

            Boolean newCustomer;
            Integer soldPercent;
            if (deal != null) {
                marketPrice = deal.returnMarketPrice();
                buttonHeight = deal.returnButtonHeight();
                buttonText = deal.returnButtonText();
                discount = deal.returnDiscount();
                discountPrice = deal.returnDiscountPrice();
                imgUrl = deal.getImgUrl();
                soldPercentTip = deal.getSoldPercentTip();
                seckillStatus = deal.getSeckillStatus();
                title = deal.getTitle();
                returnFee = deal.returnReturnFee();
                spareFee = deal.returnSpareFee();
                newCustomer = deal.isNewCustomer();
                afterCouponPrice = deal.getAfterCouponPrice();
                marginLeft = deal.returnMarginLeft();
                soldPercent = deal.getSoldPercent();
            } else {
                soldPercent = null;
                marketPrice = null;
                buttonText = null;
                discount = null;
                discountPrice = null;
                imgUrl = null;
                soldPercentTip = null;
                title = null;
                returnFee = null;
                spareFee = null;
                newCustomer = null;
                afterCouponPrice = null;
                buttonHeight = 0;
                marginLeft = 0;
            }

            // safeUnbox turns null into 0 or false. For example, a deal with a null seckillStatus
            // gives 0, which is not 1, so the seckill views are set GONE.
            int seckillStatusValue = ViewDataBinding.safeUnbox(seckillStatus);
            boolean isNewCustomer = ViewDataBinding.safeUnbox(newCustomer);
            soldPercentValue = ViewDataBinding.safeUnbox(soldPercent);

            if (itemDirty != 0) {
                dirtyFlags |= isNewCustomer ? 0x40L : 0x20L;
            }

            // Only a status of exactly 1 counts as active; status 0 or 2 hides the progress bar,
            // titleText and mboundView11.
            boolean seckillActive = seckillStatusValue == 1;
            newCustomerVisibility = isNewCustomer ? View.VISIBLE : View.GONE;
            // The threshold is strict: 40 picks color_FFFFFF and 39 picks color_969696.
            boolean soldPercentHigh = soldPercentValue > 39;

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= seckillActive ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= soldPercentHigh ? 0x10L : 0x8L;
            }

            seckillVisibility = seckillActive ? View.VISIBLE : View.GONE;
            // The color is resolved through mboundView11's resources because it is applied to that
            // view below.
            soldPercentTipColor = soldPercentHigh
                    ? ViewDataBinding.getColorFromResource(mboundView11, R.color.color_FFFFFF)
                    : ViewDataBinding.getColorFromResource(mboundView11, R.color.color_969696);
        } else {
            // Placeholders only satisfy definite assignment; none reach the views, because the
            // value block below needs the same 0x5 bits.
            spareFee = null;
            buttonText = null;
            itemDetail = null;
            imgUrl = null;
            soldPercentTip = null;
            title = null;
            marketPrice = null;
            afterCouponPrice = null;
            itemShopName = null;
            discountPrice = null;
            discount = null;
            returnFee = null;
            seckillVisibility = 0;
            soldPercentTipColor = 0;
            marginLeft = 0;
            buttonHeight = 0;
            soldPercentValue = 0;
            newCustomerVisibility = 0;
        }

        // Runs only while 0x4 is pending, so these sizes and margins are applied after
        // invalidateAll and not on ordinary item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewLayoutHelper.setMarginRight(this.rootView, 24);
            ViewLayoutHelper.setTextSize(this.rootView, 28);
            ViewLayoutHelper.setTextSize(this.titleText, 24);
            ViewLayoutHelper.setTextSize(this.subtitleText, 28);
            ViewLayoutHelper.setMarginRight(this.priceText, 24);
            ViewLayoutHelper.setTextSize(this.priceText, 24);
            ViewLayoutHelper.setMarginTop(this.coverImage, 16);
            ViewLayoutHelper.setSize(this.coverImage, 160, 160);
            // The listener is installed only here, so it stays attached across later item rebinds.
            ViewClickBinder.setOnClick(this.mboundView0, mCallback1);
            ViewLayoutHelper.setHeight(this.mboundView0, 268);
            ViewLayoutHelper.setMarginBottom(this.mboundView0, 28);
            ViewLayoutHelper.setTextSize(this.mboundView11, 20);
            ViewLayoutHelper.setSize(this.mboundView15, 32, 28);
            ViewLayoutHelper.setTextSize(this.mboundView4, 20);
            ViewLayoutHelper.setSize(this.mboundView4, 116, 32);
            ViewLayoutHelper.setMarginLeft(this.originalPriceText, 16);
            ViewLayoutHelper.setMarginRight(this.originalPriceText, 24);
            ViewLayoutHelper.setTextSize(this.originalPriceText, 28);
            // salesText is struck through and is given marketPrice in the value block.
            ViewStateHelper.setStrikeThrough(this.salesText, Boolean.valueOf(true));
            ViewLayoutHelper.setMarginLeft(this.salesText, 8);
            ViewLayoutHelper.setTextSize(this.salesText, 24);
            ViewLayoutHelper.setMarginTop(this.stockText, 4);
            ViewLayoutHelper.setTextSize(this.stockText, 36);
            ViewLayoutHelper.setMarginLeft(this.buyText, 16);
            ViewLayoutHelper.setTextSize(this.buyText, 24);
            ViewLayoutHelper.setMarginTop(this.progressBar, 8);
            ViewLayoutHelper.setSize(this.progressBar, 280, 24);
            ViewLayoutHelper.setHeight(this.container, 28);
            ViewLayoutHelper.setMarginLeft(this.container, 8);
            ViewLayoutHelper.setHeight(this.tagText, 28);
            ViewLayoutHelper.setPaddingHorizontal(this.tagText, 8);
            ViewLayoutHelper.setTextSize(this.tagText, 20);
            ViewLayoutHelper.setMarginLeft(this.countdownText, 24);
            ViewLayoutHelper.setMarginRight(this.countdownText, 20);
            ViewLayoutHelper.setMarginTop(this.countdownText, 24);
            ViewLayoutHelper.setTextSize(this.countdownText, 32);
            ViewLayoutHelper.setHeight(this.hourText, 28);
            ViewLayoutHelper.setTextSize(this.hourText, 20);
            ViewLayoutHelper.setMarginLeft(this.minuteText, 16);
            ViewLayoutHelper.setTextSize(this.minuteText, 20);
            ViewLayoutHelper.setSize(this.minuteText, 96, 28);
            ViewLayoutHelper.setTextSize(this.secondText, 20);
            ViewLayoutHelper.setSize(this.secondText, 32, 28);
            ViewLayoutHelper.setHeight(this.statusText, 28);
            ViewLayoutHelper.setPaddingHorizontal(this.statusText, 8);
            ViewLayoutHelper.setTextSize(this.statusText, 20);
        }
        // Same mask as itemDirty, so every local read here was assigned in the first branch.
        if ((dirtyFlags & 0x5L) != 0) {
            // The width is fixed at 144 and the height comes from the deal's returnButtonHeight,
            // which is 0 when there is no deal.
            ViewLayoutHelper.setSize(this.rootView, 144, buttonHeight);
            TextViewBindingAdapter.setText(this.titleText, spareFee);
            this.titleText.setVisibility(seckillVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, buttonText);
            TextViewBindingAdapter.setText(this.priceText, itemDetail);
            ViewStateHelper.loadImage(this.coverImage, imgUrl);
            TextViewBindingAdapter.setText(this.mboundView11, soldPercentTip);
            this.mboundView11.setTextColor(soldPercentTipColor);
            this.mboundView11.setVisibility(seckillVisibility);
            ViewLayoutHelper.setMarginLeft(this.mboundView11, marginLeft);
            this.mboundView4.setVisibility(newCustomerVisibility);
            TextViewBindingAdapter.setText(this.originalPriceText, title);
            TextViewBindingAdapter.setText(this.salesText, marketPrice);
            TextViewBindingAdapter.setText(this.stockText, afterCouponPrice);
            // Takes the unboxed sold percent, which is 0 when the deal or its percent is null.
            this.progressBar.setProgress(soldPercentValue);
            this.progressBar.setVisibility(seckillVisibility);
            TextViewBindingAdapter.setText(this.countdownText, itemShopName);
            TextViewBindingAdapter.setText(this.hourText, discountPrice);
            TextViewBindingAdapter.setText(this.minuteText, discount);
            TextViewBindingAdapter.setText(this.statusText, returnFee);
        }
    }

    /**
     * Reads item and view model at click time. It does nothing unless both are set and the deal
     * list is non-empty, and it opens the same first Deal the row displays.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SekillListItem item = mItem;
        LocalLifeFlashSaleFragmentVM viewModel = mViewModel;
        if (viewModel != null && item != null) {
            List<Deal> itemDealList = item.getDealList();
            if (itemDealList != null && !itemDealList.isEmpty()) {
                viewModel.openDeal(itemDealList.get(0));
            }
        }
    }
}
