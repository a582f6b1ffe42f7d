/*
 * Binds one home-course list row. It keeps three inputs (a LessonList, a position and a
 * DKHomeViewModel) and records which ones changed as bits in mDirtyFlags. On executeBindings it
 * recomputes only the view values whose input bits are set. The title comes from the LessonList,
 * and the nested RecyclerView shows the view model's courseChildren entry at this position. A
 * trailing Space is hidden when the position is the last index of courseLists. The two observable
 * lists are registered as local fields 0 and 1, so edits to them set bits 0x1 and 0x2 through
 * onFieldChange, and clicking mboundView2 forwards the current LessonList to the view model.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemHomeCourseViewBindingImpl extends ItemHomeCourseViewBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views by their tags only, with no included
     * layouts and no views bound only by id.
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    public final android.widget.Space mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the layout's 8 tagged views into an array by index, and the second
     * constructor casts each slot to its view type.
     */
    public ItemHomeCourseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHomeCourseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the registration slots 0
        // (courseLists) and 1 (courseChildren) used in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that located the view is cleared once the view is captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // The all-ones field initializer runs before this body, so invalidateAll narrows the dirty
        // state to 0x20; every mask tested in executeBindings includes 0x20, which forces a full
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough here because bit 0x20 alone makes every block of
        // executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are routed to their setters; any other id returns false so the caller knows
        // this layout does not declare it, and a value of the wrong type fails its cast.
        if (11 == variableId) {
            setLessonList((com.belrilin.doukuai.bean.LessonList) variable);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true schedules a rebind,
        // while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseLists((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.LessonList>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseChildren((androidx.databinding.ObservableArrayList<java.util.List<com.belrilin.doukuai.bean.Lesson>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseLists(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.LessonList> ViewModelCourseLists, int fieldId) {
        // Only a change reported with fieldId 0 marks courseLists dirty; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseChildren(androidx.databinding.ObservableArrayList<java.util.List<com.belrilin.doukuai.bean.Lesson>> ViewModelCourseChildren, int fieldId) {
        // Same rule as for courseLists, but it sets bit 0x2 so only the child-adapter block
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLessonList(@Nullable com.belrilin.doukuai.bean.LessonList LessonList) {
        // Each of these three setters stores the value, sets its own bit under the lock, notifies
        // observers of its variable id and schedules a rebind, so several setter calls before the
        // next frame fold into one pass.
        this.mLessonList = LessonList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks work for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonListTitle = null;
        // The inputs are read once into locals, so the whole pass works from one snapshot.
        com.belrilin.doukuai.bean.LessonList lessonList = mLessonList;
        java.lang.Integer position = mPosition;
        com.belrilin.doukuai.ui.home.DKHomeViewModel viewModel = mViewModel;
        java.util.List viewModelCourseChildrenGetPosition = null;
        boolean viewModelCourseListsSizeIsLastPosition = false;
        int viewModelCourseListsSizeIsLastPositionViewGoneViewVisible = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.belrilin.doukuai.bean.Lesson> viewModelCourseChildItemBind = null;
        androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.LessonList> viewModelCourseLists = null;
        androidx.databinding.ObservableArrayList<java.util.List<com.belrilin.doukuai.bean.Lesson>> viewModelCourseChildren = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;

        // 0x24 is the lessonList bit 0x4 plus the full-bind bit 0x20; a null LessonList yields a
        // null title, which clears the text.
        if ((dirtyFlags & 0x24L) != 0) {



                // read lessonList.title
                lessonListTitle = ((lessonList != null) ? lessonList.getTitle() : null);
        }
        // 0x3b covers every input except lessonList, so position is unboxed whenever a
        // list-derived value must be recomputed; a null position unboxes to 0.
        if ((dirtyFlags & 0x3bL) != 0) {


            // read position
            androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);


            // 0x39 is the courseLists, position, viewModel and full-bind bits.
            if ((dirtyFlags & 0x39L) != 0) {

                    // read viewModel.courseLists
                    viewModelCourseLists = ((viewModel != null) ? viewModel.getCourseLists() : null);
                    // Registering slot 0 observes the current courseLists so its changes reach
                    // onFieldChange; passing null drops the listener on any list registered
                    // before.
                    updateRegistration(0, viewModelCourseLists);


                    // read viewModel.courseLists.size() - 1 == position
                    viewModelCourseListsSizeIsLastPosition = ((viewModelCourseLists != null) ? viewModelCourseLists.size() : 0) - 1 == androidxDatabindingViewDataBindingSafeUnboxPosition;
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelCourseListsSizeIsLastPosition) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.courseLists.size() - 1 == position ? View.GONE : View.VISIBLE
                viewModelCourseListsSizeIsLastPositionViewGoneViewVisible = ((viewModelCourseListsSizeIsLastPosition) ? (8) : (0));
            }
            // 0x3a is the courseChildren, position, viewModel and full-bind bits.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseChildItemBind
                        viewModelCourseChildItemBind = viewModel.getCourseChildItemBind();
                        // read viewModel.courseChildren
                        viewModelCourseChildren = viewModel.getCourseChildren();
                    }
                    // Registered even when null, so a list replaced by null stops reporting
                    // changes into slot 1.
                    updateRegistration(1, viewModelCourseChildren);


                    if (viewModelCourseChildren != null) {
                        // read viewModel.courseChildren[position]
                        viewModelCourseChildrenGetPosition = ViewDataBinding.getFromList(viewModelCourseChildren, androidxDatabindingViewDataBindingSafeUnboxPosition);
                    }
            }
        }

        // Runs only on a full invalidation: fixed widths, paddings, margins and text sizes go
        // through ViewLayoutHelper, the click wrapper is attached to mboundView2, and nested
        // scrolling is switched off on the child RecyclerView.
        if ((dirtyFlags & 0x20L) != 0) {

            common.binding.ViewLayoutHelper.setWidth(this.mboundView1, 468);
            common.binding.ViewLayoutHelper.setPaddingLeft(this.mboundView1, 24);
            common.binding.ViewLayoutHelper.setPaddingTop(this.mboundView1, 24);
            common.binding.ViewLayoutHelper.setPaddingRight(this.mboundView1, 24);
            common.binding.ViewLayoutHelper.setPaddingBottom(this.mboundView1, 4);
            common.binding.ViewClickBinder.setOnClick(this.mboundView2, mCallback1);
            common.binding.ViewLayoutHelper.setTextSize(this.mboundView3, 28);
            common.binding.ViewLayoutHelper.setTextSize(this.mboundView4, 24);
            common.binding.ViewLayoutHelper.setMarginLeft(this.mboundView5, 10);
            common.binding.ViewLayoutHelper.setSize(this.mboundView5, 12, 20);
            common.binding.ViewLayoutHelper.setMarginTop(this.mboundView6, 16);
            common.binding.ViewStateHelper.setNestedScrollingEnabled(this.mboundView6, java.lang.Boolean.valueOf(false));
            common.binding.ViewLayoutHelper.setWidth(this.mboundView7, 16);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lessonListTitle);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The view model's OnItemBind becomes the item binding for the lessons at this
            // position; the other adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCourseChildItemBind), viewModelCourseChildrenGetPosition, null, null, null, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Applies the GONE or VISIBLE value computed above whenever courseLists, position or
            // the view model changed.
            this.mboundView7.setVisibility(viewModelCourseListsSizeIsLastPositionViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // lessonList
        com.belrilin.doukuai.bean.LessonList lessonList = mLessonList;
        // viewModel
        com.belrilin.doukuai.ui.home.DKHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The fields are read at click time; with no view model the click does nothing, while a
        // null LessonList is still passed to toCourseHome.
        if (viewModelJavaLangObjectNull) {



            viewModel.toCourseHome(lessonList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.courseLists
        flag 1 (0x2L): viewModel.courseChildren
        flag 2 (0x4L): lessonList
        flag 3 (0x8L): position
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.courseLists.size() - 1 == position ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.courseLists.size() - 1 == position ? View.GONE : View.VISIBLE
    flag mapping end*/
}
