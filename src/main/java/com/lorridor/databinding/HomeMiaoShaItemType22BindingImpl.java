/*
 * Binds a goods item and a view model to a fixed-size card. The setters store a variable, set a
 * dirty bit under a lock on this object and request a rebind. executeBindings later takes those
 * bits, reads the item's texts, image and show flags, turns each flag into VISIBLE or GONE and
 * pushes the results into the views. Sizes, margins, text sizes, the strike-through and the click
 * listener are applied only when bit 0x4 is set, and invalidateAll sets it from the constructor. A
 * click on the inner layout reaches _internalCallbackOnClick, which hands the current item to the
 * view model.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.home.GoodsItem;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;
import com.lorridor.ui.widget.NewFlowDetailTextView;

import common.binding.ViewClickBinder;
import binding.adapter.HomeIndexBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class HomeMiaoShaItemType22BindingImpl extends HomeMiaoShaItemType22Binding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ticket view is mapped by id, into slot 13 of the bindings array; mapBindings
        // fills the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_ticket, 13);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView originPriceView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemTagRecyclerView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public HomeMiaoShaItemType22BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 14 views into an array indexed 0 to 13 and hands it to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaItemType22BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 2, 10, 6, 3, 9, 7, 13, 5 and 4 in that order, and this class
        // keeps slots 0, 1, 11, 12 and 8 in its own fields. The local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (NewFlowDetailTextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // Each bound view's tag held its binding marker and is cleared here once the view has been
        // mapped; the ticket view, found by id, is left alone.
        this.coverImageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.originPriceView = (TextView) bindings[11];
        this.originPriceView.setTag(null);
        this.divider = (View) bindings[12];
        this.divider.setTag(null);
        this.itemTagRecyclerView = (RecyclerView) bindings[8];
        this.itemTagRecyclerView.setTag(null);
        this.priceView.setTag(null);
        this.couponLayout.setTag(null);
        this.titleView.setTag(null);
        this.salesView.setTag(null);
        this.couponView.setTag(null);
        this.discountLayout.setTag(null);
        this.recommendView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings applies both the one-time layout values and
        // every item-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because every mask tested in executeBindings (0x4,
                // 0x5 and 0x7) includes 0x4, so this bit alone covers both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts. No child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id setGoodsItem announces and 21 the one setViewModel announces. Any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type throws ClassCastException from the cast.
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
            // Bit 0x1 drives the item reads under mask 0x5 and the tag list adapter under mask
            // 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 affects only the tag list adapter block (mask 0x7). The click callback reads
            // mViewModel at click time instead.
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
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsItem goodsItem = mGoodsItem;
        HomeMiaoShaViewModel viewModel = mViewModel;
        OnItemBind<String> titleItemBinding = null;
        String goodsItemCoverImage = null;
        String goodsItemReturnCoupon = null;
        String recommendViewRecommendGet = null;
        String goodsItemReturnPriceString = null;
        // These defaults stand when goodsItem is null: every string stays null and every show flag
        // stays false, so each flag-driven visibility below becomes GONE.
        boolean showItemTagOrShowCoupon = false;
        String tab = null;
        boolean showRecommend = false;
        String goodsItemReturnTitle = null;
        boolean showCoupon = false;
        boolean showItemTag = false;
        boolean showTitle = false;
        String goodsItemOriginPrice = null;
        int goodsItemShowItemTagOrShowCouponViewVISIBLEViewGONE = 0;
        int goodsItemShowRecommendInt1Int2 = 0;
        int goodsItemShowRecommendViewVISIBLEViewGONE = 0;
        int goodsItemShowCouponViewVISIBLEViewGONE = 0;
        int goodsItemShowItemTagVISIBLEViewGONE = 0;
        int goodsItemShowTitleViewVISIBLEViewGONE = 0;
        List goodsItemDiscountTip = null;

        // Mask 0x7 is true for a new item, a new view model or invalidate-all. The values read
        // here feed the three apply blocks below.
        if ((dirtyFlags & 0x7L) != 0) {

                // Item fields are read only when the item changed or everything is invalid (mask
                // 0x5); a change to only the view model skips them.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (goodsItem != null) {
                        // read goodsItem.coverImage
                        goodsItemCoverImage = goodsItem.getCoverImage();
                        // read goodsItem.returnCoupon()
                        goodsItemReturnCoupon = goodsItem.returnCoupon();
                        // read goodsItem.recommend
                        recommendViewRecommendGet = goodsItem.getRecommend();
                        // read goodsItem.returnPrice()
                        goodsItemReturnPriceString = goodsItem.returnPrice();
                        // read goodsItem.showItemTagOrShowCoupon
                        showItemTagOrShowCoupon = goodsItem.isShowItemTagOrShowCoupon();
                        // read goodsItem.tab
                        tab = goodsItem.getTab();
                        // read goodsItem.showRecommend
                        showRecommend = goodsItem.isShowRecommend();
                        // read goodsItem.returnTitle()
                        goodsItemReturnTitle = goodsItem.returnTitle();
                        // read goodsItem.showCoupon
                        showCoupon = goodsItem.isShowCoupon();
                        // read goodsItem.showItemTag
                        showItemTag = goodsItem.isShowItemTag();
                        // read goodsItem.showTitle
                        showTitle = goodsItem.isShowTitle();
                        // read goodsItem.originPrice
                        goodsItemOriginPrice = goodsItem.getOriginPrice();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showItemTagOrShowCoupon) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // showRecommend sets two bit pairs because it drives two derived values, the
                    // recommend view's visibility and the 1-or-2 argument to
                    // HomeIndexBinder.setTitle.
                    if(showRecommend) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showCoupon) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showItemTag) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showTitle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (goodsItem.showItemTagOrShowCoupon) ? (View.VISIBLE) : (View.GONE)
                    goodsItemShowItemTagOrShowCouponViewVISIBLEViewGONE = ((showItemTagOrShowCoupon)) ? (View.VISIBLE) : (View.GONE);
                    // read (goodsItem.showRecommend) ? (1) : (2)
                    goodsItemShowRecommendInt1Int2 = ((showRecommend)) ? (1) : (2);
                    // read (goodsItem.showRecommend) ? (View.VISIBLE) : (View.GONE)
                    goodsItemShowRecommendViewVISIBLEViewGONE = ((showRecommend)) ? (View.VISIBLE) : (View.GONE);
                    // read (goodsItem.showCoupon) ? (View.VISIBLE) : (View.GONE)
                    goodsItemShowCouponViewVISIBLEViewGONE = ((showCoupon)) ? (View.VISIBLE) : (View.GONE);
                    // read (goodsItem.showItemTag) ? (View.VISIBLE) : (View.GONE)
                    goodsItemShowItemTagVISIBLEViewGONE = ((showItemTag)) ? (View.VISIBLE) : (View.GONE);
                    // read (goodsItem.showTitle) ? (View.VISIBLE) : (View.GONE)
                    goodsItemShowTitleViewVISIBLEViewGONE = ((showTitle)) ? (View.VISIBLE) : (View.GONE);
                }

                    // The discount tip list is read under the wider 0x7 mask, so a change to only
                    // the view model still passes the current list to the adapter.
                    if (goodsItem != null) {
                        // read goodsItem.getDiscountTip()
                        goodsItemDiscountTip = goodsItem.getDiscountTip();
                    }
                    // The item layout for the tag list comes from the view model and stays null
                    // when there is none.
                    if (viewModel != null) {
                        // read viewModel.titleItemBinding
                        titleItemBinding = viewModel.getTitleItemBinding();
                    }
        }

        // With goodsItem null, every text is set to null and the tag list, coupon, title, discount
        // and recommend views all become GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewStateHelper.loadImage(this.coverImageView, goodsItemCoverImage);
            TextViewBindingAdapter.setText(this.originPriceView, goodsItemOriginPrice);
            this.itemTagRecyclerView.setVisibility(goodsItemShowItemTagVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.priceView, goodsItemReturnPriceString);
            this.couponLayout.setVisibility(goodsItemShowCouponViewVISIBLEViewGONE);
            this.titleView.setVisibility(goodsItemShowTitleViewVISIBLEViewGONE);
            // Takes the tab and the returned title, the colour color_141414 and size 26. The last
            // argument is 1 when showRecommend is true, otherwise 2. The title is still filled
            // when the line above has hidden it.
            HomeIndexBinder.setTitle(this.titleView, tab, goodsItemReturnTitle, getColorFromResource(this.titleView, R.color.color_141414), 26, goodsItemShowRecommendInt1Int2);
            TextViewBindingAdapter.setText(this.couponView, goodsItemReturnCoupon);
            this.discountLayout.setVisibility(goodsItemShowItemTagOrShowCouponViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.recommendView, recommendViewRecommendGet);
            this.recommendView.setVisibility(goodsItemShowRecommendViewVISIBLEViewGONE);
        }
        // Bit 0x4 comes from invalidateAll, so these fixed values are applied on the first bind
        // and after any later invalidateAll, but not on ordinary item or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewLayoutHelper.setSize(this.coverImageView, 340, 340);
            ViewLayoutHelper.setMarginTop(this.mboundView0, 16);
            ViewLayoutHelper.setWidth(this.mboundView0, 340);
            // The click listener goes on the inner ConstraintLayout, not on the root card.
            ViewClickBinder.setOnClick(this.mboundView1, mCallback2);
            ViewLayoutHelper.setWidth(this.mboundView1, 340);
            ViewStateHelper.setStrikeThrough(this.originPriceView, true);
            ViewLayoutHelper.setMarginLeft(this.originPriceView, 16);
            ViewLayoutHelper.setTextSize(this.originPriceView, 20);
            ViewLayoutHelper.setHeight(this.divider, 8);
            ViewLayoutHelper.setMarginLeft(this.itemTagRecyclerView, 16);
            ViewLayoutHelper.setMarginTop(this.priceView, 16);
            ViewLayoutHelper.setTextSize(this.priceView, 36);
            ViewLayoutHelper.setMarginLeft(this.couponLayout, 8);
            ViewLayoutHelper.setMarginRight(this.titleView, 16);
            ViewLayoutHelper.setMarginTop(this.titleView, 8);
            ViewLayoutHelper.setTextSize(this.salesView, 24);
            ViewLayoutHelper.setMarginBottom(this.discountLayout, 16);
            ViewLayoutHelper.setMarginTop(this.discountLayout, 16);
            ViewLayoutHelper.setMarginLeft(this.recommendView, 16);
            ViewLayoutHelper.setTextSize(this.recommendView, 26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebinds on any of bits 0x1, 0x2 and 0x4, because the tag list's data comes from the
            // item while its item layout comes from the view model.
            BindingRecyclerViewAdapters.setAdapter(this.itemTagRecyclerView, BindingCollectionAdapters.toItemBinding(titleItemBinding), goodsItemDiscountTip, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HomeMiaoShaViewModel viewModel = mViewModel;
        // goodsItem
        GoodsItem goodsItem = mGoodsItem;


        // Both variables are read when the click happens, not at bind time, so the latest values
        // set are used. sourceId is not checked because mCallback2 is the only callback. With no
        // view model the click does nothing, and a null item is passed on as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick(goodsItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: goodsItem
        0x2L: viewModel
        0x4L: invalidate all
        0x8L, 0x10L: goodsItem.showItemTagOrShowCoupon false / true
        0x20L, 0x40L: goodsItem.showRecommend false / true
        0x80L, 0x100L: goodsItem.showRecommend false / true
        0x200L, 0x400L: goodsItem.showTitle false / true
        0x800L, 0x1000L: goodsItem.showCoupon false / true
        0x2000L, 0x4000L: goodsItem.showItemTag false / true
    flag mapping end*/
}
