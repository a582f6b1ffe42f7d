/*
 * Binds the three-tab title row. Each tab shows the title of one of the view model's first three
 * categories, and its background and text colour depend on whether that category's selection value
 * is 1. Setting the view model, or a change to its observed category list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads up to three categories and applies
 * each tab's look, while fixed sizes and click callbacks are applied only on a full invalidation.
 * A tab click reaches _internalCallbackOnClick with a source id and passes that tab's category id
 * to openCouponLimit.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class HomeMiaoShaTitleBindingImpl extends HomeMiaoShaTitleBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView tabOne;
    @NonNull
    public final android.widget.TextView tabTwo;
    @NonNull
    public final android.widget.TextView tabThree;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public HomeMiaoShaTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root row at index 0 and the three tab text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HomeMiaoShaTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, is reserved for the category list.
        super(bindingComponent, root, 1);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.tabOne = (android.widget.TextView) bindings[1];
        this.tabOne.setTag(null);
        this.tabTwo = (android.widget.TextView) bindings[2];
        this.tabTwo.setTag(null);
        this.tabThree = (android.widget.TextView) bindings[3];
        this.tabThree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the all-ones start value with the full-invalidation bit and queues the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidation. With 0x1 (list content) and 0x4 (view model) it
                // forms the 0xd mask, and no setter raises 0x2.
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
        // Ids 19 and 21 select the title and the view model; any other id returns false.
        if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the title: no dirty bit or notification is raised, and executeBindings takes
        // tab text from the categories rather than from this field.
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next bind re-read the categories from the new view model and
            // re-register on its list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<com.belrilin.entity.home.Category>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<com.belrilin.entity.home.Category> Items, int fieldId) {
        switch (fieldId) {
            // Content changes of the registered list arrive with fieldId 0 and set 0x1. Only the
            // list itself is observed, so a change to a category's own fields does not reach this
            // method.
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
        // Reading and clearing the bits in one locked step means a change made during the bind
        // queues a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.belrilin.entity.home.Category> items = null;
        com.belrilin.entity.home.Category item2 = null;
        com.belrilin.entity.home.Category item3 = null;
        java.lang.String title2 = null;
        android.graphics.drawable.Drawable tabTwoDrawable = null;
        android.graphics.drawable.Drawable tabThreeDrawable = null;
        int tabTwoTextColor = 0;
        boolean iItem3IsSelected1 = false;
        java.lang.String title3 = null;
        int tabThreeTextColor = 0;
        android.graphics.drawable.Drawable tabOneDrawable = null;
        int tabOneTextColor = 0;
        boolean iItem2IsSelected1 = false;
        boolean iItem1IsSelected1 = false;
        java.lang.String title1 = null;
        com.belrilin.entity.home.Category item = null;
        int item3IsSelected = 0;
        int item2IsSelected = 0;
        int itemIsSelected = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.categories
                items = viewModel.getCategories();
            }
            // Re-registers local field 0 on the current list, or clears it when the view model or
            // its list is null.
            updateRegistration(0, items);


            if ((dirtyFlags & 0xdL) != 0) {
                    // A list shorter than three entries leaves the missing categories null.
                    if (items != null) {
                        // read viewModel.categories.get(2)
                        if (items.size() > 2) item3 = items.get(2);
                        // read viewModel.categories.get(1)
                        if (items.size() > 1) item2 = items.get(1);
                        // read viewModel.categories.get(0)
                        if (items.size() > 0) item = items.get(0);
                    }


                    // A missing category keeps selection value 0 and a null title. For example,
                    // with a two-entry list the third tab gets null text, bg_f8_16 and
                    // color_141414.
                    if (item3 != null) {
                        // read viewModel.categories.get(2).isSelect
                        item3IsSelected = item3.isSelect();
                        // read viewModel.categories.get(2).title
                        title3 = item3.getTitle();
                    }
                    if (item2 != null) {
                        // read viewModel.categories.get(1).isSelect
                        item2IsSelected = item2.isSelect();
                        // read viewModel.categories.get(1).title
                        title2 = item2.getTitle();
                    }
                    if (item != null) {
                        // read viewModel.categories.get(0).isSelect
                        itemIsSelected = item.isSelect();
                        // read viewModel.categories.get(0).title
                        title1 = item.getTitle();
                    }


                    // read viewModel.categories.get(2).isSelect == 1
                    iItem3IsSelected1 = (item3IsSelected) == (1);
                    // read viewModel.categories.get(1).isSelect == 1
                    iItem2IsSelected1 = (item2IsSelected) == (1);
                    // read viewModel.categories.get(0).isSelect == 1
                    iItem1IsSelected1 = (itemIsSelected) == (1);
                // These bits only record, in the local copy, which resource each tab picked; they
                // are never written back to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(iItem3IsSelected1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(iItem2IsSelected1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(iItem1IsSelected1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.categories.get(2).isSelect == 1 ? @drawable/bg_button_red_100 : @drawable/bg_f8_16
                    tabThreeDrawable = ((iItem3IsSelected1) ? (getDrawableFromResource(tabThree, R.drawable.bg_button_red_100)) : (getDrawableFromResource(tabThree, R.drawable.bg_f8_16)));
                    // read viewModel.categories.get(2).isSelect == 1 ? @color/color_FFFFFF : @color/color_141414
                    tabThreeTextColor = ((iItem3IsSelected1) ? (getColorFromResource(tabThree, R.color.color_FFFFFF)) : (getColorFromResource(tabThree, R.color.color_141414)));
                    // read viewModel.categories.get(1).isSelect == 1 ? @drawable/bg_button_red_100 : @drawable/bg_f8_16
                    tabTwoDrawable = ((iItem2IsSelected1) ? (getDrawableFromResource(tabTwo, R.drawable.bg_button_red_100)) : (getDrawableFromResource(tabTwo, R.drawable.bg_f8_16)));
                    // read viewModel.categories.get(1).isSelect == 1 ? @color/color_FFFFFF : @color/color_141414
                    tabTwoTextColor = ((iItem2IsSelected1) ? (getColorFromResource(tabTwo, R.color.color_FFFFFF)) : (getColorFromResource(tabTwo, R.color.color_141414)));
                    // read viewModel.categories.get(0).isSelect == 1 ? @drawable/bg_button_red_100 : @drawable/bg_f8_16
                    tabOneDrawable = ((iItem1IsSelected1) ? (getDrawableFromResource(tabOne, R.drawable.bg_button_red_100)) : (getDrawableFromResource(tabOne, R.drawable.bg_f8_16)));
                    // read viewModel.categories.get(0).isSelect == 1 ? @color/color_FFFFFF : @color/color_141414
                    tabOneTextColor = ((iItem1IsSelected1) ? (getColorFromResource(tabOne, R.color.color_FFFFFF)) : (getColorFromResource(tabOne, R.color.color_141414)));
            }
        }
        // Click callbacks and the identical text size and dimensions of the three tabs are applied
        // only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewStateHelper.setState(this.linearLayout, true);
            ViewClickBinder.setOnClick(this.tabOne, mCallback4);
            ViewLayoutHelper.setTextSize(this.tabOne, 32);
            ViewLayoutHelper.setSize(this.tabOne, 231, 64);
            ViewClickBinder.setOnClick(this.tabTwo, mCallback3);
            ViewLayoutHelper.setTextSize(this.tabTwo, 32);
            ViewLayoutHelper.setSize(this.tabTwo, 231, 64);
            ViewClickBinder.setOnClick(this.tabThree, mCallback1);
            ViewLayoutHelper.setTextSize(this.tabThree, 32);
            ViewLayoutHelper.setSize(this.tabThree, 231, 64);
        }
        // Runs for any view-model, list or full-invalidation bit, applying the background, text
        // and colour derived above to each tab; null titles are passed to the text adapter as they
        // are.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewStateHelper.setBackground(this.tabOne, tabOneDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabOne, title1);
            this.tabOne.setTextColor(tabOneTextColor);
            ViewStateHelper.setBackground(this.tabTwo, tabTwoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTwo, title2);
            this.tabTwo.setTextColor(tabTwoTextColor);
            ViewStateHelper.setBackground(this.tabThree, tabThreeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabThree, title3);
            this.tabThree.setTextColor(tabThreeTextColor);
        }
    }
    /**
     * Each case re-reads the view model's categories at click time, so a tab acts on whichever
     * category currently sits at its index.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel viewModel = mViewModel;
        java.util.ArrayList<com.belrilin.entity.home.Category> viewModelCategories = null;
        com.belrilin.entity.home.Category item2 = null;
        com.belrilin.entity.home.Category item1 = null;
        com.belrilin.entity.home.Category item = null;
        int viewModelCategoriesGet0Id = 0;
        int item2Id = 0;
        int viewModelCategoriesGet2Id = 0;

        // source ids: 1 = first tab, 2 = second tab, 3 = third tab
        switch(sourceId) {
            case 1: {
                // If the view model, its list or the entry is null, the click does nothing.
                if (viewModel != null) {
                    viewModelCategories = viewModel.getCategories();
                    if (viewModelCategories != null) {
                        // read viewModel.categories.get(0)
                        item1 = viewModelCategories.get(0);
                        if (item1 != null) {
                            // read viewModel.categories.get(0).id
                            viewModelCategoriesGet0Id = item1.getId();


                            // Passes the first category's id: with id 7 in slot 0,
                            // openCouponLimit(7) is called.
                            viewModel.openCouponLimit(viewModelCategoriesGet0Id);
                        }
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModelCategories = viewModel.getCategories();
                    if (viewModelCategories != null) {
                        // read viewModel.categories.get(1)
                        item2 = viewModelCategories.get(1);
                        if (item2 != null) {
                            // read viewModel.categories.get(1).id
                            item2Id = item2.getId();


                            // The second tab (source id 2) uses the category at index 1.
                            viewModel.openCouponLimit(item2Id);
                        }
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModelCategories = viewModel.getCategories();
                    if (viewModelCategories != null) {
                        // read viewModel.categories.get(2)
                        item = viewModelCategories.get(2);
                        if (item != null) {
                            // read viewModel.categories.get(2).id
                            viewModelCategoriesGet2Id = item.getId();


                            // The third tab (source id 3) uses the category at index 2.
                            viewModel.openCouponLimit(viewModelCategoriesGet2Id);
                        }
                    }
                }
                break;
            }
        }
    }
    // pending-change bits; all set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
