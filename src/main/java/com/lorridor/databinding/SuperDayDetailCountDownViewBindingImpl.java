/*
 * Fills the count-down layout from countDownView.superDayDetailHeadObs, an ObservableField of
 * SuperDayCenterItemBean. setCountDownView marks bit 0x2, and set calls on the observed field
 * arrive through slot 0 as bit 0x1. Either of these, or the full-invalidate bit 0x4, makes
 * executeBindings re-read the bean. From it come the progress text via
 * countDownView.setProgressText, the price and original price from the bean's items, and one
 * visibility value. That value hides the relative layout, the progress text and the progress bar
 * when schedule is 0. A full invalidate also applies ViewStateHelper.setOriginalState to the
 * original price text.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

import common.binding.ViewStateHelper;

public class SuperDayDetailCountDownViewBindingImpl extends SuperDayDetailCountDownViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in slots 6 to 11; slots 0 to 5
        // hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.countTitle, 8);
        sViewsWithIds.put(R.id.tv_zy_day, 9);
        sViewsWithIds.put(R.id.tv_zy_hour, 10);
        sViewsWithIds.put(R.id.tv_zy_minue, 11);
    }
    /**
     * The root layout, in slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3; its visibility follows schedule.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    /**
     * Slot 5; it shows the progress text and its visibility follows schedule.
     */
    @NonNull
    public final android.widget.TextView mboundView5;

    public SuperDayDetailCountDownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots, numbered 0 to 11, so the highest id slot (11) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailCountDownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 8 is countTitleText, 7 iconImage, 1 priceText, 2
        // originalPriceText, 4 progressBar, 6 titleText, 9 dayText, 10 hourText and 11 minuteText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that have bindings; the views found by id are left as
        // they are.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment because 0x4 alone passes both masks in
                // executeBindings.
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
        // variable id 21: countDownView
        if (21 == variableId) {
            setCountDownView((com.college.view.ui.superdaydetail.SuperDayDetailCountDownView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountDownView(@Nullable com.college.view.ui.superdaydetail.SuperDayDetailCountDownView CountDownView) {
        this.mCountDownView = CountDownView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownViewSuperDayDetailHeadObs((androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDownViewSuperDayDetailHeadObs(androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> CountDownViewSuperDayDetailHeadObs, int fieldId) {
        // Field id 0 is the id that an ObservableField sends on set. Returning true lets the base
        // class request a rebind.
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
            mDirtyFlags = 0;
        }
        // These defaults hold when any link in the chain is null. With no countDownView, no field
        // or no value, the price texts stay null and schedule stays 0, so the visibility becomes
        // GONE.
        java.lang.String countDownViewSetProgressText = null;
        com.college.view.ui.superdaydetail.SuperDayDetailCountDownView countDownView = mCountDownView;
        java.lang.String countDownViewSuperDayDetailHeadObsItemsOPrice = null;
        androidx.databinding.ObservableField<com.college.bean.SuperDayCenterItemBean> countDownViewSuperDayDetailHeadObs = null;
        com.college.bean.SuperDayCenterItemBean countDownViewSuperDayDetailHeadObsGet = null;
        java.lang.String countDownViewSuperDayDetailHeadObsItemsPrice = null;
        boolean countDownViewSuperDayDetailHeadObsScheduleCountDownViewVisibil = false;
        com.college.bean.SuperDayCenterItemBean.Item countDownViewSuperDayDetailHeadObsItems = null;
        int countDownViewSuperDayDetailHeadObsSchedule = 0;
        int countDownViewVisibil = 0;

        // 0x7 is 0x1 | 0x2 | 0x4, covering a new field value, a new countDownView or a full
        // invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (countDownView != null) {
                    // read CountDownView.superDayDetailHeadObs
                    countDownViewSuperDayDetailHeadObs = countDownView.superDayDetailHeadObs;
                }
                // Registering null drops the old listener, so the field of a replaced
                // countDownView no longer triggers passes.
                updateRegistration(0, countDownViewSuperDayDetailHeadObs);


                if (countDownViewSuperDayDetailHeadObs != null) {
                    // read CountDownView.superDayDetailHeadObs.get()
                    countDownViewSuperDayDetailHeadObsGet = countDownViewSuperDayDetailHeadObs.get();
                }
                // Called whenever countDownView is set, even when the bean passed to it is null.
                if (countDownView != null) {
                    // read CountDownView.setProgressText(CountDownView.superDayDetailHeadObs.get())
                    countDownViewSetProgressText = countDownView.setProgressText(countDownViewSuperDayDetailHeadObsGet);
                }


                if (countDownViewSuperDayDetailHeadObsGet != null) {
                    // read CountDownView.superDayDetailHeadObs.get().items
                    countDownViewSuperDayDetailHeadObsItems = countDownViewSuperDayDetailHeadObsGet.getItems();
                    // read CountDownView.superDayDetailHeadObs.get().schedule
                    countDownViewSuperDayDetailHeadObsSchedule = countDownViewSuperDayDetailHeadObsGet.getSchedule();
                }


                // items can be null even when a bean exists, which leaves both price texts null.
                if (countDownViewSuperDayDetailHeadObsItems != null) {
                    // read CountDownView.superDayDetailHeadObs.get().items.OPrice
                    countDownViewSuperDayDetailHeadObsItemsOPrice = countDownViewSuperDayDetailHeadObsItems.getOPrice();
                    // read CountDownView.superDayDetailHeadObs.get().items.price
                    countDownViewSuperDayDetailHeadObsItemsPrice = countDownViewSuperDayDetailHeadObsItems.getPrice();
                }


                // read CountDownView.superDayDetailHeadObs.get().schedule == 0
                countDownViewSuperDayDetailHeadObsScheduleCountDownViewVisibil = (countDownViewSuperDayDetailHeadObsSchedule == 0);
            // Records the chosen branch in the local copy only: 0x10 for schedule 0 and 0x8
            // otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(countDownViewSuperDayDetailHeadObsScheduleCountDownViewVisibil) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // schedule == 0 ? View.GONE : View.VISIBLE
                countDownViewVisibil = ((countDownViewSuperDayDetailHeadObsScheduleCountDownViewVisibil) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This uses the same mask as the read block, so the values just computed are always
        // applied. For example, schedule 3 gives VISIBLE and schedule 0 gives GONE for the three
        // views, while the prices are set either way.
        if ((dirtyFlags & 0x7L) != 0) {
                this.mboundView3.setVisibility(countDownViewVisibil);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countDownViewSetProgressText);
            this.mboundView5.setVisibility(countDownViewVisibil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, countDownViewSuperDayDetailHeadObsItemsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, countDownViewSuperDayDetailHeadObsItemsOPrice);
            this.progressBar.setVisibility(countDownViewVisibil);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only on a full invalidate, such as the first pass after construction, and
                // not on data changes.
                ViewStateHelper.setOriginalState(this.originalPriceText, true);
        }
    }
    // dirty flags: 0x1L countDownView.superDayDetailHeadObs, 0x2L countDownView, 0x4L invalidateAll,
    // 0x8L / 0x10L schedule != 0 / schedule == 0
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
