/*
 * Fills a rank-detail header's title and subtitle from the view model's detail field and keeps
 * them up to date. setViewModel sets bit 0x4. executeBindings then reads getDetail(), registers a
 * listener on that ObservableField in local slot 0 and copies the bean's title and subtitle into
 * the two text views. A later set on that field reaches onFieldChange, which sets bit 0x1 so the
 * next pass rereads the bean.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilin.entity.RankListDetialBean;
import com.belrilin.modules.detail.viewmodel.RankListDetialVM;

public class VhRankDetialHeadBindingImpl extends VhRankDetialHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public VhRankDetialHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VhRankDetialHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local field slot, which observes the detail ObservableField.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x8 so that the first pass reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 goes to the title and id 21 to the view model; any other id returns false.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (21 == variableId) {
            setViewModel((RankListDetialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only stores the title; it sets no dirty bit and requests no rebind.
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable RankListDetialVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, so a change reported from any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((ObservableField<RankListDetialBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<RankListDetialBean> ViewModelInfo, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends on set. Returning
        // true tells the base class that a rebind is needed.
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
        RankListDetialVM viewModel = mViewModel;
        String viewModelInfoGetTitle = null;
        ObservableField<RankListDetialBean> viewModelInfo = null;
        String viewModelInfoGetSubtitle = null;
        RankListDetialBean viewModelInfoGet = null;

        // 0xd combines 0x1, 0x4 and 0x8: a detail change, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelInfo = viewModel.getDetail();
                }
                // Runs even when the view model or its field is null, so the listener on the
                // previous field is removed and that field stops triggering rebinds.
                updateRegistration(0, viewModelInfo);

                if (viewModelInfo != null) {
                    viewModelInfoGet = viewModelInfo.get();
                }

                // A null view model, field or bean leaves both strings null, which clears both
                // text views.
                if (viewModelInfoGet != null) {
                    viewModelInfoGetTitle = viewModelInfoGet.getTitle();
                    viewModelInfoGetSubtitle = viewModelInfoGet.getSubtitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a bean with title "Top" and a null subtitle shows "Top" and an empty
            // subtitle.
            TextViewBindingAdapter.setText(this.titleView, viewModelInfoGetTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelInfoGetSubtitle);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
