/*
 * Concrete binding for the goods card. It copies a GoodsItem's images, price, title, channel,
 * watch count, recommendation and icon into the views, applies fixed sizes, margins and text
 * sizes, and fills a nested RecyclerView with the item's discount tips. Setters store the value,
 * set dirty bit 0x1 (goods item) or 0x2 (view model) and request a rebind, and invalidateAll sets
 * 0x4. executeBindings reads the flags once: fixed layout values run on 0x4, item fields on mask
 * 0x5, and the discount list on 0x7, because that list needs both the item and the view model's
 * item binding.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import binding.adapter.HomeIndexBinder;
import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import binding.modules.home.goods.icon.IconViewBinder;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class HomeMiaoShaItemType1BindingImpl extends HomeMiaoShaItemType1Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    public final android.view.View mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bits 0x1 goods item, 0x2 view model, 0x4 full refresh; the constructor's invalidateAll
     * replaces the starting -1 with 0x4.
     */
    public  long mDirtyFlags = -1L;

    public HomeMiaoShaItemType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views, indexed 0 to 13; the constructor below picks each one out by its
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaItemType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 2 cover, 10 icon, 5 price, 3 title, 4 tab, 11 channel title, 12 watch
        // count, 13 recommendation, 7 divider and 8 spacer; indices 0, 1, 6 and 9 are kept in this
        // class.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.lorridor.ui.widget.NewFlowDetailTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.coverImageView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.tabView.setTag(null);
        this.channelTitleView.setTag(null);
        this.watchCountView.setTag(null);
        this.recommendView.setTag(null);
        this.dividerView.setTag(null);
        this.spacerView.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit; masks 0x5 and 0x7 include it, so a full
                // refresh rebinds every group.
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
        // Id 11 selects the goods item and 21 the view model; any other id returns false.
        if (11 == variableId) {
            setGoodsItem((com.belrilin.entity.home.GoodsItem) variable);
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
    public void setGoodsItem(@Nullable com.belrilin.entity.home.GoodsItem GoodsItem) {
        this.mGoodsItem = GoodsItem;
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
            // Snapshot and clear under the lock, so a setter called during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.entity.home.GoodsItem goodsItem = mGoodsItem;
        java.lang.String goodsItemGetCoverImage = null;
        boolean goodsItemIsShowItemTag = false;
        boolean goodsItemIsShowTitle = false;
        java.lang.String goodsItemIconImage = null;
        java.lang.String titleViewTab = null;
        java.lang.String channelTitleViewToStringChannelTitle = null;
        java.lang.String watchCountViewToStringWatchCount = null;
        com.belrilin.entity.home.Icon goodsItemIcon = null;
        int itemTagVisibility = 0;
        int titleVisibility = 0;
        java.lang.String priceViewToStringPrice = null;
        int goodsItemIconReturnTextColor = 0;
        java.lang.String recommendViewGetRecommend = null;
        List goodsItemDiscountTip = null;
        com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel viewModel = mViewModel;
        java.lang.String titleViewTitle = null;

        OnItemBind<String> viewModelTitleItemBinding = null;

        // Mask 0x7 means any variable changed or a full refresh is pending. Item fields are read
        // only under 0x5, but the discount tips are read for any of the three bits, because the
        // adapter call at the end needs them together with the view model.
        if ((dirtyFlags & 0x7L) != 0) {


            if((dirtyFlags & 0x5L) != 0) {
                // With a null goods item every text and URL stays null, both show flags stay false
                // and the icon stays null.
                if(goodsItem != null) {
                    // read goodsItem.getCoverImage()
                    goodsItemGetCoverImage = goodsItem.getCoverImage();
                    // read goodsItem.getChannelTitle()
                    channelTitleViewToStringChannelTitle = goodsItem.getChannelTitle();
                    // read goodsItem.getWatchCount()
                    watchCountViewToStringWatchCount = goodsItem.getWatchCount();
                    // read goodsItem.getRecommend()
                    recommendViewGetRecommend = goodsItem.getRecommend();
                    // read goodsItem.returnPrice()
                    priceViewToStringPrice = goodsItem.returnPrice();
                    // read goodsItem.getTab()
                    titleViewTab = goodsItem.getTab();
                    // read goodsItem.getTitle()
                    titleViewTitle = goodsItem.getTitle();
                    // read goodsItem.isShowItemTag()
                    goodsItemIsShowItemTag = goodsItem.isShowItemTag();
                    // read goodsItem.isShowTitle()
                    goodsItemIsShowTitle = goodsItem.isShowTitle();
                    // read goodsItem.getIcon()
                    goodsItemIcon = goodsItem.getIcon();
                }
                // These branches set bits only in the local copy of the flags; the visible result
                // comes from the two ternaries below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsItemIsShowItemTag) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsItemIsShowTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read (goodsItem.isShowItemTag()) ? (View.VISIBLE) : (View.GONE)
                    itemTagVisibility = ((goodsItemIsShowItemTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (goodsItem.isShowTitle()) ? (View.VISIBLE) : (View.GONE)
                    titleVisibility = ((goodsItemIsShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Without an icon the text color stays 0 and the icon URL stays null.
                if (goodsItemIcon != null) {
                    // read goodsItem.icon.returnTextColor()
                    goodsItemIconReturnTextColor = goodsItemIcon.returnTextColor();
                    // read goodsItem.icon.image
                    goodsItemIconImage = goodsItemIcon.getImage();
                }
            }


                if (goodsItem != null) {
                    // read goodsItem.getDiscountTip()
                    goodsItemDiscountTip = goodsItem.getDiscountTip();
                }
        }
        // The view model is read for any bit, so changing only the goods item still gives the
        // adapter the current item binding.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleItemBinding()
                    viewModelTitleItemBinding = viewModel.getTitleItemBinding();
                }
        }
        // Example: setGoodsItem alone leaves 0x1, so these item fields and the discount list are
        // rebound, but the fixed sizes and the click listener under 0x4 are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewStateHelper.setImageUrl(this.coverImageView, goodsItemGetCoverImage);
            ViewStateHelper.setImageUrl(this.iconView, goodsItemIconImage);
            // The discount list is VISIBLE only when isShowItemTag() is true and GONE otherwise,
            // including for a null item.
            this.mboundView6.setVisibility(itemTagVisibility);
            IconViewBinder.bindIcon(this.mboundView9, goodsItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewToStringPrice);
            this.titleView.setVisibility(titleVisibility);
            // The tab text goes here together with the title into titleView, with the color from
            // color_141414 and the constants 26 and 1; tabView only receives a text size below.
            HomeIndexBinder.setTabTitle(this.titleView, titleViewTab, titleViewTitle, java.lang.Integer.valueOf(getColorFromResource(this.titleView, R.color.color_141414)), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTitleView, channelTitleViewToStringChannelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCountView, watchCountViewToStringWatchCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendView, recommendViewGetRecommend);
            // The recommendation text takes the icon's text color, or 0 when there is no icon.
            ViewStateHelper.setTextColor(this.recommendView, java.lang.Integer.valueOf(goodsItemIconReturnTextColor));
        }
        // Sizes, margins, text sizes and the click listener depend on no variable, so they are
        // applied only when the full-refresh bit is set, normally once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewLayoutHelper.setSize(this.coverImageView, 340, 340);
            ViewLayoutHelper.setSize(this.iconView, 44, 44);
            ViewLayoutHelper.setMarginBottom(this.mboundView0, 16);
            ViewLayoutHelper.setWidth(this.mboundView0, 340);
            ViewClickBinder.setOnClick(this.mboundView1, mCallback2);
            ViewLayoutHelper.setWidth(this.mboundView1, 340);
            ViewLayoutHelper.setMarginRight(this.mboundView6, 16);
            ViewLayoutHelper.setHeight(this.mboundView9, 54);
            ViewLayoutHelper.setMarginBottom(this.priceView, 8);
            ViewLayoutHelper.setTextSize(this.priceView, 32);
            ViewLayoutHelper.setMarginTop(this.titleView, 16);
            ViewLayoutHelper.setMarginBottom(this.titleView, 8);
            ViewLayoutHelper.setTextSize(this.tabView, 20);
            ViewLayoutHelper.setMarginLeft(this.channelTitleView, 16);
            ViewLayoutHelper.setMarginBottom(this.channelTitleView, 16);
            ViewLayoutHelper.setTextSize(this.channelTitleView, 28);
            ViewLayoutHelper.setMarginLeft(this.watchCountView, 8);
            ViewLayoutHelper.setTextSize(this.watchCountView, 20);
            ViewLayoutHelper.setPadding(this.recommendView, 16);
            ViewLayoutHelper.setMarginLeft(this.recommendView, 16);
            ViewLayoutHelper.setMarginRight(this.recommendView, 16);
            ViewLayoutHelper.setMarginBottom(this.recommendView, 16);
            ViewLayoutHelper.setTextSize(this.recommendView, 22);
            ViewLayoutHelper.setHeight(this.dividerView, 1);
            ViewLayoutHelper.setMarginTop(this.dividerView, 16);
            ViewLayoutHelper.setMarginBottom(this.dividerView, 16);
            ViewLayoutHelper.setHeight(this.spacerView, 108);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebuilt whenever either variable changes. A null item binding or a null tip list
            // comes from a missing view model or goods item; the trailing nulls leave the
            // adapter's other options unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, BindingCollectionAdapters.toItemBinding(viewModelTitleItemBinding), goodsItemDiscountTip, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // goodsItem
        com.belrilin.entity.home.GoodsItem goodsItem = mGoodsItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel viewModel = mViewModel;

        // Both variables are read at click time. A null view model drops the click, while a null
        // goods item is still forwarded to onItemClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(goodsItem);
        }
    }
}
