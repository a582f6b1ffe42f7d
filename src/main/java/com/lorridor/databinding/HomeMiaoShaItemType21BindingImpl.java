/*
 * Fills one goods card from a goods item and a view model. It copies the item's image, prices,
 * title, coupon and recommend text into views, shows or hides sections, applies fixed sizes and
 * margins on a full pass, and feeds the item's discount tips into a list adapter. Setters store a
 * value, set a bit in dirtyFlags under a lock and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Clicks on the content
 * area call back into the view model with the current item.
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

import common.binding.ViewLayoutHelper;
import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;
import binding.adapter.HomeIndexBinder;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class HomeMiaoShaItemType21BindingImpl extends HomeMiaoShaItemType21Binding implements OnClickListener.Listener {
    
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Places the ticket view, found by its id, into slot 13 of the 14-slot bindings array built by
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView originPriceView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView discountTipRecyclerView;
    /**
     * Created once with source id 1; it routes clicks on the content layout to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener itemClickListener;
    // bit 0: goods item, bit 1: view model, bit 2: static layout values
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_ticket, 13);
    }

    public HomeMiaoShaItemType21BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 14 view slots from the inflated root and passes them to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    public HomeMiaoShaItemType21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices decide which view becomes which field: for example, slot 10 is the price
        // view and slot 13, found by id, is the ticket view.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2], (TextView) bindings[10], (RelativeLayout) bindings[6], (NewFlowDetailTextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[13], (LinearLayout) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Clears the binding tags of the views found by tag; ticketView, found by id, is left
        // untouched.
        this.coverImageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.originPriceView = (TextView) bindings[11];
        this.originPriceView.setTag(null);
        this.dividerView = (View) bindings[12];
        this.dividerView.setTag(null);
        this.discountTipRecyclerView = (RecyclerView) bindings[8];
        this.discountTipRecyclerView.setTag(null);
        this.priceView.setTag(null);
        this.couponLayout.setTag(null);
        this.titleView.setTag(null);
        this.salesView.setTag(null);
        this.couponView.setTag(null);
        this.discountLayout.setTag(null);
        this.recommendView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, and the callback does not check it.
        this.itemClickListener = new OnClickListener(this, 1);
        // Schedules a first full pass, so the fixed layout values are applied and, with a null
        // item, every optional section is hidden before any setter runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a setter called during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads both inputs once; changes made after this point wait for the next pass.
        GoodsItem goodsItem = this.goodsItem;
        HomeMiaoShaViewModel viewModel = this.viewModel;
        OnItemBind<String> discountTipItemBind = null;
        String coverImage = null;
        String coupon = null;
        String recommend = null;
        String price = null;
        String tab = null;
        String title = null;
        String originPrice = null;
        List discountTip = null;
        int discountLayoutVisibility = 0;
        int titleVisibility = 0;
        int titleLines = 0;
        int recommendVisibility = 0;
        int couponVisibility = 0;
        int discountTipVisibility = 0;
        // Bit values are 1 for the item, 2 for the view model and 4 for a full pass. Mask 7 means
        // any change; mask 5 means the item changed or a full pass was requested.
        if ((dirtyFlags & 7L) != 0L) {
            long goodsItemDirty = dirtyFlags & 5L;
            if (goodsItemDirty != 0L) {
                boolean showItemTagOrShowCoupon = false;
                boolean showRecommend = false;
                boolean showCoupon = false;
                boolean showItemTag = false;
                boolean showTitle = false;
                // With a null item every string stays null and every flag false, so each section
                // below resolves to 8 (View.GONE) rather than 0 (View.VISIBLE), and the title gets
                // two lines.
                if (goodsItem != null) {
                    coverImage = goodsItem.getCoverImage();
                    coupon = goodsItem.returnCoupon();
                    recommend = goodsItem.getRecommend();
                    price = goodsItem.returnPrice();
                    showItemTagOrShowCoupon = goodsItem.isShowItemTagOrShowCoupon();
                    tab = goodsItem.getTab();
                    showRecommend = goodsItem.isShowRecommend();
                    title = goodsItem.returnTitle();
                    showCoupon = goodsItem.isShowCoupon();
                    showItemTag = goodsItem.isShowItemTag();
                    showTitle = goodsItem.isShowTitle();
                    originPrice = goodsItem.getOriginPrice();
                }
                if (goodsItemDirty != 0L) {
                    dirtyFlags |= showItemTagOrShowCoupon ? 16L : 8L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= showRecommend ? (0x40L | 256L) : (0x20L | 128L);
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= showCoupon ? 4096L : 2048L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= showItemTag ? 16384L : 8192L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= showTitle ? 1024L : 512L;
                }
                discountLayoutVisibility = showItemTagOrShowCoupon ? 0 : 8;
                // A visible recommend line limits the title to one line: showRecommend true gives
                // 1, false gives 2.
                titleLines = showRecommend ? 1 : 2;
                recommendVisibility = showRecommend ? 0 : 8;
                couponVisibility = showCoupon ? 0 : 8;
                discountTipVisibility = showItemTag ? 0 : 8;
                titleVisibility = showTitle ? 0 : 8;
            }
            // The tips are read whenever either input changes, because the adapter below is
            // rebuilt on any change, including one that touches only the view model.
            discountTip = goodsItem != null ? goodsItem.getDiscountTip() : null;
            if (viewModel != null) {
                discountTipItemBind = viewModel.getTitleItemBinding();
            }
        }
        // Example: after only setViewModel the flags are 2, and 2 & 5 is 0, so these views keep
        // their values and only the adapter is reset.
        if ((dirtyFlags & 5L) != 0L) {
            ViewStateHelper.loadImage(coverImageView, coverImage);
            TextViewBindingAdapter.setText(originPriceView, originPrice);
            discountTipRecyclerView.setVisibility(discountTipVisibility);
            TextViewBindingAdapter.setText(priceView, price);
            couponLayout.setVisibility(couponVisibility);
            titleView.setVisibility(titleVisibility);
            // Title and tab are drawn together with a fixed color, the value 26 and the line count
            // chosen above.
            HomeIndexBinder.setTitleWithTab(titleView, tab, title,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(titleView, R.color.color_141414)),
                    Integer.valueOf(26), Integer.valueOf(titleLines));
            TextViewBindingAdapter.setText(couponView, coupon);
            discountLayout.setVisibility(discountLayoutVisibility);
            TextViewBindingAdapter.setText(recommendView, recommend);
            recommendView.setVisibility(recommendVisibility);
        }
        // Runs only when bit 4 is set, that is at construction or after invalidateAll, because
        // none of these values depend on the inputs.
        if ((dirtyFlags & 4L) != 0L) {
            ViewLayoutHelper.setSize(coverImageView, 340, 340);
            ViewLayoutHelper.setMarginTop(cardView, 16);
            ViewLayoutHelper.setWidth(cardView, 340);
            // The listener is attached once; it reads the current item when clicked, so later item
            // changes need no new listener.
            ViewClickBinder.setOnClick(contentLayout, itemClickListener);
            ViewLayoutHelper.setWidth(contentLayout, 340);
            ViewStateHelper.setStrikeThrough(originPriceView, Boolean.valueOf(true));
            ViewLayoutHelper.setMarginLeft(originPriceView, 16);
            ViewLayoutHelper.setTextSize(originPriceView, 20);
            ViewLayoutHelper.setHeight(dividerView, 8);
            ViewLayoutHelper.setMarginLeft(discountTipRecyclerView, 16);
            ViewLayoutHelper.setMarginTop(priceView, 16);
            ViewLayoutHelper.setTextSize(priceView, 36);
            ViewLayoutHelper.setMarginLeft(couponLayout, 8);
            ViewLayoutHelper.setMarginRight(titleView, 16);
            ViewLayoutHelper.setMarginTop(titleView, 8);
            ViewLayoutHelper.setTextSize(salesView, 24);
            ViewLayoutHelper.setMarginBottom(discountLayout, 16);
            ViewLayoutHelper.setMarginTop(discountLayout, 16);
            ViewLayoutHelper.setMarginLeft(recommendView, 16);
            ViewLayoutHelper.setTextSize(recommendView, 26);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // Both inputs feed the adapter: the item supplies the list of tips and the view model
            // supplies the per-row item binding.
            BindingRecyclerViewAdapters.setAdapter(discountTipRecyclerView, BindingCollectionAdapters.toItemBinding(discountTipItemBind), discountTip, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than OR-ing them. Because masks 5 and 7 both include bit
            // 4, the next pass reapplies every item view, the fixed values and the adapter.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 11 is the one setGoodsItem notifies and 21 the one setViewModel notifies. Any other
        // id returns false, telling the caller this layout does not hold that variable.
        if (11 == variableId) {
            setGoodsItem((GoodsItem) variable);
        } else if (21 != variableId) {
            return false;
        } else {
            setViewModel((HomeMiaoShaViewModel) variable);
        }
        return true;
    }

    @Override
    public void setGoodsItem(@Nullable GoodsItem GoodsItem) {
        // Stores the item, marks bit 0, notifies id 11 and schedules a pass; repeated calls before
        // that pass only OR in the same bit.
        this.goodsItem = GoodsItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeMiaoShaViewModel HomeMiaoShaViewModel) {
        this.viewModel = HomeMiaoShaViewModel;
        synchronized (this) {
            // Bit 1 alone skips the item views in the next pass and rebuilds only the adapter.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads both fields at click time; the item may be null and is passed on as is, while a
        // null view model drops the click.
        GoodsItem GoodsItem = this.goodsItem;
        HomeMiaoShaViewModel HomeMiaoShaViewModel = this.viewModel;
        boolean viewModelNotNull = HomeMiaoShaViewModel != null;
        if (viewModelNotNull) {
            HomeMiaoShaViewModel.onItemClick(GoodsItem);
        }
    }
}
