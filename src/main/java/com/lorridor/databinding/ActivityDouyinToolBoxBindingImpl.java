/*
 * Binds a three-tab toolbox screen. Each tab has a label and an indicator bar, kept in step with
 * the view model's integer position field, and clicks on them go to the activity's selectPage.
 * Setters and the observed position field set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and redoes only the work they name. A full
 * rebind (bit 0x8, set by invalidateAll from the constructor) also installs the six click
 * listeners and the fixed margins, sizes and text sizes.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrilin.doukuai.ui.douyintool.DouYinToolBoxActivity;
import com.belrilin.doukuai.ui.douyintool.DouYinToolBoxVM;
import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

/**
 * Implements the callback Listener so each of the six OnClickListener instances can call back into
 * _internalCallbackOnClick with its own id.
 */
public class ActivityDouyinToolBoxBindingImpl extends ActivityDouyinToolBoxBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // Only the toolbar is located by id rather than by binding tag; it fills slot 8 of the
        // nine-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myToolbar, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View viewOne;
    @NonNull
    public final android.view.View viewTwo;
    @NonNull
    public final android.view.View viewThree;
    /**
     * The id given to each callback in the constructor picks the page: 1 and 2 select page 0, 3
     * and 4 page 1, 5 and 6 page 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityDouyinToolBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a nine-slot array: slots 0 to 7 come
        // from binding tags and slot 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDouyinToolBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the position field, which
        // executeBindings registers in slot 0; slots 8, 1, 3, 5 and 7 go to the parent's fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.viewOne = (android.view.View) bindings[2];
        this.viewOne.setTag(null);
        this.viewTwo = (android.view.View) bindings[4];
        this.viewTwo.setTag(null);
        this.viewThree = (android.view.View) bindings[6];
        this.viewThree.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.pager.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lorridor.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.lorridor.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.lorridor.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.lorridor.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone passes both the 0xd and 0x8 checks, so
                // the next pass recomputes everything anyway.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the activity bit 0x2, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 21 are the binding ids for activity and viewModel. A value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false without changing
        // state.
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((DouYinToolBoxActivity) variable);
        }
        // 21: viewModel
        else if (21 == variableId) {
            setViewModel((DouYinToolBoxVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DouYinToolBoxActivity Activity) {
        // Bit 0x2 is in no mask that executeBindings tests. Clicks read mActivity directly, so a
        // new activity takes effect on the next click without any view updates.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DouYinToolBoxVM ViewModel) {
        // Bit 0x4 falls inside mask 0xd, so the next pass re-reads the position field from the new
        // view model and moves the slot-0 registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the position field registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change landing mid-bind
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        java.lang.Integer viewModelStateGetValue = null;
        int viewModelStateValue = 0;
        com.belrilin.doukuai.ui.douyintool.DouYinToolBoxVM viewModel = mViewModel;
        boolean stateIsTab0 = false;
        boolean stateIsTab1 = false;
        boolean stateIsTab2 = false;
        int viewOneVisibility = 0;
        int viewTwoVisibility = 0;
        int viewThreeVisibility = 0;
        int textTwoColor = 0;
        int textOneColor = 0;
        int textThreeColor = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the position value changed, the view model was replaced, or a
        // full rebind was requested.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no view model, viewModelState stays null and the registration below is made
                // with null.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getPosition();
                }
                // Keeps slot 0 listening to whichever position field is current, so its changes
                // arrive through onFieldChange.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGetValue = viewModelState.get();
                }


                // safeUnbox turns null into 0, so with no view model or an unset field, tab 0
                // shows as selected.
                viewModelStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue);
                // A value outside 0 to 2 leaves all three flags false, so every label is grey and
                // every bar hidden.
                stateIsTab1 = viewModelStateValue == 1;
                stateIsTab0 = viewModelStateValue == 0;
                stateIsTab2 = viewModelStateValue == 2;
            if((dirtyFlags & 0xdL) != 0) {
                if(stateIsTab1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(stateIsTab0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(stateIsTab2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // the selected tab is highlighted and its indicator shown
                textTwoColor = stateIsTab1 ? androidx.databinding.ViewDataBinding.getColorFromResource(textTwo, R.color.color_161824) : androidx.databinding.ViewDataBinding.getColorFromResource(textTwo, R.color.color_969696);
                // Example with position 1: textTwo gets color_161824 and viewTwo is VISIBLE, while
                // textOne and textThree get color_969696 and viewOne and viewThree are GONE.
                viewTwoVisibility = (stateIsTab1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                textOneColor = stateIsTab0 ? androidx.databinding.ViewDataBinding.getColorFromResource(textOne, R.color.color_161824) : androidx.databinding.ViewDataBinding.getColorFromResource(textOne, R.color.color_969696);
                viewOneVisibility = (stateIsTab0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewThreeVisibility = (stateIsTab2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                textThreeColor = stateIsTab2 ? androidx.databinding.ViewDataBinding.getColorFromResource(textThree, R.color.color_161824) : androidx.databinding.ViewDataBinding.getColorFromResource(textThree, R.color.color_969696);
        }

        // These listeners and layout values depend on no variable, so they are applied only on a
        // full rebind; the numbers go to ViewLayoutHelper unchanged.
        if ((dirtyFlags & 0x8L) != 0) {
            // A tab's label and its indicator bar get different callbacks that select the same
            // page, so either one can be tapped.
            ViewClickBinder.setOnClick(this.viewOne, mCallback2);
            ViewLayoutHelper.setMarginTop(this.viewOne, 8);
            ViewLayoutHelper.setSize(this.viewOne, 64, 4);
            ViewClickBinder.setOnClick(this.viewTwo, mCallback4);
            ViewLayoutHelper.setMarginTop(this.viewTwo, 8);
            ViewLayoutHelper.setSize(this.viewTwo, 64, 4);
            ViewClickBinder.setOnClick(this.viewThree, mCallback6);
            ViewLayoutHelper.setMarginTop(this.viewThree, 8);
            ViewLayoutHelper.setSize(this.viewThree, 64, 4);
            ViewClickBinder.setOnClick(this.textOne, mCallback1);
            ViewLayoutHelper.setMarginLeft(this.textOne, 82);
            ViewLayoutHelper.setMarginTop(this.textOne, 18);
            ViewLayoutHelper.setTextSize(this.textOne, 32);
            ViewClickBinder.setOnClick(this.textTwo, mCallback3);
            ViewLayoutHelper.setMarginTop(this.textTwo, 18);
            ViewLayoutHelper.setTextSize(this.textTwo, 32);
            ViewClickBinder.setOnClick(this.textThree, mCallback5);
            ViewLayoutHelper.setMarginRight(this.textThree, 82);
            ViewLayoutHelper.setMarginTop(this.textThree, 18);
            ViewLayoutHelper.setTextSize(this.textThree, 32);
            ViewLayoutHelper.setMarginTop(this.pager, 34);
        }
        // Views are written only when the tab state was recomputed; otherwise their current colors
        // and visibility stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            this.viewOne.setVisibility(viewOneVisibility);
            this.viewTwo.setVisibility(viewTwoVisibility);
            this.viewThree.setVisibility(viewThreeVisibility);
            this.textOne.setTextColor(((textOneColor)));
            this.textTwo.setTextColor(((textTwoColor)));
            this.textThree.setTextColor(((textThreeColor)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time, so clicks before setActivity, or after it is set to
        // null, do nothing.
        com.belrilin.doukuai.ui.douyintool.DouYinToolBoxActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Only ids 1 to 6 exist; any other id falls through the switch with no effect.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.selectPage(0)
                if (activityJavaLangObjectNull) {
                    activity.selectPage(0);
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.selectPage(2)
                if (activityJavaLangObjectNull) {
                    activity.selectPage(2);
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.selectPage(1)
                if (activityJavaLangObjectNull) {
                    activity.selectPage(1);
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.selectPage(2)
                if (activityJavaLangObjectNull) {
                    activity.selectPage(2);
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.selectPage(1)
                if (activityJavaLangObjectNull) {
                    activity.selectPage(1);
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.selectPage(0)
                if (activityJavaLangObjectNull) {
                    activity.selectPage(0);
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1: viewModel.state, 0x2: activity, 0x4: viewModel, 0x8: initial/full rebind;
    // higher bits record which branch each tab state took
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
