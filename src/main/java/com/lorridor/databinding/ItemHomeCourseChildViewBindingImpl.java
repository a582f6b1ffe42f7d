/*
 * Binds one lesson entry: a clickable LinearLayout holding an image loaded through ViewStateHelper
 * and two TextViews for the lesson's title and subtitle, with fixed layout values from
 * ViewLayoutHelper. setLesson sets dirty bit 0x1, setViewModel sets 0x4, and both request a
 * rebind; invalidateAll sets 0x8. executeBindings applies the layout values and the click listener
 * only when 0x8 is set, and re-reads the lesson's fields whenever 0x1 or 0x8 is set. A click goes
 * through mCallback71 to _internalCallbackOnClick, which hands the current lesson to the view
 * model.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeCourseChildViewBindingImpl extends ItemHomeCourseChildViewBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.Space mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback71;

    public ItemHomeCourseChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected, matching indexes 0 to 6 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHomeCourseChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback71 is created, because the pass it schedules binds that listener
        // onto the root row.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (11 == variableId) {
                setLesson((com.belrilin.doukuai.bean.Lesson) variable);
            }
            else if (16 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (21 == variableId) {
                setViewModel((com.belrilin.doukuai.ui.home.DKHomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLesson(@Nullable com.belrilin.doukuai.bean.Lesson Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Unlike the other two setters, this only stores the value. No dirty bit is set, and
        // neither executeBindings nor the click handler reads it.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not in the masks 0x9 or 0x8 that executeBindings tests, so a new view
            // model changes no view. It only makes hasPendingBindings return true until the next
            // pass. The click handler reads mViewModel when the click happens, so it still sees
            // the new value.
            mDirtyFlags |= 0x4L;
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
        com.belrilin.doukuai.bean.Lesson lesson = mLesson;
        java.lang.String lessonImage = null;
        java.lang.String lessonSubTitle = null;
        java.lang.String lessonTitle = null;

        // Mask 0x9 covers a new lesson (0x1) and the full pass (0x8). For example, after only
        // setLesson the flags are 0x1: this block and the one below run, but the layout block
        // guarded by 0x8 is skipped. With a null lesson the three strings stay null and are still
        // passed on.
        if ((dirtyFlags & 0x9L) != 0) {

                if (lesson != null) {
                    // read lesson.image
                    lessonImage = lesson.getImage();
                    // read lesson.subTitle
                    lessonSubTitle = lesson.getSubTitle();
                    // read lesson.title
                    lessonTitle = lesson.getTitle();
                }
        }
        // Only invalidateAll sets this bit. So the listener and the fixed sizes are applied on the
        // first pass and after each full invalidation, not on each lesson change.
        if ((dirtyFlags & 0x8L) != 0) {
            common.binding.ViewClickBinder.bindClick(this.mboundView0, mCallback71);
            common.binding.ViewLayoutHelper.setHeight(this.mboundView1, 84);
            common.binding.ViewLayoutHelper.setSquareSize(this.mboundView2, 128);
            common.binding.ViewLayoutHelper.setMarginLeft(this.mboundView3, 8);
            common.binding.ViewLayoutHelper.setTextSize(this.mboundView4, 28);
            common.binding.ViewLayoutHelper.setMarginTop(this.mboundView5, 10);
            common.binding.ViewLayoutHelper.setTextSize(this.mboundView5, 24);
            common.binding.ViewLayoutHelper.setHeight(this.mboundView6, 20);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            common.binding.ViewStateHelper.loadImage(this.mboundView2, lessonImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lessonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lessonSubTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // lesson
        com.belrilin.doukuai.bean.Lesson lesson = mLesson;
        // viewModel
        com.belrilin.doukuai.ui.home.DKHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The lesson and the view model are read at click time. A null view model makes the click
        // do nothing, while a null lesson is still passed to toCourseDetail.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toCourseDetail(lesson);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lesson
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
