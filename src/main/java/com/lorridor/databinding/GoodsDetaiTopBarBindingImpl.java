/*
 * Concrete top-bar binding that maps 13 views and keeps one dirty bit per input. In
 * `executeBindings`, it turns the view model's `selectedTab` value into which indicator view is
 * visible and which label is selected, and its `recommendVisibility` into the third tab's
 * visibility. Five click listeners, built once in the constructor, each carry a numeric id.
 * `_internalCallbackOnClick` routes that id to a view-model action: back, tab selection or the
 * top-right button. Setters and field callbacks only set bits and request a rebind;
 * `executeBindings` reads and clears the bits under the lock and does the work.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

public class GoodsDetaiTopBarBindingImpl extends GoodsDetaiTopBarBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // `ll_menu` has no binding expression, so it has no tag; registering its id gives it slot
        // 12, which the constructor passes as `menuExtra`.
        sViewsWithIds.put(R.id.ll_menu, 12);
    }
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback15;

    public GoodsDetaiTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 11 come from tagged views, and 12 comes from the id registered in
        // `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GoodsDetaiTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is `selectedTab` and 1 is `recommendVisibility`.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // `menuExtra` is not cleared here, because it was found by id and carries no binding tag.
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.tabFirst.setTag(null);
        this.tabSecond.setTag(null);
        this.tabThird.setTag(null);
        this.topBarLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        // The listeners must exist before this call, because the full pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it passes the masks 0xf, 0xd, 0xe and 0x8, so the
                // first pass writes everything.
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
            setViewModel((GoodsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model rereads `selectedTab` and
            // `recommendVisibility`.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the `updateRegistration` calls: 0 for `selectedTab`, 1 for
        // `recommendVisibility`.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(ObservableField<Integer> ViewModelSelectedTab, int fieldId) {
        // Only `fieldId` 0, the whole-value change, marks the field dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendVisibility(ObservableField<Integer> ViewModelRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during the view writes set a
        // fresh bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailVM viewModel = mViewModel;
        boolean viewModelSelectedTabInt1 = false;
        boolean viewModelSelectedTabInt2 = false;
        boolean viewModelSelectedTabInt3 = false;
        int viewModelSelectedTabInt1ViewVISIBLEViewINVISIBLE = 0;
        int viewModelSelectedTabInt2ViewVISIBLEViewINVISIBLE = 0;
        int viewModelSelectedTabInt3ViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet = 0;
        Integer viewModelSelectedTabGet = null;
        ObservableField<Integer> viewModelSelectedTab = null;
        Integer viewModelRecommendVisibilityGet = null;
        ObservableField<Integer> viewModelRecommendVisibility = null;

        // 0xf covers every input bit; without any of them the pass only skips to the writes, which
        // then also find nothing to do.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is `selectedTab` 0x1, view model 0x4 and full refresh 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Registering the current field, or null, moves the slot-0 listener off any
                // previously bound field.
                updateRegistration(0, viewModelSelectedTab);

                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet = ViewDataBinding.safeUnbox(viewModelSelectedTabGet);
                // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 2
                viewModelSelectedTabInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet) == (2);
                // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 3
                viewModelSelectedTabInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet) == (3);
                // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 1
                viewModelSelectedTabInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet) == (1);
                // These bits go into the local copy, not `mDirtyFlags`, so they end with this pass
                // and do not schedule another.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedTabInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedTabInt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedTabInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 2 ? View.VISIBLE : View.INVISIBLE
                viewModelSelectedTabInt2ViewVISIBLEViewINVISIBLE = ((viewModelSelectedTabInt2) ? (View.VISIBLE) : (View.INVISIBLE));
                // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 3 ? View.VISIBLE : View.INVISIBLE
                viewModelSelectedTabInt3ViewVISIBLEViewINVISIBLE = ((viewModelSelectedTabInt3) ? (View.VISIBLE) : (View.INVISIBLE));
                // read ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 1 ? View.VISIBLE : View.INVISIBLE
                viewModelSelectedTabInt1ViewVISIBLEViewINVISIBLE = ((viewModelSelectedTabInt1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0xe is `recommendVisibility` 0x2, view model 0x4 and full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.recommendVisibility
                    viewModelRecommendVisibility = viewModel.getRecommendVisibility();
                }
                updateRegistration(1, viewModelRecommendVisibility);

                if (viewModelRecommendVisibility != null) {
                    // read viewModel.recommendVisibility.get()
                    viewModelRecommendVisibilityGet = viewModelRecommendVisibility.get();
                }
            }
        }
        // The indicators and labels share one mask and one value, so for a value of 1 to 3 exactly
        // one indicator and one label match, and for any other value none do.
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstView.setVisibility(viewModelSelectedTabInt1ViewVISIBLEViewINVISIBLE);
            this.secondView.setVisibility(viewModelSelectedTabInt2ViewVISIBLEViewINVISIBLE);
            this.thirdView.setVisibility(viewModelSelectedTabInt3ViewVISIBLEViewINVISIBLE);
            ViewStateHelper.setSelected(this.titleText, viewModelSelectedTabInt1);
            ViewStateHelper.setSelected(this.subtitleText, viewModelSelectedTabInt2);
            ViewStateHelper.setSelected(this.countText, viewModelSelectedTabInt3);
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewClickBinder.setOnClick(this.backButton, mCallback15);
            ViewClickBinder.setOnClick(this.moreButton, mCallback20);
            ViewClickBinder.setOnClick(this.tabFirst, mCallback16);
            ViewClickBinder.setOnClick(this.tabSecond, mCallback17);
            ViewClickBinder.setOnClick(this.tabThird, mCallback19);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The third tab follows `recommendVisibility`; the helper gets null when the view
            // model or the field is missing.
            ViewStateHelper.setVisibility(this.tabThird, viewModelRecommendVisibilityGet);
        }
    }

    /**
     * `callbackArg_0` is the id given to the listener at construction. The view model is read at
     * click time, so a click before `setViewModel`, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        GoodsDetailVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(callbackArg_0) {
            // The tab arguments 1 to 3 use the same numbering that `executeBindings` compares
            // `selectedTab` against; id 4 (third tab) passes 3.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(3);
                }
                break;
            }
            // Id 2, the first tab, passes 1.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(1);
                }
                break;
            }
            // Id 5 is the more button.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTopRightClick();
                }
                break;
            }
            // Id 3, the second tab, passes 2.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(2);
                }
                break;
            }
            // Id 1 is the back button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` replaces this with 0x8
     * before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel.recommendVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 3 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 3 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 2 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 2 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
