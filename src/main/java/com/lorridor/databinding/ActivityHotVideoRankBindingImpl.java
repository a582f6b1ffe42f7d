/*
 * Binds the hot-video rank screen to a HotVideoRankViewModel. Three observables (the boolean from
 * getEmpty(), the merged item list and the response field) use dirty bits 0x1, 0x2 and 0x4. Bit
 * 0x8 marks a new view model and 0x10 a full refresh. setViewModel and the observable callbacks
 * set bits and request a rebind; executeBindings takes and clears them, re-reads only the matching
 * groups and updates one container's visibility, one text view and a RecyclerView adapter. Fixed
 * layout sizes are applied only on a full refresh.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belrilin.doukuai.bean.HotVideoResp;
import com.belrilin.doukuai.ui.hotvideo.HotVideoRankViewModel;
import com.lorridor.R;
import com.lorridor.common.view.smartRefreshLayout.MySmartRefreshLayout;

import common.binding.ViewLayoutHelper;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityHotVideoRankBindingImpl extends ActivityHotVideoRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry ids but no expressions, so mapBindings places them by id at slots
        // 13 and 14 of the 15-slot array, where the constructor reads them for the base class.
        sViewsWithIds.put(R.id.layout_bar, 13);
        sViewsWithIds.put(R.id.app_bar_new, 14);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final RecyclerView mboundView9;
    /**
     * Starts as all ones until invalidateAll sets it to 0x10; every access is under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;

    public ActivityHotVideoRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array (slots 0 to 14) from binding tags and sViewsWithIds, then
        // delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityHotVideoRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three updateRegistration slots; refreshLayout comes from slot
        // 8.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[14]
            , (View) bindings[13]
            , (MySmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        // Associates this binding with the root view so it can be found from that view.
        setRootTag(root);
        // Schedules a first pass with every group dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x10), so every group and the fixed-layout block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((HotVideoRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotVideoRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each data group's mask (0x19, 0x1a, 0x1c), so a new or null view model
            // re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N is the one given to updateRegistration for that observable; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHiddenFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((MergeObservableList<Object>) object, fieldId);
            case 2 :
                return onChangeViewModelResp((ObservableField<HotVideoResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHiddenFlag(ObservableBoolean ViewModelHiddenFlag, int fieldId) {
        // Only a whole-value change (fieldId 0) marks 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(MergeObservableList<Object> ViewModelItems, int fieldId) {
        // Changes to the merged list arrive with fieldId 0 and mark 0x2, which rebinds the
        // RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResp(ObservableField<HotVideoResp> ViewModelResp, int fieldId) {
        // A new response value marks 0x4, which refreshes the formatted text.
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
            // Copies and clears the flags under the lock, so changes that arrive during the update
            // set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHiddenFlagGet = false;
        HotVideoRankViewModel viewModel = mViewModel;
        String viewModelRespGetFormatData = null;
        MergeObservableList<Object> viewModelItems = null;
        ObservableField<HotVideoResp> viewModelResp = null;
        int viewModelHiddenFlagGetBooleanVisibleGone = 0;
        ObservableBoolean viewModelHiddenFlag = null;
        HotVideoResp viewModelRespGet = null;
        OnItemBind<Object> viewModelItemBinding4 = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x10 | 0x8 | 0x1: a full refresh, a new view model or a change in the flag.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hiddenFlag
                            viewModelHiddenFlag = viewModel.getEmpty();
                        }
                        updateRegistration(0, viewModelHiddenFlag);


                        if (viewModelHiddenFlag != null) {
                            // read viewModel.hiddenFlag.get()
                            viewModelHiddenFlagGet = viewModelHiddenFlag.get();
                        }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModelHiddenFlagGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.hiddenFlag.get() ? View.VISIBLE : View.GONE
                        viewModelHiddenFlagGetBooleanVisibleGone = ((viewModelHiddenFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The items and their item binding are read together, but only the list is observed
            // (slot 1), so changing the binding alone does not rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding4
                        viewModelItemBinding4 = viewModel.getItemBinding4();
                    }
                    updateRegistration(1, viewModelItems);

            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resp
                        viewModelResp = viewModel.getResp();
                    }
                    // Slot 2 listens to the response field itself; changes inside the HotVideoResp
                    // object are not observed here.
                    updateRegistration(2, viewModelResp);


                    if (viewModelResp != null) {
                        // read viewModel.resp.get()
                        viewModelRespGet = viewModelResp.get();
                    }


                    // The text stays null when the view model, the field or its value is missing,
                    // so mboundView7 is cleared.
                    if (viewModelRespGet != null) {
                        // read viewModel.resp.get().getFormatData()
                        viewModelRespGetFormatData = viewModelRespGet.getFormatData();
                    }
            }
        }
        // Fixed sizes, margins and paddings depend on no data, so they are applied only when 0x10
        // is set by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewLayoutHelper.setHeight(this.mboundView1, 378);
            ViewLayoutHelper.setMarginTop(this.mboundView10, 80);
            ViewLayoutHelper.setSize(this.mboundView11, 320, 176);
            ViewLayoutHelper.setTextSize(this.mboundView12, 28);
            ViewLayoutHelper.setMarginTop(this.mboundView12, 150);
            ViewLayoutHelper.setMarginRight(this.mboundView2, 10);
            ViewLayoutHelper.setSize(this.mboundView2, 178, 206);
            ViewLayoutHelper.setMarginTop(this.mboundView4, 46);
            ViewLayoutHelper.setPadding(this.mboundView4, 44);
            ViewLayoutHelper.setHeight(this.mboundView4, 154);
            ViewLayoutHelper.setMarginLeft(this.mboundView5, 48);
            ViewLayoutHelper.setSize(this.mboundView5, 442, 50);
            ViewLayoutHelper.setMarginLeft(this.mboundView6, 48);
            ViewLayoutHelper.setMarginTop(this.mboundView6, 8);
            ViewLayoutHelper.setTextSize(this.mboundView7, 24);
            ViewLayoutHelper.setPaddingBottom(this.mboundView9, 4);
            ViewLayoutHelper.setPaddingLeft(this.refreshLayout, 24);
            ViewLayoutHelper.setPaddingRight(this.refreshLayout, 24);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applies the visibility computed from the getEmpty() flag.
            this.mboundView10.setVisibility(viewModelHiddenFlagGetBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Shows the response's getFormatData() result, or nothing.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRespGetFormatData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Binds the RecyclerView to the merged item list with the view model's item binding.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, BindingCollectionAdapters.toItemBinding(viewModelItemBinding4), viewModelItems, null, null, null, null);
        }
    }
}
