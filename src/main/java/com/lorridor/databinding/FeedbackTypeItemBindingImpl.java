/*
 * Keeps one feedback type row in step with its data: a LinearLayout that takes clicks, and a
 * TextView that shows the item's name, with a text color and background that switch with the
 * item's isSelect field. Setters and the isSelect listener set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. A click on the root goes through mCallback1 and ends in the view
 * model's selectType with the stored position. The flag mapping at the end of the class names each
 * bit.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

public class FeedbackTypeItemBindingImpl extends FeedbackTypeItemBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * the bindings array holds only the two bound views.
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
    public final android.widget.LinearLayout rootLayout;
    /**
     * Shows the item's name, comes from slot 1 of the bindings array, and is colored by the
     * selection state.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FeedbackTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a two-slot array: slot 0 is the root LinearLayout and slot 1
        // is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FeedbackTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the item's isSelect field, is
        // used.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the layout values, the click listener, the name and
        // the selection styling are all applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which replaces the initial all-ones value with
                // flag 0x10 alone; every mask in executeBindings includes 0x10, so all blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one recorded since the last pass began, means the views may
            // be out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 11 item, 15 position, 21 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a numeric variable id to its typed setter. An unknown id changes nothing and
        // returns false, so the caller can tell the value was not taken. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.belrilin.modules.feedback.bean.FeedbackTypeItemBean) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.modules.feedback.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belrilin.modules.feedback.bean.FeedbackTypeItemBean Item) {
        // Flag 0x2 falls in both mask 0x13 and mask 0x12, so the next pass rereads the name and
        // the selection and moves the isSelect listener to the new item's field.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Flags 0x4 here and 0x8 in setViewModel match no mask in executeBindings, so neither
        // setter changes a view; the click handler reads both fields at click time instead.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.modules.feedback.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isSelect field registered in executeBindings; any other id
                // is not observed and returns false.
                return onChangeItemIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsSelect, int fieldId) {
        // Field id 0 reports that the whole field changed. Setting 0x1 and returning true lets the
        // base class request a rebind.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.feedback.bean.FeedbackTypeItemBean item = mItem;
        java.lang.String itemName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelect = null;
        boolean javaLangBooleanItemIsSelectGet = false;
        java.lang.Boolean itemIsSelectGet = null;
        int colorRes = 0;
        android.graphics.drawable.Drawable bgF0f0f04dp = null;

        // Mask 0x13 covers isSelect, item and a full rebind. For example, toggling isSelect sets
        // only 0x1, which matches 0x13 but not 0x12, so the colors refresh while the name is left
        // alone; setItem sets 0x2 and refreshes both.
        if ((dirtyFlags & 0x13L) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                }
                if (item != null) {
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                }
                // Registers the listener again on each pass, which moves it to the current item's
                // field or drops it when the item or the field is null.
                updateRegistration(0, itemIsSelect);


                if (itemIsSelect != null) {
                    // read item.isSelect.get()
                    itemIsSelectGet = itemIsSelect.get();
                }

                // safeUnbox turns a missing item, field or value into false, so a row with no data
                // is drawn unselected.
                javaLangBooleanItemIsSelectGet = safeUnbox(itemIsSelectGet);
            if ((dirtyFlags & 0x13L) != 0) {
                if (javaLangBooleanItemIsSelectGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (item.isSelect.get()) ? (@color/color_FF0000) : (@color/color_141414)
                colorRes = (javaLangBooleanItemIsSelectGet) ? (getColorFromResource(mboundView1, R.color.color_FF0000)) : (getColorFromResource(mboundView1, R.color.color_141414));
                // read (item.isSelect.get()) ? (@drawable/bk_ff0000_4dp) : (@drawable/bg_f0f0f0_4dp)
                bgF0f0f04dp = (javaLangBooleanItemIsSelectGet) ? (getDrawableFromResource(mboundView1, R.drawable.bk_ff0000_4dp)) : (getDrawableFromResource(mboundView1, R.drawable.bg_f0f0f0_4dp));
        }
        // Runs only on a full rebind: it attaches the click listener and passes the fixed margin,
        // size and text size values to ViewLayoutHelper.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewClickBinder.setOnClick(this.rootLayout, mCallback1);
            ViewLayoutHelper.setMarginTop(this.rootLayout, 16);
            ViewLayoutHelper.setMarginBottom(this.rootLayout, 16);
            ViewLayoutHelper.setSize(this.rootLayout, 221, 64);
            ViewLayoutHelper.setTextSize(this.mboundView1, 28);
            ViewLayoutHelper.setSize(this.mboundView1, 220, 64);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setBackground exists from API 16 onward; on older builds the background is not
            // updated, but the text color still is.
            if(getBuildSdkInt() >= 16) {
                this.mboundView1.setBackground(bgF0f0f04dp);
            }
            this.mboundView1.setTextColor(colorRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.belrilin.modules.feedback.viewmodel.FeedbackViewModel viewModel = mViewModel;



        // Both fields are read once into locals; with no view model bound the click is ignored,
        // and otherwise selectType receives the position that is stored for this row.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.selectType(position.intValue());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5 to 8 (0x20L to 0x100L): branches of item.isSelect.get()
    flag mapping end*/
}
