/*
 * Binds one product card to a GoodsItem and a HomeMiaoShaViewModel. It fills text, images,
 * visibility and a nested RecyclerView from the item, and sends clicks on the inner layout to the
 * view model. Each setter stores its variable, raises a dirty bit and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views that depend on them. Bit 0x1 marks the item, 0x2 the view model and 0x4 a full refresh,
 * which also applies the fixed sizes, radii, margins and the click listener.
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
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import binding.adapter.HomeIndexBinder;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class HomeMiaoShaItemType2BindingImpl extends HomeMiaoShaItemType2Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tv_ticket view has an id but no binding expression, so this table tells mapBindings
        // to put it in slot 17 of the 18-slot bindings array; the constructor then passes it to
        // super as the last-but-two TextView.
        sViewsWithIds.put(R.id.tv_ticket, 17);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView originPriceView;
    @NonNull
    public final TextView rankTextView;
    @NonNull
    public final View rankview;
    @NonNull
    public final SimpleDraweeView preSaleImage;
    @NonNull
    public final RecyclerView rvGoods;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public HomeMiaoShaItemType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 18 views under root by their tags and by sViewsWithIds, and the
        // resulting array feeds the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaItemType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the type it is cast to, and the views must reach super in
        // this order. The 0 passed as the local field count means no observable fields are
        // watched, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[13]
            , (SimpleDraweeView) bindings[14]
            , (RelativeLayout) bindings[7]
            , (NewFlowDetailTextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            );
        // Each located view's tag is cleared once the view is held in a field, so the tag is free
        // for other use.
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.originPriceView = (TextView) bindings[12];
        this.originPriceView.setTag(null);
        this.rankTextView = (TextView) bindings[15];
        this.rankTextView.setTag(null);
        this.rankview = (View) bindings[16];
        this.rankview.setTag(null);
        this.preSaleImage = (SimpleDraweeView) bindings[3];
        this.preSaleImage.setTag(null);
        this.rvGoods = (RecyclerView) bindings[9];
        this.rvGoods.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRanking.setTag(null);
        this.vImg.setTag(null);
        this.vTitle.setTag(null);
        this.vTitle1.setTag(null);
        this.vTitle2.setTag(null);
        this.viewCouponInfo.setTag(null);
        this.vTitle3.setTag(null);
        this.vtitle4.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is built: it schedules the first pass with bit 0x4, and that
        // pass hands mCallback1 to bindClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone is enough: every mask tested in
                // executeBindings (0x5, 0x4 and 0x7) contains it, so all blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings swaps the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The field is written before bit 0x1 is raised, so a pass started by requestRebind reads
        // the new item. Example: with only 0x1 set, the 0x5 and 0x7 blocks run, but the 0x4 layout
        // block does not.
        this.mGoodsItem = GoodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel) {
        // Bit 0x2 fails the 0x5 test, so a new view model only reaches the adapter block. That
        // block re-reads getTitleItemBinding and resets the nested list, leaving the card's text
        // and images as they were.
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
        // Snapshot and clear happen in one locked step. A setter that runs during this pass raises
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsItemCoverImage = null;
        String goodsItemReturnCoupon = null;
        int goodsItemIsShowItemTagOrShowCouponViewVISIBLEViewGONE = 0;
        boolean goodsItemIsShowItemTag = false;
        String goodsItemRankIcon = null;
        GoodsItem goodsItem = mGoodsItem;
        String goodsItemRecommend = null;
        String goodsItemReturnPrice = null;
        String goodsItemRankText = null;
        int goodsItemIsShowRecommendViewTextViewMaxLines21 = 0;
        int goodsItemIsShowRecommendViewVISIBLEViewGONE = 0;
        boolean goodsItemIsShowItemTagOrShowCoupon = false;
        String goodsItemTab = null;
        boolean goodsItemIsShowRecommend = false;
        HomeMiaoShaViewModel viewModel = mViewModel;
        int goodsItemIsShowCouponViewVISIBLEViewGONE = 0;
        String goodsItemReturnTitle = null;
        boolean goodsItemIsShowCoupon = false;
        String goodsItemPreSaleIcon = null;
        boolean goodsItemIsShowTitle = false;
        String goodsItemOriginPrice = null;
        int goodsItemIsShowTitleViewVISIBLEViewGONE = 0;
        int goodsItemIsShowItemTagViewVISIBLEViewGONE = 0;
        boolean preSaleIconEmpty = false;
        int preSaleIconVisibility = 0;
        int goodsItemPaiMingVis = 0;
        OnItemBind<String> viewModelTitleItemBinding = null;
        List goodsItemDiscountTip = null;

        // The outer 0x7 gate lets any change (item, view model or full refresh) recompute values.
        // The inner 0x5 gate limits the item-derived values to item changes and full refreshes.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every string stays null and every flag false. The tag, coupon,
                // recommend and title views then go GONE and max lines becomes 2. The pre-sale
                // image is also hidden, because TextUtils.isEmpty(null) is true.
                if (goodsItem != null) {
                    goodsItemCoverImage = goodsItem.getCoverImage();
                    goodsItemReturnCoupon = goodsItem.returnCoupon();
                    goodsItemRankIcon = goodsItem.getRankIcon();
                    goodsItemRecommend = goodsItem.getRecommend();
                    goodsItemReturnPrice = goodsItem.returnPrice();
                    goodsItemRankText = goodsItem.getRankText();
                    goodsItemIsShowItemTagOrShowCoupon = goodsItem.isShowItemTagOrShowCoupon();
                    goodsItemTab = goodsItem.getTab();
                    goodsItemIsShowRecommend = goodsItem.isShowRecommend();
                    goodsItemPreSaleIcon = goodsItem.getPreSaleIcon();
                    goodsItemReturnTitle = goodsItem.returnTitle();
                    goodsItemIsShowCoupon = goodsItem.isShowCoupon();
                    goodsItemPaiMingVis = goodsItem.paiMingVis();
                    goodsItemIsShowItemTag = goodsItem.isShowItemTag();
                    goodsItemIsShowTitle = goodsItem.isShowTitle();
                    goodsItemOriginPrice = goodsItem.getOriginPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsItemIsShowItemTagOrShowCoupon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsItemIsShowRecommend) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsItemIsShowCoupon) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsItemIsShowItemTag) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsItemIsShowTitle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read goodsItem.isShowItemTagOrShowCoupon() ? View.VISIBLE : View.GONE
                goodsItemIsShowItemTagOrShowCouponViewVISIBLEViewGONE = ((goodsItemIsShowItemTagOrShowCoupon) ? (View.VISIBLE) : (View.GONE));
                // read goodsItem.isShowRecommend() ? 1 : 2
                goodsItemIsShowRecommendViewTextViewMaxLines21 = ((goodsItemIsShowRecommend) ? (1) : (2));
                // read goodsItem.isShowRecommend() ? View.VISIBLE : View.GONE
                goodsItemIsShowRecommendViewVISIBLEViewGONE = ((goodsItemIsShowRecommend) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(goodsItem.preSaleIcon)
                preSaleIconEmpty = TextUtils.isEmpty(goodsItemPreSaleIcon);
                // read goodsItem.isShowCoupon() ? View.VISIBLE : View.GONE
                goodsItemIsShowCouponViewVISIBLEViewGONE = ((goodsItemIsShowCoupon) ? (View.VISIBLE) : (View.GONE));
                // read goodsItem.isShowItemTag() ? View.VISIBLE : View.GONE
                goodsItemIsShowItemTagViewVISIBLEViewGONE = ((goodsItemIsShowItemTag) ? (View.VISIBLE) : (View.GONE));
                // read goodsItem.isShowTitle() ? View.VISIBLE : View.GONE
                goodsItemIsShowTitleViewVISIBLEViewGONE = ((goodsItemIsShowTitle) ? (View.VISIBLE) : (View.GONE));
            // The pre-sale image shows only for a non-empty icon URL. For example, both "" and
            // null give GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(preSaleIconEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read TextUtils.isEmpty(goodsItem.preSaleIcon) ? View.GONE : View.VISIBLE
                preSaleIconVisibility = ((preSaleIconEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Read under the 0x7 gate rather than 0x5, so a view-model-only change still gives the
            // adapter the current item's discount-tip list.
            if (goodsItem != null) {
                // read goodsItem.getDiscountTip()
                goodsItemDiscountTip = goodsItem.getDiscountTip();
            }
            // With a null view model, the item binding handed to toItemBinding below stays null.
            if (viewModel != null) {
                // read viewModel.getTitleItemBinding()
                viewModelTitleItemBinding = viewModel.getTitleItemBinding();
            }
        }

        // Item-driven updates. The three images load their URLs through
        // ViewStateHelper.loadUriAsync, and the price, rank, coupon and recommend texts come
        // straight from the item.
        if ((dirtyFlags & 0x5L) != 0)  {
            ViewStateHelper.loadUriAsync(this.image, goodsItemCoverImage);
            TextViewBindingAdapter.setText(this.originPriceView, goodsItemOriginPrice);
            TextViewBindingAdapter.setText(this.rankTextView, goodsItemRankText);
            ViewStateHelper.loadUriAsync(this.preSaleImage, goodsItemPreSaleIcon);
            this.preSaleImage.setVisibility(preSaleIconVisibility);
            this.rvGoods.setVisibility(goodsItemIsShowItemTagViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPrice, goodsItemReturnPrice);
            this.tvRanking.setVisibility(goodsItemPaiMingVis);
            ViewStateHelper.loadUriAsync(this.vImg, goodsItemRankIcon);
            this.vTitle.setVisibility(goodsItemIsShowCouponViewVISIBLEViewGONE);
            this.vTitle1.setVisibility(goodsItemIsShowTitleViewVISIBLEViewGONE);
            NewFlowDetailTextView viewDatabindingVTitle1 = this.vTitle1;
            // The title is built from the item's tab and title text in color_141414, with 26 and a
            // max-lines value. Max lines is 1 when the recommend line below is shown and 2
            // otherwise.
            HomeIndexBinder.FlowTextViewWithLinkColorWidthReturnTitleV6(viewDatabindingVTitle1, goodsItemTab, goodsItemReturnTitle, getColorFromResource(viewDatabindingVTitle1, R.color.color_141414), 26, goodsItemIsShowRecommendViewTextViewMaxLines21);
            TextViewBindingAdapter.setText(this.viewCouponInfo, goodsItemReturnCoupon);
            this.vTitle3.setVisibility(goodsItemIsShowItemTagOrShowCouponViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.vtitle4, goodsItemRecommend);
            this.vtitle4.setVisibility(goodsItemIsShowRecommendViewVISIBLEViewGONE);
        }
        // Fixed geometry applies only when bit 0x4 is set, that is, on the first pass and after
        // invalidateAll. Rebinding for a new item keeps these values, e.g. the 340 card width that
        // matches the 340 by 340 image.
        if ((dirtyFlags & 0x4L) != 0)  {
            ViewLayoutHelper.setLayoutSize(this.image, 340, 340);
            ViewLayoutHelper.setFlatRadius(this.mboundView0, 16);
            ViewLayoutHelper.setWidth(this.mboundView0, 340);
            // The click listener is attached here only, so it is set once per full refresh rather
            // than on every item change.
            ViewClickBinder.bindClick(this.mboundView1, mCallback1);
            ViewLayoutHelper.setWidth(this.mboundView1, 340);
            ViewStateHelper.setViewPaintByFlag(this.originPriceView, true);
            ViewLayoutHelper.setMarginRight(this.originPriceView, 16);
            ViewLayoutHelper.setTextSizeWithSP(this.originPriceView, 20);
            ViewLayoutHelper.setPadding(this.rankTextView, 4);
            ViewLayoutHelper.setTextSizeWithSP(this.rankTextView, 24);
            ViewLayoutHelper.setLayoutHeight(this.rankview, 16);
            ViewLayoutHelper.setLayoutSize(this.preSaleImage, 56, 28);
            ViewLayoutHelper.setMarginRight(this.rvGoods, 16);
            ViewLayoutHelper.setFlatRadius(this.tvPrice, 16);
            ViewLayoutHelper.setTextSizeWithSP(this.tvPrice, 36);
            ViewLayoutHelper.setFlatRadius(this.tvRanking, 8);
            ViewLayoutHelper.setLayoutSize(this.tvRanking, 308, 48);
            ViewLayoutHelper.setPadding(this.vImg, 8);
            ViewLayoutHelper.setLayoutSize(this.vImg, 30, 32);
            ViewLayoutHelper.setMarginRight(this.vTitle, 8);
            ViewLayoutHelper.setMarginLeft(this.vTitle1, 16);
            ViewLayoutHelper.setFlatRadius(this.vTitle1, 8);
            ViewLayoutHelper.setTextSizeWithSP(this.vTitle2, 24);
            ViewLayoutHelper.setPadding(this.vTitle3, 16);
            ViewLayoutHelper.setFlatRadius(this.vTitle3, 16);
            ViewLayoutHelper.setMarginRight(this.vtitle4, 16);
            ViewLayoutHelper.setTextSizeWithSP(this.vtitle4, 26);
        }
        if ((dirtyFlags & 0x7L) != 0)  {
            // The nested list shows the item's discount tips using the view model's item binding.
            // It is reset whenever any of the three bits is set, so both a new item and a new view
            // model rebuild it.
            BindingRecyclerViewAdapters.setAdapter(this.rvGoods, BindingCollectionAdapters.toItemBinding(viewModelTitleItemBinding), goodsItemDiscountTip, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GoodsItem goodsItem = mGoodsItem;
        // Both fields are copied to locals once, so a setter running meanwhile cannot change them
        // between the null check and the call. Only the view model must be non-null, so
        // onItemClick can receive a null item.
        HomeMiaoShaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onItemClick(goodsItem);
        }
    }
}
