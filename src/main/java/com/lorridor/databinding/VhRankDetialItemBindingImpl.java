/*
 * Binds one ranked list entry to its row. The setters store a ListInfoBean, a position and a
 * RankListDetialVM, and each one marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits to choose which views to refresh. Item fields drive the texts,
 * the images and whether the optional parts are shown, and the position picks the row background.
 * A pass that runs only after invalidateAll sets the click listener and a fixed text size. A tap
 * reads the stored item and view model at that moment and calls the view model's startActivity2
 * with the item's link only if both are set.
 */
package com.lorridor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.ListInfoBean;
import com.belrilin.modules.detail.viewmodel.RankListDetialVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;
import com.lorridor.mvvm.BaseViewModel;
import com.lorridor.ui.widget.NewFlowDetailTextView;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;
import binding.adapter.HomeIndexBinder;

import java.util.List;

public class VhRankDetialItemBindingImpl extends VhRankDetialItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_special_offer, 13);
        sViewsWithIds.put(R.id.tv_ticket, 14);
    }
    // views
    @NonNull
    public final LinearLayout colorLayout;
    /**
     * Gets mCallback1 in the invalidateAll pass, so a tap on it runs _internalCallbackOnClick.
     */
    @NonNull
    public final LinearLayout clickLayout;
    @NonNull
    public final LinearLayout hotInfoLayout;
    @NonNull
    public final SimpleDraweeView coverImage;
    /**
     * Hidden when the item's tagImage is empty or the item is null; otherwise it is given that
     * value through ViewStateHelper.setImageUrl.
     */
    @NonNull
    public final SimpleDraweeView tagImage;
    /**
     * Visible exactly when the item's price is non-empty, always in step with countView.
     */
    @NonNull
    public final TextView specialOfferLabel;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * The array has 15 slots: the tagged views plus slots 13 and 14 from sViewsWithIds. The other
     * constructor casts each slot to its view type.
     */
    public VhRankDetialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views in slots 13, 5, 4, 6, 7, 12, 10, 9 and 14 to the superclass in that order
     * and keeps the rest as fields here. A localFieldCount of 0 means no observable fields are
     * watched.
     */
    public VhRankDetialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (NewFlowDetailTextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            );
        this.colorLayout = (LinearLayout) bindings[0];
        // Once a view is held in a field, the tag that marked it for mapBindings is cleared; the
        // same is done for each tagged view below.
        this.colorLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.hotInfoLayout = (LinearLayout) bindings[11];
        this.hotInfoLayout.setTag(null);
        this.coverImage = (SimpleDraweeView) bindings[2];
        this.coverImage.setTag(null);
        this.tagImage = (SimpleDraweeView) bindings[3];
        this.tagImage.setTag(null);
        this.specialOfferLabel = (TextView) bindings[8];
        this.specialOfferLabel.setTag(null);
        this.rankContainer.setTag(null);
        this.flowDetail.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass fills
        // all views, including the click listener built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 already covers any pending item, position
                // or view-model bit.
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
        // Routes by numeric id: 11 to setItem, 15 to setPosition and 21 to setViewModel. A value
        // of another type fails the cast, and any other id returns false so the caller knows this
        // layout lacks that variable.
        if (11 == variableId) {
            setItem((ListInfoBean) variable);
        }
        else if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((RankListDetialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ListInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; executeBindings acts on it through mask 0x9, together with
            // the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 marks the position and is read through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RankListDetialVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, so setting only the view model redraws
            // nothing. The click handler reads mViewModel when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListInfoBean item = mItem;
        Integer position = mPosition;
        String itemOriginPrice = null;
        int itemDisCountEmptyView8View0 = 0;
        boolean itemDisCountEmpty = false;
        String itemCoupon = null;
        String itemHotInfo = null;
        String itemDisCount = null;
        int ItemPosition1ColorLayoutAndroidColorTranslateColorLayoutColorF8f8f8 = 0;
        int positionBoxingGetColorLayoutAndroidColorTranslateColorLayoutColorF8f8f8 = 0;
        String itemTagImage = null;
        int itemCouponEmptyView8View0 = 0;
        boolean itemHotInfoEmpty = false;
        boolean itemTagImageEmpty = false;
        boolean positionBoxingIntUnbox = false;
        String itemCoverImage = null;
        boolean itemCouponEmpty = false;
        List<String> itemTabs = null;
        int itemHotInfoEmptyView8View0 = 0;
        String itemTitle = null;
        String itemPrice = null;
        boolean itemPriceEmpty = false;
        String stringFormatPriceViewResourcesGetStringRSt = null;
        int itemTagImageEmptyView8View0 = 0;
        int itemPriceEmptyView8View0 = 0;

        // Item pass: each item field is read once. With a null item every string stays null, and
        // TextUtils.isEmpty treats null as empty, so every optional part ends up GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.coverImage
                    itemCoverImage = item.getCoverImage();
                    // read item.disCount
                    itemDisCount = item.getDisCount();
                    // read item.tagImage
                    itemTagImage = item.getTagImage();
                    // read item.coupon
                    itemCoupon = item.getCoupon();
                    // read item.hotInfo
                    itemHotInfo = item.getHotInfo();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tabs
                    itemTabs = item.getTabs();
                    // read item.originPrice
                    itemOriginPrice = item.getOriginPrice();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read TextUtils.isEmpty(item.disCount)
                itemDisCountEmpty = TextUtils.isEmpty(itemDisCount);
                // read TextUtils.isEmpty(item.tagImage)
                itemTagImageEmpty = TextUtils.isEmpty(itemTagImage);
                // read TextUtils.isEmpty(item.coupon)
                itemCouponEmpty = TextUtils.isEmpty(itemCoupon);
                // read TextUtils.isEmpty(item.hotInfo)
                itemHotInfoEmpty = TextUtils.isEmpty(itemHotInfo);
                // read priceView.Resources.getString(R.string.rank_orign_price, item.originPrice)
                stringFormatPriceViewResourcesGetStringRSt = priceView.getResources().getString(R.string.rank_orign_price, itemOriginPrice);
                // read TextUtils.isEmpty(item.price)
                itemPriceEmpty = TextUtils.isEmpty(itemPrice);
            // Each emptiness result also sets one bit of a pair, 0x2000 for an empty discount and
            // 0x1000 otherwise, and likewise for the four fields that follow.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDisCountEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTagImageEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemCouponEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemHotInfoEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPriceEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read TextUtils.isEmpty(item.disCount) ? View.GONE : View.VISIBLE
                itemDisCountEmptyView8View0 = ((itemDisCountEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.tagImage) ? View.GONE : View.VISIBLE
                itemTagImageEmptyView8View0 = ((itemTagImageEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.coupon) ? View.GONE : View.VISIBLE
                itemCouponEmptyView8View0 = ((itemCouponEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.hotInfo) ? View.GONE : View.VISIBLE
                itemHotInfoEmptyView8View0 = ((itemHotInfoEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.price) ? View.GONE : View.VISIBLE
                itemPriceEmptyView8View0 = ((itemPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Only position 1 gets the translate colour; any other value gets color_f8f8f8. For
        // example, position 2 gives f8f8f8, and a null position unboxes to 0 through safeUnbox, so
        // it gets f8f8f8 as well.
        if ((dirtyFlags & 0xaL) != 0) {



                // read (position) == (1)
                positionBoxingIntUnbox = (ViewDataBinding.safeUnbox(position)) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(positionBoxingIntUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (position) == (1) ? @color/translate : @color/color_f8f8f8
                ItemPosition1ColorLayoutAndroidColorTranslateColorLayoutColorF8f8f8 = ((positionBoxingIntUnbox) ? (getColorFromResource(colorLayout,R.color.translate)) : (getColorFromResource(colorLayout,R.color.color_f8f8f8)));


                // read Integer.valueOf((position) == (1) ? @color/translate : @color/color_f8f8f8)
                positionBoxingGetColorLayoutAndroidColorTranslateColorLayoutColorF8f8f8 = (ItemPosition1ColorLayoutAndroidColorTranslateColorLayoutColorF8f8f8);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The colour int is boxed to Integer for the helper, and it is set again whenever the
            // position changes.
            ViewStateHelper.setBackgroundColor(this.colorLayout, (Integer) positionBoxingGetColorLayoutAndroidColorTranslateColorLayoutColorF8f8f8);
        }
        // Runs only after invalidateAll, so the listener and the text size 17 on priceView are not
        // reapplied when only the item or the position changes.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewClickBinder.setOnClick(this.clickLayout, mCallback1);
            HomeIndexBinder.setTextSize(this.priceView, 17);
        }
        // Example: an item with coupon "" and price "9.9" leaves rankContainer GONE, while
        // countView shows 9.9 and both countView and specialOfferLabel are VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            this.hotInfoLayout.setVisibility(itemHotInfoEmptyView8View0);
            ViewStateHelper.setImageUrl(this.coverImage, itemCoverImage);
            this.tagImage.setVisibility(itemTagImageEmptyView8View0);
            ViewStateHelper.setImageUrl(this.tagImage, itemTagImage);
            this.specialOfferLabel.setVisibility(itemPriceEmptyView8View0);
            this.rankContainer.setVisibility(itemCouponEmptyView8View0);
            // java.util.List<java.lang.String>, java.lang.String, Integer, Integer, Integer
            HomeIndexBinder.setTabsTitle(this.flowDetail, itemTabs, itemTitle, ((int) getColorFromResource(this.flowDetail, R.color.color_141414)), 28, 2);
            // titleView shows the coupon, which also decides whether rankContainer is shown.
            // subtitleView shows the discount, which decides its own visibility.
            TextViewBindingAdapter.setText(this.titleView, itemCoupon);
            TextViewBindingAdapter.setText(this.subtitleView, itemDisCount);
            this.subtitleView.setVisibility(itemDisCountEmptyView8View0);
            TextViewBindingAdapter.setText(this.tagView, itemHotInfo);
            // priceView shows the original price formatted through the rank_orign_price resource.
            // This string is built even when the item or its original price is null.
            TextViewBindingAdapter.setText(this.priceView, stringFormatPriceViewResourcesGetStringRSt);
            TextViewBindingAdapter.setText(this.countView, itemPrice);
            this.countView.setVisibility(itemPriceEmptyView8View0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ListInfoBean item = mItem;



        // The item and the view model were copied into locals first, so a setter running at the
        // same time cannot change them between the check and the call. sourceId is ignored because
        // mCallback1 is the only callback built.
        itemJavaLangObjectNull = (item) != (null);
        if (viewModel != null && itemJavaLangObjectNull) {


            // Nothing happens unless both the item and the view model are set; the link itself is
            // passed on as is, even if it is null.
            viewModel.startActivity2(item.getLink());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
