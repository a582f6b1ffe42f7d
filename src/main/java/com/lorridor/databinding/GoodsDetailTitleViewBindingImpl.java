/*
 * Binds a GoodsTitleView holder to three views. The holder's string type list and item binding
 * drive the RecyclerView adapter, its observable data string sets the title text, and fixed text
 * sizes are applied on a full pass. The layout has several root views, so roots[0] becomes the
 * binding root and all roots are tagged. Each setter and observable callback sets its own dirty
 * bit. executeBindings then uses the masks 0xd and 0xe so that a list change rebinds only the
 * adapter and a string change rebinds only the text.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import common.binding.ViewLayoutHelper;

public class GoodsDetailTitleViewBindingImpl extends GoodsDetailTitleViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public GoodsDetailTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 3 with no id map means each of the three root views is collected in order as
        // bindings 0, 1 and 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public GoodsDetailTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two observable slots are declared: slot 0 watches the type list and slot 1 watches the
        // data string.
        super(bindingComponent, roots[0], 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Every root is tagged, not just roots[0], so each one can be traced back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes everything, because 0x8 lies inside both the
                // 0xd and the 0xe masks.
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
        // Only id 21 is accepted here, and its value is cast to GoodsTitleView, so a value of
        // another type fails the cast.
        if (21 == variableId) {
            setTitleView((com.belrilin.modules.detail.view.GoodsTitleView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleView(@Nullable com.belrilin.modules.detail.view.GoodsTitleView TitleView) {
        this.mTitleView = TitleView;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new holder re-reads both the list and the
            // string.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls: slot 0 is the list and slot
                // 1 is the string field.
                return onTypeListChanged((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onDataStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTypeListChanged(androidx.databinding.ObservableArrayList<java.lang.String> TypeList, int fieldId) {
        // Only field id 0, the whole-object notification, marks the list dirty. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataStringChanged(androidx.databinding.ObservableField<java.lang.String> DataString, int fieldId) {
        // Only field id 0, the whole-object notification, marks the data string dirty. Any other
        // id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.detail.view.GoodsTitleView titleView = this.mTitleView;
        androidx.databinding.ObservableField<java.lang.String> dataString = null;
        java.lang.String dataStringGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.String> typeListItemBinding = null;
        androidx.databinding.ObservableArrayList<java.lang.String> typeList = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8 together. For example, a data-string change sets only
                // 0x2, and 0x2 & 0xd is 0, so the list is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (titleView != null) {
                            // read titleView.getTypeList()
                            typeList = titleView.getTypeList();
                            // read titleView.getTypeItemBinding()
                            typeListItemBinding = titleView.getTypeItemBinding();
                        }
                        // Re-points slot 0 at the current list. With a null holder the list is
                        // null, so the previous listener is dropped.
                        updateRegistration(0, typeList);
                }
                // 0xe is 0x2, 0x4 and 0x8 together. For example, a list change sets only 0x1, and
                // 0x1 & 0xe is 0, so the title text is left alone.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (titleView != null) {
                            // read titleView.getDataString()
                            dataString = titleView.getDataString();
                        }
                        // Re-points slot 1 at the current string field before its value is read,
                        // so later sets on that field trigger a rebind.
                        updateRegistration(1, dataString);


                        if (dataString != null) {
                            // read titleView.getDataString().get()
                            dataStringGet = dataString.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask that loaded typeList and typeListItemBinding, so both
            // values come from the same holder. They are null when the holder is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(typeListItemBinding), typeList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the holder or its field is null, dataStringGet stays null and null is passed as
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataStringGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both TextViews get the same size, 32. tvSubtitle receives no text binding in this
            // class, only this size.
            ViewLayoutHelper.setTextSize(this.tvTitle, 32);
            ViewLayoutHelper.setTextSize(this.tvSubtitle, 32);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView.typeList
        flag 1 (0x2L): titleView.dataString
        flag 2 (0x4L): titleView
        flag 3 (0x8L): null
    flag mapping end*/
}
