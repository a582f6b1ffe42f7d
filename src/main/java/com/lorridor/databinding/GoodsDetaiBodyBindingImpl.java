/*
 * Binds a goods-detail body layout to a GoodsDetailVM. It takes the view model's goodsDetail bean,
 * its floatingVisible flag and its centerItems list, and pushes their texts, images, visibilities
 * and sizes into the views; four click sources call back into view-model methods. Change tracking
 * runs through the bit mask mDirtyFlags: setters and observable-change handlers set bits under a
 * lock and request a rebind. executeBindings then takes and clears the mask and reruns only the
 * blocks whose mask bits are set. The two included layouts, titleView and customGoodsCoupon,
 * receive the same view model, lifecycle owner and invalidation, and are bound at the end of each
 * pass.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.goodsdetail.Ad;
import com.belrilin.entity.goodsdetail.Coupon;
import com.belrilin.entity.goodsdetail.Extra;
import com.belrilin.entity.goodsdetail.GoodsDetailBean;
import com.belrilin.entity.goodsdetail.Item;
import com.belrilin.entity.goodsdetail.Shop;
import com.belrilin.modules.detail.view.GoodsDetailCopyView;
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import common.modules.goods.detail.banner.ImageListBinder;
import common.modules.goods.detail.copy.CopyViewBinder;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class GoodsDetaiBodyBindingImpl extends GoodsDetaiBodyBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two layouts are included under the root view (slot 0), and their bindings sit in slots
        // 24 and 25; the 26 given here matches the 26 slots, indexes 0 to 25, of the bindings
        // array that the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"goods_detail_title_view_title", "goods_detail_custom_goods_coupon"},
            new int[] {24, 25},
            new int[] {R.layout.goods_detail_title_view_title, R.layout.goods_detail_custom_goods_coupon});
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click listeners built in the constructor with source ids 1 to 4. Each one forwards to
     * _internalCallbackOnClick with its id, and the bindClick calls attach them: 1 to photo, 2 to
     * image, 3 to dividerBottom and 4 to shopNameView.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Holds item.oPrice, which is drawn struck through; mboundView11 holds item.monthSales. Both
     * exist only in this class and come from slots 10 and 11 of the bindings array.
     */
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    /**
     * Shows item.recommend through CopyViewBinder.setCopyText and is fixed at a width of 558 in
     * the full-rebind block.
     */
    @NonNull
    public final GoodsDetailCopyView copyView;
    /**
     * Loads shop.shopIcon; its visibility comes from shop.isShowShop, so it shows and hides
     * together with shopName and lineOne.
     */
    @NonNull
    public final ImageView shopIconView;
    /**
     * Visible only when goodsSource is 1 and shop.isShowShop1 is true, otherwise GONE; a click on
     * it calls onGoToShopClick.
     */
    @NonNull
    public final TextView shopNameView;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * The inflation entry point: mapBindings walks root and fills a 26-slot array, with the two
     * included bindings at slots 24 and 25, and then the main constructor casts each slot.
     */
    public GoodsDetaiBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 handed to the base class is the number of observable slots, 0 to 4, which
     * onFieldChange dispatches. Each bindings index must match the base constructor's parameter
     * order; a wrong index gives a ClassCastException or wires the wrong view.
     */
    public GoodsDetaiBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (GoodsDetailCustomGoodsCouponBinding) bindings[25]
            , (GoodsDetailTitleViewTitleBinding) bindings[24]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[13]
            , (BannerView) bindings[1]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (SimpleDraweeView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (View) bindings[20]
            , (View) bindings[12]
            , (View) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so that none of them is left on
        // the views once they are held in fields.
        this.image.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.banner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.copyView = (GoodsDetailCopyView) bindings[2];
        this.copyView.setTag(null);
        this.shopIconView = (ImageView) bindings[22];
        this.shopIconView.setTag(null);
        this.shopNameView = (TextView) bindings[23];
        this.shopNameView.setTag(null);
        this.subtitle.setTag(null);
        this.recyclerView.setTag(null);
        this.originalPrice.setTag(null);
        this.salesText.setTag(null);
        this.photo.setTag(null);
        this.shopName.setTag(null);
        this.shipping.setTag(null);
        this.sales.setTag(null);
        this.rating.setTag(null);
        this.commentCount.setTag(null);
        this.lineOne.setTag(null);
        this.lineTwo.setTag(null);
        this.lineThree.setTag(null);
        this.moreText.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Schedules the first full pass: the masks 0xda, 0xd2, 0xd0, 0xc8, 0xc0 and 0x80 tested in
        // executeBindings all contain 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 already selects every view-model block, and the bits it
        // drops (0x1 and 0x4) appear in none of executeBindings' masks.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, before requestRebind schedules this
        // binding's pass.
        titleView.invalidateAll();
        customGoodsCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (customGoodsCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (21 == variableId) {
            setViewModel((GoodsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String TitleBind) {
        this.mTitle = TitleBind;
    }
    @Override
    public void setViewModel(@Nullable GoodsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        customGoodsCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponBinding((GoodsDetailCustomGoodsCouponBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFloatingVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBinding((GoodsDetailTitleViewTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCenterItems((ObservableArrayList<Extra>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodsDetail((ObservableField<GoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that every property changed
    private boolean onChangeCouponBinding(GoodsDetailCustomGoodsCouponBinding CouponBinding, int fieldId) {
        // Marks 0x1. Like 0x4 from the title binding, this bit is in none of executeBindings'
        // masks, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloatingVisible(ObservableField<Boolean> ViewModelFloatingVisible, int fieldId) {
        // Marks 0x2, which only mask 0xd2 contains. A floatingVisible change alone therefore
        // recomputes the two ad visibilities without rereading item, shop or coupon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(GoodsDetailTitleViewTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCenterItems(ObservableArrayList<Extra> ViewModelCenterItems, int fieldId) {
        // Marks 0x8, which selects the 0xc8 blocks: centerItems and the item binding are reread
        // and the RecyclerView adapter is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsDetail(ObservableField<GoodsDetailBean> ViewModelGoodsDetail, int fieldId) {
        // Marks 0x10, part of 0xd0, so a new bean rereads every item, shop, coupon and ad field
        // and also the ad visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and zeroes it in one locked step. Bits that another thread sets during
        // this pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When the view model, the bean or a sub-object is
        // null, those defaults are what the views receive; for example, an int visibility of 0
        // shows the view.
        String viewModelGoodsDetailItemMonthSales = null;
        Ad viewModelGoodsDetailAd = null;
        ObservableField<GoodsDetailBean> viewModelGoodsDetail = null;
        int titleViewViewModelAdImageHeight = 0;
        boolean viewModelGoodsDetailShowDiscount = false;
        String viewModelGoodsDetailItemOPrice = null;
        String viewModelGoodsDetailItemRecommend = null;
        String viewModelGoodsDetailAdImageUrl = null;
        Coupon viewModelGoodsDetailCoupon = null;
        int viewModelGoodsDetailShowClosedAd = 0;
        int viewModelGoodsDetailShowAd = 0;
        GoodsDetailBean viewModelGoodsDetail1 = null;
        String viewModelGoodsDetailItemPrice = null;
        ObservableField<Boolean> viewModelFloatingVisible = null;
        Boolean viewModelFloatingVisibleGet = null;
        String viewModelGoodsDetailShopShopIcon = null;
        Integer viewModelGoodsDetailItemGoodsSource = null;
        String viewModelGoodsDetailCouponAmount = null;
        List<String> viewModelGoodsDetailItemAuctionImages = null;
        boolean viewModelGoodsDetailShopShopShop1 = false;
        String viewModelGoodsDetailItemDiscount = null;
        String viewModelGoodsDetailCouponTitle = null;
        boolean viewModelFloatingVisible1 = false;
        Shop viewModelGoodsDetailShop = null;
        Item viewModelGoodsDetailItem = null;
        String viewModelGoodsDetailShopShopName = null;
        ObservableArrayList<Extra> viewModelCenterItems = null;
        OnItemBind<Extra> viewModelCenterItemBinding = null;
        int viewModelGoodsDetailIsSHowCouponGONEVISIBLE = 0;
        int viewModelGoodsDetailShopShowShopVISIBLEGONE = 0;
        int viewModelGoodsDetailShowDiscount04 = 0;
        int viewModelGoodsDetailShowDiscount201 = 0;
        int viewModelGoodsDetailShowDiscount641 = 0;
        boolean viewModelGoodsDetailSource = false;
        int viewModelGoodsDetailSourceShowShop1VISIBLEGONE = 0;
        // mViewModel is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        GoodsDetailVM viewModel = mViewModel;
        String viewModelGoodsDetailCouponDate = null;

        // 0xda is 0x80, 0x40, 0x10, 0x8 and 0x2 combined. The view model is read only when a full
        // rebind, a new view model, or a change to goodsDetail, centerItems or floatingVisible is
        // flagged.
        if ((dirtyFlags & 0xdaL) != 0) {

            if ((dirtyFlags & 0xd2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.floatingVisible
                    viewModelFloatingVisible = viewModel.getFloatingVisible();
                    // read viewModel.goodsDetail
                    viewModelGoodsDetail = viewModel.getGoodsDetail();
                }
                // Re-registers slots 1 and 4 on the current observables. With a null argument the
                // previous registration is dropped, so the fields of a replaced view model stop
                // triggering onFieldChange.
                updateRegistration(1, viewModelFloatingVisible);
                updateRegistration(4, viewModelGoodsDetail);

                if (viewModelFloatingVisible != null) {
                    // read viewModel.floatingVisible.get()
                    viewModelFloatingVisibleGet = viewModelFloatingVisible.get();
                }
                if (viewModelGoodsDetail != null) {
                    // read viewModel.goodsDetail.get()
                    viewModelGoodsDetail1 = viewModelGoodsDetail.get();
                }

                // safeUnbox turns a null Boolean into false, so an unset floatingVisible counts as
                // false.
                viewModelFloatingVisible1 = ViewDataBinding.safeUnbox(viewModelFloatingVisibleGet);

                if (viewModelGoodsDetail1 != null) {
                    // Both int results become the visibilities of image and photo. They depend on
                    // the floating flag as well as on the bean, which is why they are computed
                    // under 0xd2 rather than 0xd0.
                    viewModelGoodsDetailShowClosedAd = viewModelGoodsDetail1.isShowColsedAd(viewModelFloatingVisible1, 1);
                    viewModelGoodsDetailShowAd = viewModelGoodsDetail1.isShowAd(viewModelFloatingVisible1, 1);
                }

                // 0xd0 leaves out 0x2 and 0x8: only a full rebind, a new view model or a new bean
                // rereads the item, shop, coupon and ad fields.
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModelGoodsDetail1 != null) {
                        // read viewModel.goodsDetail.get().item
                        viewModelGoodsDetailItem = viewModelGoodsDetail1.getItem();
                        // read viewModel.goodsDetail.get().shop
                        viewModelGoodsDetailShop = viewModelGoodsDetail1.getShop();
                        // read viewModel.goodsDetail.get().coupon
                        viewModelGoodsDetailCoupon = viewModelGoodsDetail1.getCoupon();
                        // read viewModel.goodsDetail.get().ad
                        viewModelGoodsDetailAd = viewModelGoodsDetail1.getAd();
                        // This int becomes the visibility of dividerBottom, salesText, shipping,
                        // sales, rating and commentCount together.
                        viewModelGoodsDetailIsSHowCouponGONEVISIBLE = viewModelGoodsDetail1.isSHowCoupon();
                    }
                    if (viewModel != null) {
                        // read viewModel.getAdImageHeight(viewModel.goodsDetail.get())
                        titleViewViewModelAdImageHeight = viewModel.getAdImageHeight(viewModelGoodsDetail1);
                    }

                    // With a null item, the prices, texts and image list stay null and
                    // showDiscount stays false, which also selects the hidden moreText values.
                    if (viewModelGoodsDetailItem != null) {
                        // read viewModel.goodsDetail.get().item.oPrice
                        viewModelGoodsDetailItemOPrice = viewModelGoodsDetailItem.getOPrice();
                        // read viewModel.goodsDetail.get().item.showDiscount
                        viewModelGoodsDetailShowDiscount = viewModelGoodsDetailItem.isShowDiscount();
                        // read viewModel.goodsDetail.get().item.price
                        viewModelGoodsDetailItemPrice = viewModelGoodsDetailItem.returnPrice();
                        // read viewModel.goodsDetail.get().item.recommend
                        viewModelGoodsDetailItemRecommend = viewModelGoodsDetailItem.getRecommend();
                        // read viewModel.goodsDetail.get().item.monthSales
                        viewModelGoodsDetailItemMonthSales = viewModelGoodsDetailItem.returnMonthSales();
                        // read viewModel.goodsDetail.get().item.discount
                        viewModelGoodsDetailItemDiscount = viewModelGoodsDetailItem.getDiscount();
                        // read viewModel.goodsDetail.get().item.auctionImages
                        viewModelGoodsDetailItemAuctionImages = viewModelGoodsDetailItem.getAuctionImages();
                        // read viewModel.goodsDetail.get().item.goodsSource
                        viewModelGoodsDetailItemGoodsSource = viewModelGoodsDetailItem.getGoodsSource();
                    }
                    // Records the showDiscount branch in the local copy only: true adds 0x800,
                    // 0x2000 and 0x20000, false adds 0x400, 0x1000 and 0x10000. mDirtyFlags was
                    // already cleared and is not changed.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelGoodsDetailShowDiscount) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // With a null shop, the shared shop visibility stays 0 and the name and icon
                    // stay null.
                    if (viewModelGoodsDetailShop != null) {
                        // read viewModel.goodsDetail.get().shop.showShop
                        viewModelGoodsDetailShopShowShopVISIBLEGONE = viewModelGoodsDetailShop.isShowShop();
                        // read viewModel.goodsDetail.get().shop.shopName
                        viewModelGoodsDetailShopShopName = viewModelGoodsDetailShop.getShopName();
                        // read viewModel.goodsDetail.get().shop.shopIcon
                        viewModelGoodsDetailShopShopIcon = viewModelGoodsDetailShop.getShopIcon();
                    }
                    // With a null coupon, amount, couponDate and title stay null, and the
                    // shipping, rating and commentCount texts are cleared.
                    if (viewModelGoodsDetailCoupon != null) {
                        // read viewModel.goodsDetail.get().coupon.amount
                        viewModelGoodsDetailCouponAmount = viewModelGoodsDetailCoupon.getAmount();
                        // read viewModel.goodsDetail.get().coupon.couponDate
                        viewModelGoodsDetailCouponDate = viewModelGoodsDetailCoupon.getCouponDate();
                        // read viewModel.goodsDetail.get().coupon.title
                        viewModelGoodsDetailCouponTitle = viewModelGoodsDetailCoupon.getTitle();
                    }
                    if (viewModelGoodsDetailAd != null) {
                        // read viewModel.goodsDetail.get().ad.imageUrl
                        viewModelGoodsDetailAdImageUrl = viewModelGoodsDetailAd.getImageUrl();
                    }

                    // read viewModel.goodsDetail.get().item.showDiscount ? 0 : 4
                    viewModelGoodsDetailShowDiscount04 = ((viewModelGoodsDetailShowDiscount) ? (0) : (4));
                    // read viewModel.goodsDetail.get().item.showDiscount ? 64 : 1
                    viewModelGoodsDetailShowDiscount641 = ((viewModelGoodsDetailShowDiscount) ? (64) : (1));
                    // read viewModel.goodsDetail.get().item.showDiscount ? 20 : 1
                    viewModelGoodsDetailShowDiscount201 = ((viewModelGoodsDetailShowDiscount) ? (20) : (1));

                    // read viewModel.goodsDetail.get().item.goodsSource == 1
                    viewModelGoodsDetailSource = ViewDataBinding.safeUnbox(viewModelGoodsDetailItemGoodsSource) == 1;
                    // goodsSource is unboxed with null as 0, so only a non-null value of 1 counts.
                    // In the local copy, 0x200 then marks that showShop1 must be read, and 0x100
                    // that it is skipped.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelGoodsDetailSource) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            }
            // 0xc8 is 0x80, 0x40 and 0x8 combined: the list and its item binding are reread on a
            // full rebind, a new view model or a centerItems change, whatever the bean does.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.centerItems
                    viewModelCenterItems = viewModel.getCenterItems();
                    // read viewModel.centerItemBinding
                    viewModelCenterItemBinding = viewModel.getCenterItemBinding();
                }
                // Registers slot 3 on the current list, so that list changes reach
                // onChangeViewModelCenterItems.
                updateRegistration(3, viewModelCenterItems);
            }
        }
        // the shop is only asked for showShop1 when the goods source is 1
        if ((dirtyFlags & 0x200L) != 0) {
            // 0x200 is set only inside the 0xd0 block, after shop has been read there; a null shop
            // leaves showShop1 false.
            if (viewModelGoodsDetailShop != null) {
                // read viewModel.goodsDetail.get().shop.showShop1
                viewModelGoodsDetailShopShopShop1 = viewModelGoodsDetailShop.isShowShop1();
            }
        }
        // Worked cases: goodsSource 2 makes source false, so showShop1 is false and shopNameView
        // gets 8 (GONE); goodsSource 1 with isShowShop1 true gives 0 (VISIBLE).
        if ((dirtyFlags & 0xd0L) != 0) {
            if (!viewModelGoodsDetailSource) {
                viewModelGoodsDetailShopShopShop1 = false;
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelGoodsDetailShopShopShop1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            viewModelGoodsDetailSourceShowShop1VISIBLEGONE = ((viewModelGoodsDetailShopShopShop1) ? (0) : (8));
        }

        // The included bindings get the view model on a full rebind or when it changes; their own
        // passes run at the end of this method.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.customGoodsCoupon.setViewModel(viewModel);
            this.titleView.setViewModel(viewModel);
        }
        // fixed sizes, margins and click listeners, applied once after invalidateAll
        if ((dirtyFlags & 0x80L) != 0) {
            // Attaches the click sources once: image to callback 2 (hideFloating), dividerBottom
            // to 3, shopNameView to 4 and photo to 1, matching the switch in
            // _internalCallbackOnClick.
            ViewClickBinder.bindClick(this.image, mCallback2);
            ViewLayoutHelper.setHeight(this.dividerTop, 96);
            ViewLayoutHelper.setMarginTop(this.dividerTop, 16);
            ViewClickBinder.bindClick(this.dividerBottom, mCallback3);
            ViewLayoutHelper.setHeight(this.dividerBottom, 120);
            ViewLayoutHelper.setMarginBottom(this.dividerBottom, 16);
            ViewLayoutHelper.setMarginTop(this.dividerBottom, 16);
            ViewLayoutHelper.setHeight(this.banner, 750);
            ViewStateHelper.setStrikeThrough(this.mboundView10, true);
            ViewLayoutHelper.setMarginLeft(this.mboundView10, 20);
            ViewLayoutHelper.setTextSize(this.mboundView10, 24);
            ViewLayoutHelper.setMarginRight(this.mboundView11, 40);
            ViewLayoutHelper.setTextSize(this.mboundView11, 24);
            ViewLayoutHelper.setPaddingHorizontal(this.copyView, 16);
            ViewLayoutHelper.setMarginLeft(this.copyView, 16);
            ViewLayoutHelper.setWidth(this.copyView, 558);
            ViewLayoutHelper.setPaddingVertical(this.copyView, 12);
            ViewLayoutHelper.setHeight(this.shopIconView, 28);
            ViewLayoutHelper.setMarginLeft(this.shopIconView, 16);
            ViewClickBinder.bindClick(this.shopNameView, mCallback4);
            ViewLayoutHelper.setMarginRight(this.shopNameView, 24);
            ViewLayoutHelper.setTextSize(this.shopNameView, 24);
            ViewLayoutHelper.setSize(this.shopNameView, 128, 56);
            ViewLayoutHelper.setMarginLeft(this.subtitle, 8);
            ViewLayoutHelper.setMarginTop(this.subtitle, 16);
            ViewLayoutHelper.setTextSize(this.subtitle, 56);
            ViewLayoutHelper.setMarginBottom(this.recyclerView, 16);
            ViewLayoutHelper.setMarginTop(this.recyclerView, 16);
            ViewStateHelper.setNestedScrolling(this.recyclerView, false);
            ViewLayoutHelper.setMarginLeft(this.originalPrice, 40);
            ViewLayoutHelper.setTextSize(this.originalPrice, 32);
            ViewLayoutHelper.setMarginLeft(this.salesText, 48);
            ViewLayoutHelper.setTextSize(this.salesText, 28);
            ViewClickBinder.bindClick(this.photo, mCallback1);
            ViewLayoutHelper.setMarginLeft(this.photo, 16);
            ViewLayoutHelper.setMarginRight(this.photo, 16);
            ViewLayoutHelper.setMarginTop(this.photo, 16);
            ViewLayoutHelper.setMarginLeft(this.shopName, 24);
            ViewLayoutHelper.setTextSize(this.shopName, 28);
            ViewLayoutHelper.setMarginTop(this.shipping, 26);
            ViewLayoutHelper.setTextSize(this.shipping, 48);
            ViewLayoutHelper.setMarginRight(this.sales, 48);
            ViewLayoutHelper.setTextSize(this.sales, 28);
            ViewLayoutHelper.setMarginLeft(this.rating, 40);
            ViewLayoutHelper.setTextSize(this.rating, 20);
            ViewLayoutHelper.setMarginLeft(this.commentCount, 40);
            ViewLayoutHelper.setMarginTop(this.commentCount, 26);
            ViewLayoutHelper.setTextSize(this.commentCount, 24);
            ViewLayoutHelper.setHeight(this.lineOne, 96);
            ViewLayoutHelper.setMarginBottom(this.lineOne, 16);
            ViewLayoutHelper.setMarginTop(this.lineOne, 16);
            ViewLayoutHelper.setHeight(this.lineTwo, 16);
            ViewLayoutHelper.setMarginBottom(this.lineThree, 16);
            ViewLayoutHelper.setPaddingHorizontal(this.moreText, 20);
            ViewLayoutHelper.setTextSize(this.moreText, 20);
        }
        // This block also runs on a floatingVisible change alone, so image and photo follow the
        // flag without a full rebind.
        if ((dirtyFlags & 0xd2L) != 0) {
            this.image.setVisibility(viewModelGoodsDetailShowClosedAd);
            this.photo.setVisibility(viewModelGoodsDetailShowAd);
        }
        // Every view fed from the bean is updated together. With a null bean, the texts and image
        // list get null, the coupon and shop views get visibility 0, and shopNameView gets 8.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.dividerBottom.setVisibility(viewModelGoodsDetailIsSHowCouponGONEVISIBLE);
            ImageListBinder.setImages(this.banner, viewModelGoodsDetailItemAuctionImages);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelGoodsDetailItemOPrice);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelGoodsDetailItemMonthSales);
            CopyViewBinder.setCopyText(this.copyView, viewModelGoodsDetailItemRecommend);
            // isShowShop's int drives shopIconView, shopName and lineOne, so the three always
            // share one visibility.
            this.shopIconView.setVisibility(viewModelGoodsDetailShopShowShopVISIBLEGONE);
            ViewStateHelper.loadImage(this.shopIconView, viewModelGoodsDetailShopShopIcon);
            this.shopNameView.setVisibility(viewModelGoodsDetailSourceShowShop1VISIBLEGONE);
            TextViewBindingAdapter.setText(this.subtitle, viewModelGoodsDetailItemPrice);
            this.salesText.setVisibility(viewModelGoodsDetailIsSHowCouponGONEVISIBLE);
            // The photo height comes from getAdImageHeight and is set before the ad image is
            // loaded into the photo.
            ViewLayoutHelper.setHeight(this.photo, titleViewViewModelAdImageHeight);
            ViewStateHelper.loadImage(this.photo, viewModelGoodsDetailAdImageUrl);
            TextViewBindingAdapter.setText(this.shopName, viewModelGoodsDetailShopShopName);
            this.shopName.setVisibility(viewModelGoodsDetailShopShowShopVISIBLEGONE);
            TextViewBindingAdapter.setText(this.shipping, viewModelGoodsDetailCouponAmount);
            this.shipping.setVisibility(viewModelGoodsDetailIsSHowCouponGONEVISIBLE);
            this.sales.setVisibility(viewModelGoodsDetailIsSHowCouponGONEVISIBLE);
            TextViewBindingAdapter.setText(this.rating, viewModelGoodsDetailCouponDate);
            this.rating.setVisibility(viewModelGoodsDetailIsSHowCouponGONEVISIBLE);
            TextViewBindingAdapter.setText(this.commentCount, viewModelGoodsDetailCouponTitle);
            this.commentCount.setVisibility(viewModelGoodsDetailIsSHowCouponGONEVISIBLE);
            this.lineOne.setVisibility(viewModelGoodsDetailShopShowShopVISIBLEGONE);
            TextViewBindingAdapter.setText(this.moreText, viewModelGoodsDetailItemDiscount);
            // With showDiscount true, moreText gets visibility 0 (VISIBLE), left margin 20 and
            // width 64. With false, it gets 4 (INVISIBLE), margin 1 and width 1, and the height
            // stays 28 in both cases.
            this.moreText.setVisibility(viewModelGoodsDetailShowDiscount04);
            ViewLayoutHelper.setMarginLeft(this.moreText, viewModelGoodsDetailShowDiscount201);
            ViewLayoutHelper.setSize(this.moreText, viewModelGoodsDetailShowDiscount641, 28);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The adapter is set again on every pass through 0xc8 with the current item binding
            // and list. A null view model passes null for both, and the remaining four arguments
            // are always null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelCenterItemBinding), viewModelCenterItems, null, null, null, null);
        }
        // Runs the included bindings' own pending work on every pass, after this binding has
        // handed them the view model.
        executeBindingsOn(titleView);
        executeBindingsOn(customGoodsCoupon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        GoodsDetailVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing. sourceId is the number each OnClickListener was built with; an
        // unmatched id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideFloating();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The clicked view itself, dividerBottom, is passed on to the view model.
                    viewModel.onGetCouponClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGoToShopClick();
                }
                break;
            }
        }
    }
}
