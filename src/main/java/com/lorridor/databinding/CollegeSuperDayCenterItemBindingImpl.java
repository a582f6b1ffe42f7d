/*
 * Fills one college_super_day_center_item row from a SuperDayCenterView. It reads the view's
 * todayBeanObs observable field, takes its current SuperDayCenterItemBean, and copies the bean's
 * title, rule, sales, price, original price and tip into the row's views. The tip image is shown
 * only when the item's isShowTags says so. Replacing the item or changing the observed field each
 * sets its own dirty bit, and executeBindings recomputes every value whenever any of the three low
 * bits is set. A click on the root view goes through mCallback4 to _internalCallbackOnClick, which
 * calls the item's onItemClick.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.college.view.ui.superday.SuperDayCenterView;
import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

public class CollegeSuperDayCenterItemBindingImpl extends CollegeSuperDayCenterItemBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are views found by id. Slots 0 to 6 are the views that receive expressions
        // or the click listener.
        sViewsWithIds.put(R.id.sdv_image, 7);
        sViewsWithIds.put(R.id.count_down_view, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.rmb, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.rl_buttton, 12);
        sViewsWithIds.put(R.id.tvx, 13);
        sViewsWithIds.put(R.id.tv_button, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final android.widget.TextView originalPriceText;
    @NonNull
    public final android.widget.TextView salesText;
    // callback impls
    @Nullable
    public final com.lorridor.generated.callback.OnClickListener mCallback4;
    // Binding Impls
    public CollegeSuperDayCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots span indices 0 to 14 across the tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CollegeSuperDayCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is cast to the type the superclass expects in that position. For example,
        // slot 3 is priceText and slot 2 is titleText, so reordering either list puts the wrong
        // view in a field or fails a cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[4];
        this.originalPriceText.setTag(null);
        this.salesText = (android.widget.TextView) bindings[6];
        this.salesText.setTag(null);
        // priceText, ruleText and titleText live in superclass fields but were also tagged for
        // mapping, so their tags are cleared here as well.
        this.priceText.setTag(null);
        this.ruleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // mCallback4 is built before invalidateAll, so the first executeBindings has a non-null
        // listener to attach to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 drives the one-time click and paint-style setup. It also passes the 0x7
                // test, so every text is filled on the first pass.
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
        // 21 is the id of the item variable
        if (21 == variableId) {
            // Id 21 is treated as item, and a value that is not a SuperDayCenterView fails the
            // cast.
            setItem((SuperDayCenterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SuperDayCenterView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as replaced. executeBindings then reads todayBeanObs from the
            // new item and moves the slot-0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item's todayBeanObs, registered during executeBindings.
                return onChangeItemTodayBean((androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTodayBean(androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> ItemTodayBean, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set.
        // It sets bit 0x1 so the next pass re-reads the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps changes made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemTodayBeanGetRule = null;
        com.college.bean.SuperDayCenterItemBean.Item itemTodayBeanGetItems = null;
        java.lang.String itemTodayBeanGetItemsOPrice = null;
        java.lang.String itemTodayBeanGetTitle = null;
        java.lang.String itemTodayBeanGetItemsPrice = null;
        com.college.bean.SuperDayCenterItemBean itemTodayBeanGet = null;
        boolean itemIsShowTags = false;
        java.lang.String itemTodayBeanGetSales = null;
        int itemIsShowTagsVisibility = 0;
        com.college.view.ui.superday.SuperDayCenterView item = mItem;
        java.lang.String itemTodayBeanGetTip = null;
        androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> itemTodayBean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves todayBeanObs null, which clears the slot-0 registration and
                // leaves every text value null.
                if (item != null) {
                    // read item.todayBeanObs
                    itemTodayBean = item.todayBeanObs;
                }
            updateRegistration(0, itemTodayBean);


                if (itemTodayBean != null) {
                    // read item.todayBeanObs.get()
                    itemTodayBeanGet = itemTodayBean.get();
                }


                // If the field holds no bean, title, rule, sales, tip and items all stay null, and
                // the text views are set to null.
                if (itemTodayBeanGet != null) {
                    // read item.todayBeanObs.get().rule
                    itemTodayBeanGetRule = itemTodayBeanGet.getRule();
                    // read item.todayBeanObs.get().sales
                    itemTodayBeanGetSales = itemTodayBeanGet.getSales();
                    // read item.todayBeanObs.get().title
                    itemTodayBeanGetTitle = itemTodayBeanGet.getTitle();
                    // read item.todayBeanObs.get().items
                    itemTodayBeanGetItems = itemTodayBeanGet.getItems();
                    // read item.todayBeanObs.get().tip
                    itemTodayBeanGetTip = itemTodayBeanGet.getTip();
                }
                // isShowTags is called even when the bean is null. With a null item,
                // itemIsShowTags stays false and the image is hidden.
                if (item != null) {
                    // read item.isShowTags(item.todayBeanObs.get())
                    itemIsShowTags = item.isShowTags(itemTodayBeanGet);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsShowTags) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isShowTags(item.todayBeanObs.get()) ? View.VISIBLE : View.GONE
                itemIsShowTagsVisibility = ((itemIsShowTags) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read item.todayBeanObs.get().items != null ? item.todayBeanObs.get().items.price
                itemTodayBeanGetItemsPrice = (itemTodayBeanGetItems) != (null) ? itemTodayBeanGetItems.getPrice() : null;
                // Price and original price both end up null when items is null. For example, a
                // bean with no items clears both priceText and originalPriceText.
                if ((itemTodayBeanGetItems) != (null)) {
                    // read item.todayBeanObs.get().items.oPrice
                    itemTodayBeanGetItemsOPrice = itemTodayBeanGetItems.getOPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener and the paint style on originalPriceText depend on no variable,
            // so they are applied only on a pass that follows invalidateAll.
            ViewClickBinder.bindClick(this.mboundView0, mCallback4);
            ViewStateHelper.paintStyle(this.originalPriceText, Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If isShowTags is true the image is VISIBLE. If it is false, including when the item
            // is null, the image is GONE, which also removes it from layout.
            this.mboundView1.setVisibility(itemIsShowTagsVisibility);
            // The bean's tip string is the image source, and it is passed through even when it is
            // null.
            ViewStateHelper.setImage(this.mboundView1, itemTodayBeanGetTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, itemTodayBeanGetItemsOPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, itemTodayBeanGetSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemTodayBeanGetItemsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, itemTodayBeanGetRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTodayBeanGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.college.view.ui.superday.SuperDayCenterView item = mItem;



        // A click that comes before any item is set, or after the item is set to null, does
        // nothing. sourceId is not checked because mCallback4, with id 1, is the only callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.todayBeanObs
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isShowTags(item.todayBeanObs.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isShowTags(item.todayBeanObs.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
