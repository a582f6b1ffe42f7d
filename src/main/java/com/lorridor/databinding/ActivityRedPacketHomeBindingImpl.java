/*
 * Binds the red packet home screen. It shows the home bean's money, title, order and description
 * texts and feeds the item list to redPacketList, hiding that list and dividerView when the list
 * is missing or empty. On the full bind it also applies fixed sizes, paddings, margins and corners
 * and routes clicks on openButton to the view model. setViewModel, invalidateAll and the two
 * observers in onFieldChange only set bits on mDirtyFlags; executeBindings reads and clears them
 * and runs only the matching blocks.
 */
package com.lorridor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityRedPacketHomeBindingImpl extends ActivityRedPacketHomeBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar view has no binding tag; it lands in slot 14 and reaches the base class
        // as backgroundView.
        sViewsWithIds.put(R.id.myToolbar, 14);
    }
    /**
     * Bits: 0x1 home bean field changed, 0x2 item list changed, 0x4 view model replaced, 0x8 full
     * rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1; it receives only a corner setting, applied in the full bind.
     */
    @NonNull
    public final android.view.View overlayView;
    /**
     * A single listener with callback id 1 and this binding as target, so taps on openButton
     * arrive in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ActivityRedPacketHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root ConstraintLayout, 1 to 13 the tagged views, 14 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityRedPacketHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the home bean field, 1 for the item list.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (View) bindings[14]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[10]
            );
        this.headerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[1];
        this.overlayView.setTag(null);
        this.moneyText.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        this.arrowImage.setTag(null);
        this.redPacketList.setTag(null);
        this.titleText.setTag(null);
        this.orderText.setTag(null);
        this.descriptionText.setTag(null);
        this.dividerView.setTag(null);
        this.openButton.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // The listener is created before this call so the first pass can attach it to openButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which alone satisfies the 0xd, 0xe and 0x8
                // masks.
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
        if (21 == variableId) {
            setViewModel((com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketHomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches 0xd and 0xe, so texts, list and visibility refresh, while sizes and the
            // click binding are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((androidx.databinding.ObservableField<com.belrilin.entity.redpacket.RedPacketHomeBean>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.belrilin.entity.redpacket.RedPacketHomeItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(androidx.databinding.ObservableField<com.belrilin.entity.redpacket.RedPacketHomeBean> ViewModelBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Adding, removing or replacing items in the ObservableArrayList arrives here with field id 0,
     * so visibility is re-evaluated along with the adapter.
     */
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<com.belrilin.entity.redpacket.RedPacketHomeItemBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes made during the pass set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelItemsIsEmpty;
        int viewModelItemsIsEmptyViewGONEViewVISIBLE = 0;
        com.belrilin.entity.redpacket.RedPacketHomeBean viewModelBeanGet = null;
        OnItemBind<com.belrilin.entity.redpacket.RedPacketHomeItemBean> viewModelItemsItemBinding = null;
        androidx.databinding.ObservableArrayList<com.belrilin.entity.redpacket.RedPacketHomeItemBean> viewModelItems = null;
        java.lang.String viewModelBeanDescriptionGetDescription = null;
        androidx.databinding.ObservableField<com.belrilin.entity.redpacket.RedPacketHomeBean> viewModelBean = null;
        java.lang.String viewModelBeanMoneyGetMoney = null;
        java.lang.String viewModelBeanOrderGetOrder = null;
        java.lang.String viewModelBeanTitleGetTitle = null;
        com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketHomeVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bean change, view model swap and full rebind; 0xe covers list change,
            // view model swap and full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeInfo
                        viewModelBean = viewModel.getHomeInfo();
                    }
                    // Registering even with null drops the observer on the previous bean field.
                    updateRegistration(0, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.homeInfo.get()
                        viewModelBeanGet = viewModelBean.get();
                    }

                    // When the bean is null all four strings stay null and are still passed to
                    // setText below, so text from an earlier bean is replaced.
                    if (viewModelBeanGet != null) {
                        // read viewModel.homeInfo.get().title
                        viewModelBeanTitleGetTitle = viewModelBeanGet.getTitle();
                        // read viewModel.homeInfo.get().money
                        viewModelBeanMoneyGetMoney = viewModelBeanGet.getMoney();
                        // read viewModel.homeInfo.get().description
                        viewModelBeanDescriptionGetDescription = viewModelBeanGet.getDescription();
                        // read viewModel.homeInfo.get().order
                        viewModelBeanOrderGetOrder = viewModelBeanGet.getOrder();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemsItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // A null list also drops the observer on the previous one.
                    updateRegistration(1, viewModelItems);


                    // a missing list counts as empty
                    viewModelItemsIsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelItemsIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.items is empty ? View.GONE : View.VISIBLE
                    viewModelItemsIsEmptyViewGONEViewVISIBLE = ((viewModelItemsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Applied only when 0x8 is set, that is on the first bind and after invalidateAll; the
        // numbers go to ViewLayoutHelper unchanged.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewLayoutHelper.setHeight(this.headerImage, 24);
            ViewLayoutHelper.setSize(this.headerImage, 112, 112);
            ViewLayoutHelper.setCorner(this.overlayView, 96);
            ViewLayoutHelper.setHeight(this.moneyText, 36);
            ViewLayoutHelper.setPaddingLR(this.moneyText, 120);
            ViewLayoutHelper.setMarginLeft(this.labelText, 16);
            ViewLayoutHelper.setHeight(this.labelText, 60);
            ViewLayoutHelper.setPaddingLR(this.labelText, 32);
            ViewLayoutHelper.setPaddingLR(this.countText, 32);
            ViewLayoutHelper.setMarginLeft(this.arrowImage, 16);
            ViewLayoutHelper.setSize(this.arrowImage, 16, 28);
            ViewLayoutHelper.setPaddingVertical(this.redPacketList, 16);
            ViewStateHelper.setNestedScrollingEnabled(this.redPacketList, java.lang.Boolean.valueOf(false));
            ViewLayoutHelper.setHeight(this.titleText, 24);
            ViewLayoutHelper.setPaddingLR(this.titleText, 40);
            ViewLayoutHelper.setHeight(this.orderText, 16);
            ViewLayoutHelper.setPaddingLR(this.orderText, 28);
            ViewLayoutHelper.setMarginTop(this.descriptionText, 38);
            ViewLayoutHelper.setHeight(this.descriptionText, 24);
            ViewLayoutHelper.setPaddingLR(this.descriptionText, 28);
            ViewLayoutHelper.setCorner(this.dividerView, 16);
            // openButton has no click handler until this first pass has run.
            ViewClickBinder.setOnClick(this.openButton, clickListener);
            ViewLayoutHelper.setCorner(this.openButton, 96);
            ViewLayoutHelper.setCorner(this.footerView, 16);
        }
        // Example: a new bean in homeInfo sets 0x1; 0x1 & 0xd is non-zero, so the four texts
        // update, while 0x1 & 0xe is 0 and the list is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelBeanMoneyGetMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBeanTitleGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, viewModelBeanOrderGetOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelBeanDescriptionGetDescription);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a list of three items gives VISIBLE for both redPacketList and dividerView;
            // removing all three sets 0x2, and the next pass hides both with GONE.
            this.redPacketList.setVisibility(viewModelItemsIsEmptyViewGONEViewVISIBLE);
            BindingRecyclerViewAdapters.setAdapter(this.redPacketList, BindingCollectionAdapters.toItemBinding(viewModelItemsItemBinding), viewModelItems, null, null, null, null);
            this.dividerView.setVisibility(viewModelItemsIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketHomeVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the tap is dropped; callbackArg_0 is the id 1 given to
        // clickListener and goes unchecked, since it is the only callback here.
        if (viewModelJavaLangObjectNull) {


            viewModel.openRecordPage();
        }
    }
}
