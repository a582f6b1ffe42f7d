/*
 * Binds a flash-sale fragment layout to a LocalLifeFlashSaleFragmentVM. Six observables on the
 * view model fill a countdown of hour, minute and second TextViews, an empty-state text, a
 * scrolling message view and a RecyclerView of SekillListItem rows. Setting the view model, or a
 * change in any observed field, sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected view model
 * members, moves its listeners onto them and pushes their values into the views. A full
 * invalidation also applies fixed margins, sizes and text sizes.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentLocalLifeFlashSaleBindingImpl extends FragmentLocalLifeFlashSaleBinding {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings finds every view through its tag.
     */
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Message view from bindings slot 7. It is filled only through FlashSaleMessageView.initData
     * in executeBindings, never by direct text setters.
     */
    @NonNull
    public final com.belrilin.modules.locallife.view.view.FlashSaleMessageView mboundView7;

    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentLocalLifeFlashSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-entry array, indices 0 to 9, which the three-argument
        // constructor below unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentLocalLifeFlashSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, matching the registration ids 0 to 5 used in
        // executeBindings. The casts rely on fixed array positions, so reordering the views in the
        // layout breaks them.
        super(bindingComponent, root, 6
            , (com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 and 7 are kept in this class; the other eight views were handed to the
        // superclass above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been collected; the root instead gets
        // the binding itself through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.belrilin.modules.locallife.view.view.FlashSaleMessageView) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvEmptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.tvHourSeparator.setTag(null);
        this.tvHour.setTag(null);
        this.tvMinuteSeparator.setTag(null);
        this.tvMinute.setTag(null);
        this.tvSecond.setTag(null);
        // Associates this binding with the root view so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // mDirtyFlags starts at -1 with every bit set; this call replaces it with 0x80, so the
        // first pass fills every view and applies the one-time sizing.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, yet every mask tested in executeBindings includes 0x80, so every section
     * runs. Earlier pending bits are overwritten, and the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules a later executeBindings pass, and the bits set above decide what that pass
        // updates.
        requestRebind();
    }

    /**
     * Returns true between a change and the executeBindings pass that zeroes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted and routed to setViewModel; it is the same id that
     * setViewModel announces. Any other id leaves the state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every section mask, so a new view model, null included, makes the next
     * pass re-read and re-register all six members. With null, every local stays null and the
     * texts and list are cleared.
     */
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so case N must set
     * the bit for slot N. For example, slot 0 sets 0x1 and rebinds tvHour, slot 3 sets 0x8 for
     * tvSecond, and slot 4 sets 0x10 for tvMinute.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMessagesChanged((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<com.belrilin.entity.locallife.SekillListItem>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onEmptyTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true, which leads to a rebind. Any other
     * field id returns false and changes nothing. The five handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessagesChanged(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<com.belrilin.entity.locallife.SekillListItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and zeroed under the lock, so a change that arrives while the views
        // are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.hour
        androidx.databinding.ObservableField<java.lang.String> viewModelHourGet = null;
        // viewModel.messages
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelMessages = null;
        // viewModel
        com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM viewModel = mViewModel;
        // viewModel.items
        androidx.databinding.ObservableArrayList<com.belrilin.entity.locallife.SekillListItem> viewModelItems = null;
        // viewModel.items != null
        boolean viewModelItemsJavaLangObjectNull = false;
        // viewModel.second
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondGet = null;
        // viewModel.minute
        androidx.databinding.ObservableField<java.lang.String> viewModelMinuteGet = null;
        // viewModel.emptyText
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        // viewModel.messages != null
        boolean viewModelMessagesJavaLangObjectNull = false;
        // viewModel.emptyText.get()
        java.lang.String viewModelEmptyTextGet = null;
        // viewModel.messages
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelMessages1 = null;
        // viewModel.hour.get()
        java.lang.String viewModelHourGetGet = null;
        // viewModel.items
        androidx.databinding.ObservableArrayList<com.belrilin.entity.locallife.SekillListItem> viewModelItems1 = null;
        // viewModel.second != null
        boolean viewModelSecondJavaLangObjectNull = false;
        // viewModel.second.get()
        java.lang.String viewModelSecondGetGet = null;
        // viewModel.itemBinding5
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.belrilin.entity.locallife.SekillListItem> viewModelItemBinding5 = null;
        // viewModel.minute != null
        boolean viewModelMinuteJavaLangObjectNull = false;
        // viewModel.minute.get()
        java.lang.String viewModelMinuteGetGet = null;

        // 0xff covers all eight bits; this block only reads values, and the setters further down
        // test their own masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section runs when its own slot bit, 0x40 or 0x80 is set. For example,
            // onTitleChanged sets 0x1: 0x1 & 0xc1 is nonzero, so the hour is re-read, while 0x1 &
            // 0xc2 is zero, so the messages are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hour
                        viewModelHourGet = viewModel.getHour();
                    }
                    // Registration happens even when the value is null, which drops this slot's
                    // listener from any previous observable, so a replaced view model's field
                    // stops triggering rebinds.
                    updateRegistration(0, viewModelHourGet);


                    if (viewModelHourGet != null) {
                        // read viewModel.hour.get()
                        viewModelHourGetGet = viewModelHourGet.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messages
                        viewModelMessages = viewModel.getTags();
                    }
                    updateRegistration(1, viewModelMessages);


                    // read viewModel.messages != null
                    viewModelMessagesJavaLangObjectNull = (viewModelMessages) != (null);
                    // When the list is null, viewModelMessages1 stays null and initData receives
                    // null.
                    if (viewModelMessagesJavaLangObjectNull) {




                        // read viewModel.messages != null ? viewModel.messages : null
                        viewModelMessages1 = viewModelMessagesJavaLangObjectNull ? viewModelMessages : null;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // The item binding and the list are read together because setAdapter below
                    // needs both; without a view model both stay null.
                    if (viewModel != null) {
                        // read viewModel.itemBinding5
                        viewModelItemBinding5 = viewModel.getItemBinding5();
                        // read viewModel.items
                        viewModelItems = viewModel.getSeckillItems();
                    }
                    updateRegistration(2, viewModelItems);


                    // read viewModel.items != null
                    viewModelItemsJavaLangObjectNull = (viewModelItems) != (null);
                    if (viewModelItemsJavaLangObjectNull) {




                        // read viewModel.items != null ? viewModel.items : null
                        viewModelItems1 = viewModelItemsJavaLangObjectNull ? viewModelItems : null;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.second
                        viewModelSecondGet = viewModel.getSecond();
                    }
                    updateRegistration(3, viewModelSecondGet);


                    // read viewModel.second != null
                    viewModelSecondJavaLangObjectNull = (viewModelSecondGet) != (null);
                    if (viewModelSecondJavaLangObjectNull) {




                        // read viewModel.second.get()
                        viewModelSecondGetGet = viewModelSecondGet.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minute
                        viewModelMinuteGet = viewModel.getMinute();
                    }
                    updateRegistration(4, viewModelMinuteGet);


                    // read viewModel.minute != null
                    viewModelMinuteJavaLangObjectNull = (viewModelMinuteGet) != (null);
                    if (viewModelMinuteJavaLangObjectNull) {




                        // read viewModel.minute.get()
                        viewModelMinuteGetGet = viewModelMinuteGet.get();
                    }
            }
            // The empty-state text comes from getDistanceTip and sits in slot 5, whose bit 0x20
            // re-runs only this section and the tvEmptyText setter.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.getDistanceTip();
                    }
                    updateRegistration(5, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyText.get()
                        viewModelEmptyTextGet = viewModelEmptyText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs only for mask 0xc2, so countdown or item changes never re-initialise the
            // message view.
            com.belrilin.modules.locallife.view.view.FlashSaleMessageView.initData(this.mboundView7, viewModelMessages1);
        }
        // The view model bit 0x40 is not in this mask, so swapping view models does not re-run
        // these sizing calls.
        if ((dirtyFlags & 0x80L) != 0) {
            // one-time sizing of the views, only on full invalidation

            ViewLayoutHelper.setTopMargin(this.refreshLayout, 32);
            ViewLayoutHelper.setLeftMargin(this.tvEmptyText, 28);
            ViewLayoutHelper.setTopMargin(this.tvEmptyText, 14);
            ViewLayoutHelper.setTextSize(this.tvEmptyText, 28);
            // Nested scrolling is turned off on the list here, and nothing else in this binding
            // turns it back on.
            ViewStateHelper.setNestedScrollingEnabled(this.recyclerView, Boolean.valueOf(false));
            ViewLayoutHelper.setHeight(this.tvHourSeparator, 36);
            ViewLayoutHelper.setLeftMargin(this.tvHourSeparator, 4);
            ViewLayoutHelper.setTextSize(this.tvHourSeparator, 24);
            ViewLayoutHelper.setLeftMargin(this.tvHour, 8);
            ViewLayoutHelper.setTextSize(this.tvHour, 24);
            ViewLayoutHelper.setSize(this.tvHour, 36, 36);
            ViewLayoutHelper.setHeight(this.tvMinuteSeparator, 36);
            ViewLayoutHelper.setLeftMargin(this.tvMinuteSeparator, 4);
            ViewLayoutHelper.setTextSize(this.tvMinuteSeparator, 24);
            ViewLayoutHelper.setLeftMargin(this.tvMinute, 4);
            ViewLayoutHelper.setTextSize(this.tvMinute, 24);
            ViewLayoutHelper.setSize(this.tvMinute, 36, 36);
            ViewLayoutHelper.setLeftMargin(this.tvSecond, 4);
            ViewLayoutHelper.setTextSize(this.tvSecond, 24);
            ViewLayoutHelper.setSize(this.tvSecond, 36, 36);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Without a view model or emptyText, null is passed through to the adapter.
            TextViewBindingAdapter.setText(this.tvEmptyText, viewModelEmptyTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The item binding is wrapped by toItemBinding on every pass; the four trailing nulls
            // leave the adapter, item ids, view holder factory and differ config unspecified.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding5), viewModelItems1, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Hour, minute and second are each set only when their own mask matches, so one
            // ticking field does not rewrite the other two.
            TextViewBindingAdapter.setText(this.tvHour, viewModelHourGetGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvMinute, viewModelMinuteGetGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvSecond, viewModelSecondGetGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hour
        flag 1 (0x2L): viewModel.messages
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.second
        flag 4 (0x10L): viewModel.minute
        flag 5 (0x20L): viewModel.emptyText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
