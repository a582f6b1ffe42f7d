/*
 * Concrete binding for a seatwork course row. It shows the course title in the row's single
 * TextView and turns a tap on that view into a call to the view model's openItem with the current
 * course. Dirty bits are 0x1 for a new course, 0x2 for a new view model and 0x4 for a full
 * invalidation. executeBindings snapshots and clears them, sets the title when 0x1 or 0x4 is
 * present, and applies the click listener and fixed sizes only on 0x4. The click callback reads
 * the fields at tap time, not at bind time.
 */
package com.lorridor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

public class DouyinToolSeatworkItemBindingImpl extends DouyinToolSeatworkItemBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Read and written only inside synchronized(this); it holds -1 until the constructor's
     * invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleView;
    /**
     * Carries source id 1 back to _internalCallbackOnClick; it is built once and reused by every
     * bind pass.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public DouyinToolSeatworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the title view at index 0, the only view this binding maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DouyinToolSeatworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // Ids 11 and 21 select the course and the view model; any other id returns false.
        if (11 == variableId) {
            setCourse((com.belrilin.doukuai.bean.DouYinToolCourseItem) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.belrilin.doukuai.bean.DouYinToolCourseItem Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but no step in executeBindings depends on 0x2 alone, so
            // no view changes; the new model is used at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewCourseTitle = null;
        com.belrilin.doukuai.bean.DouYinToolCourseItem course = mCourse;

        // Mask 0x5 matches a new course (0x1) or a full invalidation (0x4); for example, a
        // snapshot of 0x2 gives 0x2 & 0x5 = 0 and leaves the title alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null course the title stays null, and null is what setText receives.
                if (course != null) {
                    // read course.title
                    textViewCourseTitle = course.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and fixed sizes are applied only on a full invalidation, since they
            // never depend on the variables.
            ViewClickBinder.setOnClick(this.titleView, mCallback1);
            ViewLayoutHelper.setHeight(this.titleView, 88);
            ViewLayoutHelper.setPaddingHorizontal(this.titleView, 32);
            ViewLayoutHelper.setTextSize(this.titleView, 28);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textViewCourseTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields here means a tap after the row is rebound to another course opens
        // that new course.
        com.belrilin.doukuai.bean.DouYinToolCourseItem course = mCourse;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // course may be null and is passed to openItem as it is; with no view model the tap
            // does nothing.
            viewModel.openItem(course);
        }
    }
}
