/*
 * Binds one home-menu row: the Menu's icon URL is loaded into a SimpleDraweeView, fixed size and
 * padding values are applied once, and clicking the RelativeLayout sends the current Menu to the
 * view model's toToolsLink. Changes are tracked in mDirtyFlags with 0x1 for menu, 0x4 for
 * viewModel and 0x8 for a full invalidation. executeBindings reads and clears these bits and
 * redoes only the affected views. No observable fields are registered, so rebinding is driven by
 * setMenu, setViewModel and invalidateAll.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so views are located by their tags alone.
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
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    public final android.widget.Space mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views into the array slots that are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x8, which both masks in executeBindings
        // include, so the first pass sets every view value.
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
        // Ids are routed to their setters; any other id returns false so the caller knows this
        // layout does not declare the variable.
        if (11 == variableId) {
            setMenu((com.belrilin.doukuai.bean.Menu) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.home.DKMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMenu(@Nullable com.belrilin.doukuai.bean.Menu Menu) {
        // Sets bit 0x1, notifies variable id 11 and schedules a rebind so the icon gets reloaded.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stored: executeBindings never reads position, so no dirty bit is set and no rebind
        // is requested.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKMenuViewModel ViewModel) {
        // The view model is read only by the click handler, not by executeBindings, yet setting it
        // still marks 0x4 and schedules a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps setter calls made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.doukuai.bean.Menu menu = mMenu;
        java.lang.String menuIcon = null;

        // 0x9 is the menu bit plus the full-bind bit; a null Menu gives a null icon URL.
        if ((dirtyFlags & 0x9L) != 0) {



                // read menu.icon
                menuIcon = ((menu != null) ? menu.getIcon() : null);
        }
        // Applied only on a full invalidation; the click wrapper is attached once and reads the
        // current fields when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            common.binding.ViewClickBinder.setOnClick(this.mboundView1, mCallback1);
            common.binding.ViewLayoutHelper.setPaddingLeft(this.mboundView1, 16);
            common.binding.ViewLayoutHelper.setSize(this.mboundView1, 226, 120);
            common.binding.ViewLayoutHelper.setHeight(this.mboundView3, 8);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when the Menu changed or on a full bind, and passes the icon URL, possibly
            // null, to setImageUrl.
            common.binding.ViewStateHelper.setImageUrl(this.mboundView2, menuIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // menu
        com.belrilin.doukuai.bean.Menu menu = mMenu;
        // viewModel
        com.belrilin.doukuai.ui.home.DKMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The current view model and Menu are read at click time; a null view model makes the
        // click do nothing, and a null Menu is passed through unchanged.
        if (viewModelJavaLangObjectNull) {



            viewModel.toToolsLink(menu);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
