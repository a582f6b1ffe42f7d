/*
 * Keeps the star-rank screen's views in step with a StarRankActVM. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later swaps those
 * bits out under a lock and updates only the views whose bits are set. Four observables are
 * tracked in local slots 0 to 3: the empty flag, the single-category flag, the category list and
 * the title. Each is registered again whenever its section runs. An included empty-state binding
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

/**
 * Implements the click callback so that mCallback82, with source id 1, routes clicks to _internalCallbackOnClick.
 */
public class ActStarRankBindingImpl extends ActStarRankBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. view_rank_empty is placed inside the view at binding
     * index 13, and its binding is stored at index 15.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the length of the bindings array, matching the count passed to mapBindings in the
        // first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(13, 
            new String[] {"view_rank_empty"},
            new int[] {15},
            new int[] {com.lorridor.R.layout.view_rank_empty});
        // Views that have ids but no binding expressions get fixed slots here: 14, 16 and 17. The
        // second constructor passes them to the base class as layoutBar, appBar and starPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorridor.R.id.layout_bar, 14);
        sViewsWithIds.put(com.lorridor.R.id.app_bar_new, 16);
        sViewsWithIds.put(com.lorridor.R.id.star_pager, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.RelativeLayout mboundView13;
    // included layout
    @Nullable
    public final com.lorridor.databinding.ViewRankEmptyBinding mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback82;

    public ActStarRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views and the included binding into an 18-slot array,
        // using the indexes set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActStarRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lorridor.ui.widget.tablayout.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clearing the tag removes the marker that was used to find this bound view during
        // mapping.
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.lorridor.databinding.ViewRankEmptyBinding) bindings[15];
        // Registers the included empty-state binding as a child of this binding.
        setContainedBinding(this.mboundView15);;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tabLayout.setTag(null);
        this.rankList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings can update
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still runs every section of executeBindings. Each data mask
                // (0x31, 0x32, 0x34, 0x38) contains this bit, and 0x20 alone also guards the fixed
                // layout block.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included one still does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 selects the viewModel variable. Any other id leaves things unchanged and returns
        // false.
        if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.star.StarRankActVM) variable);
        }
        else {
            variableSet = false;
            ;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belrilin.doukuai.star.StarRankActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every data mask also contains 0x10, so a new view model re-reads and re-registers
            // all four observables. The fixed layout block under 0x20 is skipped.
            mDirtyFlags |= 0x10L;
        }
        // Lets callbacks observing this binding see that its viewModel property changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // marks the binding dirty; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEmptyFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSingleCategoryChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCategoriesChanged((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.StarCategory>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyFlagChanged(androidx.databinding.ObservableBoolean ViewModelEmptyFlag, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSingleCategoryChanged(androidx.databinding.ObservableBoolean ViewModelSingleCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoriesChanged(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.StarCategory> ViewModelCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a title change arrives as slot 3 and sets 0x8. The next executeBindings then
     * runs only the 0x38 sections, re-reading the title and setting mboundView7's text.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change during this pass sets fresh
        // bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.doukuai.star.StarRankActVM viewModel = mViewModel;
        int viewModelEmptyGoneIntViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.StarCategory> viewModelCategories = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.belrilin.doukuai.bean.StarCategory> viewModelCategoryItemBind = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelEmptyFlag = null;
        androidx.databinding.ObservableBoolean viewModelSingleCategoryFlag = null;
        boolean viewModelEmpty = false;
        boolean viewModelSingleCategory = false;
        int viewModelSingleCategoryIntViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3f covers flags 0 to 5. Nothing is read from the view model unless one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the empty flag changed (0x1), the view model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.empty : null
                    viewModelEmptyFlag = ((viewModel != null) ? viewModel.getEmpty() : null);

                    // Registering again on each pass makes slot 0 follow whichever
                    // ObservableBoolean the current view model returns.
                    updateRegistration(0, viewModelEmptyFlag);
                    // If the view model or the flag is null, viewModelEmpty stays false, so the
                    // empty-state view ends up GONE.
                    if (viewModelEmptyFlag != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModelEmptyFlag.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.empty ? View.VISIBLE : View.GONE
                    viewModelEmptyGoneIntViewVISIBLEViewGONE = ((viewModelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The single-category result is inverted. A true flag hides mboundView11 (GONE), and
            // false or a null view model shows it.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.singleCategory : null
                    viewModelSingleCategoryFlag = ((viewModel != null) ? viewModel.getSingleCategory() : null);

                    updateRegistration(1, viewModelSingleCategoryFlag);
                    if (viewModelSingleCategoryFlag != null) {
                        // read viewModel.singleCategory
                        viewModelSingleCategory = viewModelSingleCategoryFlag.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSingleCategory) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.singleCategory ? View.GONE : View.VISIBLE
                    viewModelSingleCategoryIntViewGONEViewVISIBLE = ((viewModelSingleCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The categories list and its item binding are read together, but only the list is
            // registered. A new item binding is therefore picked up only when 0x34 fires again.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.categories : null
                    viewModelCategories = ((viewModel != null) ? viewModel.getCategories() : null);
                    // read viewModel != null ? viewModel.categoryItemBind : null
                    viewModelCategoryItemBind = ((viewModel != null) ? viewModel.getCategoryItemBind() : null);

                    updateRegistration(2, viewModelCategories);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);

                    updateRegistration(3, viewModelTitle);
                // A null title observable leaves the text null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Views are written only after every value has been read, each under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView11.setVisibility(viewModelSingleCategoryIntViewGONEViewVISIBLE);
        }
        // This block runs only after invalidateAll, including the call in the constructor. These
        // fixed sizes, paddings and margins do not depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewLayoutHelper.setPaddingTop(this.headerLayout, 16);
            ViewLayoutHelper.setHeight(this.mboundView1, 549);
            // Clicks go through mCallback82 to _internalCallbackOnClick.
            ViewClickBinder.bindClick(this.mboundView11, mCallback82);
            ViewLayoutHelper.setSize(this.mboundView11, 84, 80);
            ViewLayoutHelper.setSize(this.mboundView12, 28, 16);
            ViewLayoutHelper.setMarginLeft(this.mboundView2, 190);
            ViewLayoutHelper.setMarginTop(this.mboundView2, 10);
            ViewLayoutHelper.setSize(this.mboundView2, 178, 206);
            ViewLayoutHelper.setMinWidth(this.mboundView4, 34);
            ViewLayoutHelper.setHeight(this.mboundView4, 184);
            ViewLayoutHelper.setMarginBottom(this.mboundView5, 48);
            ViewLayoutHelper.setSize(this.mboundView5, 378, 64);
            ViewLayoutHelper.setMarginBottom(this.mboundView6, 48);
            ViewLayoutHelper.setPaddingTop(this.mboundView6, 8);
            ViewLayoutHelper.setTextSize(this.mboundView7, 24);
            ViewLayoutHelper.setHeight(this.tabLayout, 60);
            ViewLayoutHelper.setPaddingLeft(this.tabLayout, 20);
            ViewLayoutHelper.setPaddingRight(this.tabLayout, 20);
            ViewLayoutHelper.setHeight(this.rankList, 96);
            ViewLayoutHelper.setMarginRight(this.rankList, 24);
            ViewLayoutHelper.setPaddingBottom(this.rankList, 96);
            ViewStateHelper.setNestedScrolling(this.rankList, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Visibility is set on the included layout's root view, because the included
                // binding itself is not a view.
                this.mboundView15.getRoot().setVisibility(viewModelEmptyGoneIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Written whenever flag 0x8, 0x10 or 0x20 is set, even if the title string is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The item binding and the list are applied together whenever either could have
            // changed. The trailing nulls pass no custom adapter or other options.
            BindingRecyclerViewAdapters.setAdapter(this.rankList, BindingCollectionAdapters.toItemBinding(viewModelCategoryItemBind), viewModelCategories, null, null, null, null);
        }
        // The included binding runs last, so its own dirty bits are flushed in the same pass.
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belrilin.doukuai.star.StarRankActVM viewModel = mViewModel;



        // If no view model is set, the click is dropped. Otherwise the click is forwarded to
        // showCategoryPop.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showCategoryPop();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.singleCategory
        flag 2 (0x4L): viewModel.categories
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.singleCategory ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.singleCategory ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.empty ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
