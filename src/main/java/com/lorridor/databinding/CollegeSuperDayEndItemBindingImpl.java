/*
 * Binds one limited-time item entity to a row layout. Each setter stores its value, sets a dirty
 * bit and requests a rebind; executeBindings later reads and clears those bits and writes only the
 * views tied to them. Bit 0x1 marks the item, 0x2 the position, 0x4 the click handler and 0x8 a
 * full invalidation. Text, images and the subsidy label come from the item, left and right padding
 * come from the handler by position, and corner, width, cover size and the click listener are set
 * only on a full pass. Clicks reach _internalCallbackOnClick through mCallback1.
 */
package com.lorridor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import common.list.handler.ItemActionHandler;

public class CollegeSuperDayEndItemBindingImpl extends CollegeSuperDayEndItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids go to indices 10 to 13 of the bindings array; indices 0 to 9 are found by
        // their tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_origin_sale, 10);
        sViewsWithIds.put(R.id.ll_top_origin_price, 11);
        sViewsWithIds.put(R.id.ll_month_sale, 12);
        sViewsWithIds.put(R.id.ll_reduce_price, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, so the
     * first pass writes every view.
     */
    public long mDirtyFlags = -1L;

    public CollegeSuperDayEndItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index from 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CollegeSuperDayEndItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass views to the parent in its field order, so each index must match
        // sViewsWithIds and the layout; a mismatch throws ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (com.belrilin.ui.DemiTextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for lookup during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.soldText.setTag(null);
        this.buyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after the fields are assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone reaches every branch of executeBindings because
            // both the 0x9 and 0xe masks include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidation that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id to its typed setter and returns false for an unknown id; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((LimitTimeItemEntity) variable);
        } else if (15 == variableId) {
            setPosition((Integer) variable);
        } else if (21 == variableId) {
            setViewModel((ItemActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LimitTimeItemEntity item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 falls only under the 0x9 mask, so it reruns the text, image and subsidy
            // writes but not padding or the fixed sizes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Position and handler share the 0xe mask, so changing either one recomputes both
            // paddings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemActionHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked block as the snapshot means a setter that runs during
            // this pass sets a fresh bit and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LimitTimeItemEntity item = mItem;
        Integer position = mPosition;
        int rightPadding1 = 0;
        java.lang.String oldPrice = null;
        java.lang.String buycount = null;
        java.lang.String title = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String tagurl = null;
        java.lang.String itemimg = null;
        java.lang.String coupon = null;
        java.lang.String price = null;
        int leftPadding1 = 0;
        ItemActionHandler viewModel = mViewModel;
        int buTieVisibility = 0;
        boolean showBuTie = false;
        java.lang.String feetext = null;
        java.lang.String butiewenan = null;

        // Example: after setItem alone dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, so this block
        // runs, while 0x1 & 0xe and 0x1 & 0x8 are zero, so the padding and fixed-size writes are
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item every string stays null and showBuTie stays false, so the texts and
            // images are written as null and the subsidy label is hidden.
            if (item != null) {
                // read item.feeText
                feetext = item.getFeeText();
                // read item.itemImg
                itemimg = item.getItemImg();
                // read item.title
                title = item.getTitle();
                // read item.price
                price = item.getPrice();
            }
            if (item != null) {
                // read oldPrice = item::oldPrice
                item.oldPrice(item);
                oldPrice = item.oldPrice(item);
                // read buycount = item::buyCount
                item.buyCount(item);
                buycount = item.buyCount(item);
                // read tagurl = item::getTagUrl
                item.getTagUrl(item);
                tagurl = item.getTagUrl(item);
                // read showBuTie = item::isShowBuTie
                item.isShowBuTie(item);
                showBuTie = item.isShowBuTie(item);
                // read coupon = item::getCoupon
                item.getCoupon(item);
                coupon = item.getCoupon(item);
                // read butiewenan = item::getBuTieWenAn
                item.getBuTieWenAn(item);
                butiewenan = item.getBuTieWenAn(item);
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showBuTie) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read showBuTie ? View.VISIBLE : View.INVISIBLE
            buTieVisibility = ((showBuTie) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // With no handler both paddings stay 0, and writing them below removes any left or
            // right padding from the root.
            if (viewModel != null) {
                // read viewModel::getRightPadding
                rightPadding1 = viewModel.getRightPadding(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel::getLeftPadding
                leftPadding1 = viewModel.getLeftPadding(androidxDatabindingViewDataBindingSafeUnboxPosition);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ViewLayoutHelper.setPaddingLeft(this.mboundView0, leftPadding1);
            ViewLayoutHelper.setPaddingRight(this.mboundView0, rightPadding1);
        }
        // These values do not depend on any variable, so they are written only on a full
        // invalidation and never after a single setter.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewLayoutHelper.setCorner(this.mboundView0, 16);
            ViewClickBinder.setOnClick(this.mboundView0, mCallback1);
            ViewLayoutHelper.setWidth(this.mboundView0, 340);
            ViewLayoutHelper.setSize(this.coverImage, 340, 340);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Item fields go to views whose names differ: coupon goes to titleText, fee text to
            // originalPriceText and old price to buyText. Go by this block, not by the view names,
            // when changing what a view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, butiewenan);
            this.mboundView2.setVisibility(buTieVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title);
            ViewStateHelper.setImageUrl(this.coverImage, itemimg);
            ViewStateHelper.setImageUrl(this.avatarImage, tagurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, coupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, feetext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldText, buycount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyText, oldPrice);
        }
    }

    /**
     * Handles clicks from mCallback1 without checking sourceId. The current item, which may be
     * null, is passed to the handler; if there is no handler, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        LimitTimeItemEntity item = mItem;
        // viewModel
        ItemActionHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(item);
        }
    }
}
