/*
 * Keeps the super day detail screen's views in step with a presenter and forwards four clicks to
 * the screen's activity. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits under the lock and updates
 * just the views whose masks they hit. The presenter's items, bean and flag are watched as local
 * fields 0, 1 and 2. These are registered again on each pass, so after a presenter swap the
 * listeners follow the new objects. The activity is never read while binding;
 * _internalCallbackOnClick looks it up on each click.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.college.bean.SuperDayCenterItemBean;
import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;
import app.college.presenter.SuperDayDetailPresenter;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds the super day detail layout to a SuperDayDetailActivity and a SuperDayDetailPresenter.
 * Dirty bits: 0x1 items, 0x2 bean, 0x4 flag, 0x8 activity, 0x10 view model, 0x20 full rebind.
 */
public class ActivitySuperDayDetailBindingImpl extends ActivitySuperDayDetailBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 12 to 18 belong to views
        // found by id, and slots 0 to 11 hold the other bound views, giving the 19 slots the
        // constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.ll_status_bar, 15);
        sViewsWithIds.put(R.id.bottom, 16);
        sViewsWithIds.put(R.id.img_bottom, 17);
        sViewsWithIds.put(R.id.tv_do_share, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;
    @NonNull
    public final android.widget.TextView tvOrderReturn;
    @NonNull
    public final android.view.View topMask;
    @NonNull
    public final android.widget.TextView tvAllowance;
    @NonNull
    public final android.widget.TextView tvBanner;
    @NonNull
    public final android.widget.TextView tvAddition;
    @NonNull
    public final android.widget.LinearLayout topButton;
    @NonNull
    public final android.widget.TextView tvCount;
    /**
     * The four click listeners are created once in the constructor and never replaced, so a later
     * full rebind hands the same objects to the views again.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySuperDayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array from the inflated tree, using the slot numbers laid
        // out in sViewsWithIds and the layout's other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivitySuperDayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, as used by updateRegistration
        // and onFieldChange. Each cast must match the view type at that slot or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        this.shareImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tvOrderReturn = (android.widget.TextView) bindings[10];
        this.tvOrderReturn.setTag(null);
        this.topMask = (android.view.View) bindings[11];
        this.topMask.setTag(null);
        this.tvAllowance = (android.widget.TextView) bindings[3];
        this.tvAllowance.setTag(null);
        this.tvBanner = (android.widget.TextView) bindings[4];
        this.tvBanner.setTag(null);
        this.tvAddition = (android.widget.TextView) bindings[5];
        this.tvAddition.setTag(null);
        this.topButton = (android.widget.LinearLayout) bindings[7];
        this.topButton.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[9];
        this.tvCount.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on. Each callback is
        // attached to exactly one view in executeBindings.
        mCallback4 = new com.lorridor.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorridor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x20, which passes every mask in executeBindings, so the
        // first pass attaches the listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any finer bits, which loses nothing because
                // 0x20 lies inside every mask executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8 from setActivity, even though that bit leads to no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 21 select the activity and the presenter; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type for a known id
        // throws ClassCastException from the cast.
        if (20 == variableId) {
            setActivity((com.college.view.activity.SuperDayDetailActivity) variable);
        }
        else if (21 == variableId) {
            setViewModel((SuperDayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.college.view.activity.SuperDayDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 is in none of the masks executeBindings tests, so this rebind touches no view.
            // _internalCallbackOnClick reads mActivity at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SuperDayDetailPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x31, 0x32 and 0x34, so a new presenter makes the next pass
            // re-read its items, bean and flag and re-register all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 items, 1 bean, 2 flag. Returning
        // true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change to the whole object, marks 0x1; a
        // report for any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> ViewModelBean, int fieldId) {
        // Same rule as onChangeViewModelItems, but it marks 0x2, which reaches only the
        // bean-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // Bit 0x4 reaches only the topMask visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that arrives while views
            // are being set marks fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every section of this pass works with the same presenter.
        SuperDayDetailPresenter viewModel = mViewModel;
        // When the presenter or its bean is null, these texts stay null and clear their text
        // views.
        String viewModelBeanCouponText = null;
        String viewModelBeanOrderReturnText = null;
        String viewModelBeanAdditionalText = null;
        String viewModelBeanItemsAllowanceText = null;
        int viewModelBeanDateType = 0;
        int tvOrderReturnTextColor = 0;
        int tvCountTextColor = 0;
        Drawable emptyLayoutBackground = null;
        int viewModelShowBannerVisibility = 0;
        int viewModelShowCouponVisibility = 0;
        int viewModelShowAdditionalVisibility = 0;
        int viewModelShowOrderReturnVisibility = 0;
        int viewModelFlagVisibility = 0;
        OnItemBind viewModelItemSource = null;
        MergeObservableList<Object> viewModelItems = null;

        // 0x37 is the union of the three section masks, so a pass triggered by 0x8 alone skips
        // every value read.
        if ((dirtyFlags & 0x37L) != 0) {
            // Items section: it runs for an items change (0x1), a new presenter (0x10) or a full
            // rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemSource
                    viewModelItemSource = viewModel.itemSource;
                }
                // Registering even when viewModelItems is null releases the listener on a previous
                // presenter's list.
                updateRegistration(0, viewModelItems);
            }

            // Bean section: it runs for a bean change (0x2), a new presenter or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<SuperDayCenterItemBean> viewModelBean = null;
                SuperDayCenterItemBean viewModelBeanGet = null;
                SuperDayCenterItemBean.Item viewModelBeanItems = null;
                boolean viewModelShowBanner = false;
                boolean viewModelShowCoupon = false;
                boolean viewModelShowAdditional = false;
                boolean viewModelShowOrderReturn = false;

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Registered before get(), so a later set() on the field raises
                // onChangeViewModelBean through local field 1.
                updateRegistration(1, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }

                // The presenter makes the four show decisions and receives the bean even when it
                // is null. With no presenter all four stay false, and tvBanner, tvCount, topButton
                // and tvOrderReturn all become GONE.
                if (viewModel != null) {
                    viewModelShowBanner = viewModel.showBanner(viewModelBeanGet);
                    viewModelShowCoupon = viewModel.showCoupon(viewModelBeanGet);
                    viewModelShowAdditional = viewModel.showAdditional(viewModelBeanGet);
                    viewModelShowOrderReturn = viewModel.showOrderReturn(viewModelBeanGet);
                }
                // These bits are ORed only into the local copy, never into mDirtyFlags, so they
                // cannot schedule another pass.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowBanner) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowCoupon) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowAdditional) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowOrderReturn) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Without a bean, dateType stays 0 and every bean text stays null.
                if (viewModelBeanGet != null) {
                    viewModelBeanDateType = viewModelBeanGet.getDateType();
                    viewModelBeanItems = viewModelBeanGet.getItems();
                    viewModelBeanOrderReturnText = viewModelBeanGet.getOrderReturnText();
                    viewModelBeanAdditionalText = viewModelBeanGet.getAdditionalText();
                    viewModelBeanCouponText = viewModelBeanGet.getCouponText();
                }

                viewModelShowBannerVisibility = viewModelShowBanner ? View.VISIBLE : View.GONE;
                viewModelShowCouponVisibility = viewModelShowCoupon ? View.VISIBLE : View.GONE;
                viewModelShowAdditionalVisibility = viewModelShowAdditional ? View.VISIBLE : View.GONE;
                viewModelShowOrderReturnVisibility = viewModelShowOrderReturn ? View.VISIBLE : View.GONE;

                // dateType 1 selects white text and the bg_super_detail_bt1 background; any other
                // value, including 0 for a missing bean, selects color_FFF1D2 and
                // bg_super_button_3. For example, dateType 2 gives tvOrderReturn and tvCount
                // color_FFF1D2 text and gives emptyLayout the bg_super_button_3 background.
                boolean viewModelBeanDateTypeIsOne = viewModelBeanDateType == 1;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelBeanDateTypeIsOne) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The allowance text comes from the bean's nested Item, so a bean whose getItems()
                // returns null leaves tvAllowance with null text.
                if (viewModelBeanItems != null) {
                    // read viewModel.bean.get().Items.allowanceText
                    viewModelBeanItemsAllowanceText = viewModelBeanItems.getAllowanceText();
                }
                // Each colour and the drawable is resolved through the context of the view it is
                // applied to.
                tvOrderReturnTextColor = ViewDataBinding.getColorFromResource(tvOrderReturn, viewModelBeanDateTypeIsOne ? R.color.color_ffffff : R.color.color_FFF1D2);
                emptyLayoutBackground = ViewDataBinding.getDrawableFromResource(emptyLayout, viewModelBeanDateTypeIsOne ? R.drawable.bg_super_detail_bt1 : R.drawable.bg_super_button_3);
                tvCountTextColor = ViewDataBinding.getColorFromResource(tvCount, viewModelBeanDateTypeIsOne ? R.color.color_ffffff : R.color.color_FFF1D2);
            }

            // Flag section: it runs for a flag change (0x4), a new presenter or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> viewModelFlag = null;
                Boolean viewModelFlagGet = null;
                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.flag;
                }
                updateRegistration(2, viewModelFlag);

                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    viewModelFlagGet = viewModelFlag.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing presenter, a null flag
                // field or an unset value all hide topMask.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet = ViewDataBinding.safeUnbox(viewModelFlagGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet) {
                    viewModelFlagVisibility = View.VISIBLE;
                } else {
                    viewModelFlagVisibility = View.GONE;
                }
            }
        }

        // Click listeners depend on no variable because _internalCallbackOnClick resolves the activity at click
        // time. They are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewClickBinder.bindClick(this.shareImage, mCallback1);
            ViewClickBinder.bindClick(this.bottomLayout, mCallback2);
            ViewClickBinder.bindClick(this.emptyLayout, mCallback4);
            ViewClickBinder.bindClick(this.topButton, mCallback3);
            // Only a full rebind passes false to ViewStateHelper.setFlag for the RecyclerView;
            // other passes leave that state unchanged.
            ViewStateHelper.setFlag(this.recyclerView, androidx.databinding.ViewDataBinding.safeUnbox(false));
        }
        // All bean-driven values are written together, so one bean change refreshes text, colour
        // and visibility for tvOrderReturn and tvCount at once. tvBanner changes visibility only,
        // and topButton's visibility follows showAdditional while tvAddition receives the
        // additional text.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewStateHelper.setBackground(this.emptyLayout, emptyLayoutBackground);
            TextViewBindingAdapter.setText(this.tvOrderReturn, viewModelBeanOrderReturnText);
            this.tvOrderReturn.setTextColor(tvOrderReturnTextColor);
            this.tvOrderReturn.setVisibility(viewModelShowOrderReturnVisibility);
            TextViewBindingAdapter.setText(this.tvAllowance, viewModelBeanItemsAllowanceText);
            this.tvBanner.setVisibility(viewModelShowBannerVisibility);
            TextViewBindingAdapter.setText(this.tvAddition, viewModelBeanAdditionalText);
            this.topButton.setVisibility(viewModelShowAdditionalVisibility);
            TextViewBindingAdapter.setText(this.tvCount, viewModelBeanCouponText);
            this.tvCount.setTextColor(tvCountTextColor);
            this.tvCount.setVisibility(viewModelShowCouponVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.topMask.setVisibility(viewModelFlagVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter is set again with the current list and an item binding built from
            // itemSource; with no presenter, both of these are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemSource), viewModelItems, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // mActivity is read once per click, so the latest setActivity value is used, and a null
        // activity turns every click into a no-op.
        com.college.view.activity.SuperDayDetailActivity activity = mActivity;

        // Source ids match the constructor's callbacks: 1 on shareImage calls closePage, 2 on
        // bottomLayout calls onCopyClick, 3 on topButton calls openRankLink, and 4 on emptyLayout
        // calls buyCoupon.
        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.closePage();
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.buyCoupon();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCopyClick();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRankLink();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
