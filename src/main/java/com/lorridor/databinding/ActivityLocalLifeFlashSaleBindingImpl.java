/*
 * Drives the flash sale screen from LocalLifeFlashSaleVM through a mask of pending-change bits.
 * Bit 1 is the selected tab field, 2 that tab's select flag, 4 the tab list, 8 the model itself
 * and 16 a full rebind. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings clears the mask, reads only what the set bits need, re-registers listeners, and
 * then applies texts, colors, background, size and the tab adapter. Clicks come back through
 * _internalCallbackOnClick and reach the model when it is set.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrilin.entity.locallife.SekillTabBean;
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleVM;
import com.lorridor.R;
import com.lorridor.mvvm.BaseViewModel;

import common.binding.ViewLayoutHelper;
import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ActivityLocalLifeFlashSaleBindingImpl extends ActivityLocalLifeFlashSaleBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final TextView hourTimeText;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener tabClickListener;
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 16 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;

    public ActivityLocalLifeFlashSaleBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 through 10.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityLocalLifeFlashSaleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 3 matches the three slots that onFieldChange switches on.
        super(component, root, 3, (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[5],
              (TextView) bindings[3], (View) bindings[9], (RecyclerView) bindings[8],
              (TextView) bindings[6], (ViewPager) bindings[10]);
        this.backButton.setTag(null);
        this.titleIcon.setTag(null);
        this.tabBackground.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeIcon = (ImageView) bindings[4];
        this.timeIcon.setTag(null);
        this.hourTimeText = (TextView) bindings[7];
        this.hourTimeText.setTag(null);
        this.actionButton.setTag(null);
        this.tabList.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed id: 1 for back, 2 for the action button and 3 for the tab
        // background. _internalCallbackOnClick switches on that id.
        this.backClickListener = new com.lorridor.generated.callback.OnClickListener(this, 1);
        this.tabClickListener = new com.lorridor.generated.callback.OnClickListener(this, 3);
        this.actionClickListener = new com.lorridor.generated.callback.OnClickListener(this, 2);
        // Requested after the listeners exist, so the first pass can attach them in the bit-16
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 falls inside every mask executeBindings tests (31, 27, 25, 28 and 16), so a
            // full rebind refreshes every view.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 21, the viewModel variable, is accepted. A value of another type makes the cast
        // throw ClassCastException.
        if (21 == variableId) {
            this.setViewModel((LocalLifeFlashSaleVM) variable);
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable LocalLifeFlashSaleVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 belongs to masks 27, 25 and 28. A new model therefore rereads the selected
            // tab, its flag, the texts and the tab list, but skips the layout setup that only bit
            // 16 triggers.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int fieldId) {
        // Each index is the slot given to updateRegistration in executeBindings. The callbacks
        // return true only for field id 0, and only that return requests a rebind.
        switch (index) {
            case 0:
                return onChangeViewModel((ObservableField<SekillTabBean>) field, fieldId);
            case 1:
                return onChangeViewModelSelected((ObservableField<Boolean>) field, fieldId);
            case 2:
                return onChangeViewModelTabs((ObservableArrayList<SekillTabBean>) field, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ObservableField<SekillTabBean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 2 lies in mask 27 but not in 25. A flipped select flag recolors and resizes the tab,
     * while the text setters are skipped.
     */
    private boolean onChangeViewModelSelected(ObservableField<Boolean> viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 4 falls only in masks 31 and 28, so a change to the tab list rebuilds the adapter and
     * leaves colors and texts alone.
     */
    private boolean onChangeViewModelTabs(ObservableArrayList<SekillTabBean> viewModelTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        // Take and clear the dirty flags
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LocalLifeFlashSaleVM viewModel = this.viewModel;
        SekillTabBean bean = null;
        ObservableField<SekillTabBean> fieldSekillTabBeanObservableField;

        OnItemBind<SekillTabBean> tabItemBinding = null;
        ObservableArrayList<SekillTabBean> tabs = null;
        boolean selected;
        ObservableField<Boolean> fieldObservable;
        String timeText = null;
        String tipContent = null;
        int timeColor = 0;
        int tipColor = 0;
        Drawable tabDrawable = null;
        int size = 0;

        if ((flags & 31L) != 0) {

            // Mask 27 covers bits 1, 2, 8 and 16. The selected tab is reread even when only its
            // flag changed, because the flag is reached through that tab.
            if ((flags & 27L) != 0) {
                // read viewModel.selectedTab
                fieldSekillTabBeanObservableField = viewModel != null ? viewModel.getSelectedTab() : null;
                // Slot 0 moves its listener to the model's current selected-tab field, or removes
                // it when the model is null.
                this.updateRegistration(0, fieldSekillTabBeanObservableField);
                bean = fieldSekillTabBeanObservableField != null ? fieldSekillTabBeanObservableField.get() : null;
                // Mask 25 covers bits 1, 8 and 16. Texts depend only on the tab, the model or a
                // full rebind, and a null tab leaves both strings null.
                if ((flags & 25L) != 0) {
                    if (bean != null) {
                        timeText = bean.getShowHourTime();
                        tipContent = bean.getShowTip();
                    }
                }
            }

            if ((flags & 27L) != 0) {
                // read selectedTab.select
                fieldObservable = bean != null ? bean.isSelect() : null;
                // Slot 1 follows the select flag of whichever tab is selected now, so choosing
                // another tab also changes the watched flag.
                this.updateRegistration(1, fieldObservable);

                // safeUnbox turns a null field or a null value into false, so a missing tab
                // renders as unselected.
                selected = ViewDataBinding.safeUnbox(fieldObservable != null ? fieldObservable.get() : null);
                if ((flags & 27L) != 0) {
                    if (selected) {
                        flags |= 64L;
                        flags |= 256L;
                        flags |= 1024L;
                    } else {
                        flags |= 32L;
                        flags |= 128L;
                        flags |= 512L;
                    }
                    if (selected) {
                        flags |= 4096L;
                    } else {
                        flags |= 2048L;
                    }
                }
                // Worked case: when selected is true, both texts use color_FFFFFF, the tab gets
                // the select background and size becomes 152. When it is false, the colors are
                // color_141414 and color_969696, the background is the no-select one and size is
                // 144.
                timeColor = ViewDataBinding.getColorFromResource(this.hourTimeText, selected ? R.color.color_FFFFFF : R.color.color_141414);
                tipColor = ViewDataBinding.getColorFromResource(this.tipText, selected ? R.color.color_FFFFFF : R.color.color_969696);

                tabDrawable = ViewDataBinding.getDrawableFromResource(this.tabBackground, selected ? R.drawable.local_life_flash_sale_tab_select_bg : R.drawable.local_life_flash_sale_tab_no_select_bg);

                size = selected ? 152 : 144;
            }

            if ((flags & 28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabItemBinding
                    tabItemBinding = viewModel.getTabItemBinding();
                    // read viewModel.tabs
                    tabs = viewModel.getTabs();
                }
                // Slot 2 watches the tab list itself, so its changes set bit 4.
                this.updateRegistration(2, tabs);
            }
        }

        // These click listeners, sizes, margins and text sizes depend on no data. They are applied
        // only after invalidateAll.
        if ((flags & 16L) != 0) {
            ViewClickBinder.setOnClick(this.backButton, this.backClickListener);
            ViewLayoutHelper.setSize(this.backButton, 88, 88);
            ViewLayoutHelper.setSize(this.titleIcon, 170, 40);
            ViewClickBinder.setOnClick(this.tabBackground, this.tabClickListener);
            ViewLayoutHelper.setMarginLeft(this.tabBackground, 15);
            ViewLayoutHelper.setMarginTop(this.tabBackground, 20);
            ViewLayoutHelper.setMarginLeft(timeIcon, 24);
            ViewLayoutHelper.setTextSize(hourTimeText, 40);
            ViewClickBinder.setOnClick(this.actionButton, this.actionClickListener);
            ViewLayoutHelper.setHeight(this.actionButton, 72);
            ViewLayoutHelper.setMarginLeft(actionButton, 24);
            ViewLayoutHelper.setMarginRight(actionButton, 28);
            ViewLayoutHelper.setPaddingHorizontal(actionButton, 68);
            ViewLayoutHelper.setTextSize(actionButton, 28);
            ViewStateHelper.setNestedScrollingEnabled(this.tabList, false);
            ViewLayoutHelper.setMarginTop(this.tipText, 24);
            ViewLayoutHelper.setTextSize(this.tipText, 24);
        }
        if ((flags & 27L) != 0) {

            // View.setBackground exists only from API 16, so on older builds the tab keeps
            // whatever background it had.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.tabBackground.setBackground(tabDrawable);
            }
            // Width and height get the same value, so the tab stays square at 152 or 144.
            ViewLayoutHelper.setSize(this.tabBackground, size, size);
            this.hourTimeText.setTextColor(timeColor);
            this.tipText.setTextColor(tipColor);
        }
        if ((flags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.hourTimeText, timeText);
            TextViewBindingAdapter.setText(this.tipText, tipContent);
        }
        if ((flags & 28L) != 0) {
            // A null model passes a null list and a null item binding to the adapter helper.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tabList, BindingCollectionAdapters.toItemBinding(tabItemBinding), tabs, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        boolean hasViewModel = false;
        switch (index) {
            case 3: {
                // viewModel
                LocalLifeFlashSaleVM vM = this.viewModel;

                hasViewModel = (vM != null) ? true : false;
                if (hasViewModel) {
                    // The tab background always passes the constant -1 to onTabSelected.
                    vM.onTabSelected(-1);
                }
                break;
            }
            case 2: {
                // viewModel
                LocalLifeFlashSaleVM vM = this.viewModel;

                hasViewModel = (vM != null) ? true : false;
                if (hasViewModel) {
                    vM.openSearch();
                }
                break;
            }
            case 1: {
                // viewModel
                BaseViewModel vM = this.viewModel;

                hasViewModel = (vM != null) ? true : false;
                if (hasViewModel) {
                    vM.finishActivity();
                }
                break;
            }
        }
    }
}
