/*
 * Binds one account row. setAccountItem, setPosition and setViewModel each store a value, raise a
 * dirty flag (0x1, 0x2 or 0x4) and request a rebind, while invalidateAll raises 0x8.
 * executeBindings turns the account item into the avatar, nickname, HTML auth text and the colors,
 * icon and label of the default toggle, and it attaches three click listeners only on a full
 * rebind. Clicks come back through _internalCallbackOnClick, which reads the current item,
 * position and view model at click time, so changing the position or view model needs no view
 * update.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

/**
 * Acts as the click Listener, so each callback routes into _internalCallbackOnClick with its source id.
 */
public class VhDoukuaiMyAccountItemBindingImpl extends VhDoukuaiMyAccountItemBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used; mapBindings finds all seven bound views by their position in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the account avatar through ViewStateHelper.loadImage.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    /**
     * Shows the account nickname.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows the auth-day text, colored by whether the item is invalidated.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * The default toggle: its text, left icon and color follow isDefault, and a click runs source
     * id 1.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * A click here runs source id 2, which deletes the account.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * A click here runs source id 3, with this view passed as the argument.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public VhDoukuaiMyAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VhDoukuaiMyAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the row variables are plain objects and only their
        // setters trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lorridor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone means rebind everything; it passes both the 0x9 and the 0x8 masks, so
                // the first pass fills every view and attaches the click listeners.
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
        if (11 == variableId) {
            setAccountItem((com.belrilin.doukuai.bean.DouYinMyAccountItemEntity) variable);
        }
        else if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            // false means the id is none of 11, 15 or 21, and the variable was ignored.
            return variableSet;
    }

    @Override
    public void setAccountItem(@Nullable com.belrilin.doukuai.bean.DouYinMyAccountItemEntity AccountItem) {
        this.mAccountItem = AccountItem;
        synchronized(this) {
            // Flag 0x1 falls inside the 0x9 mask, so a new item refreshes all the text, the image
            // and the styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Flag 0x2 lies outside both masks that executeBindings checks, so the rebind touches
            // no view; the new value is read on the next set-default click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 also lies outside both masks; the view model is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.doukuai.bean.DouYinMyAccountItemEntity accountItem = mAccountItem;
        // Locals start at defaults, so a null accountItem yields a null avatar, nickname and auth
        // text, and styles as if isDefault and isInvalidation were both false.
        int accountItemIsDefaultViewMboundView4AndroidColorColor141414ViewMboundView4AndroidColorColorBebebe = 0;
        boolean accountItemIsInvalidation = false;
        android.graphics.drawable.Drawable drawableIntegerViewMboundView4GetDrawableIntViewBindingGetDrawableFromResourceMboundView4RDrawableIcDoukuaiSelectedViewBindingGetDrawableFromResourceMboundView4RDrawableIcDoukuaiUnselected = null;
        android.text.Spanned androidTextHtmlFromHtmlAccountItemSetAuthDayText = null;
        int colorIntegerViewMboundView3GetColorIntColorIntegerViewMboundView3RColorColorFF0000ViewBindingGetColorFromResourceMboundView3RColorColor96989A = 0;
        java.lang.String accountItemAvatar = null;
        java.lang.String accountItemSetAuthDayText = null;
        java.lang.String accountItemNickName = null;
        java.lang.String stringSET = null;
        boolean accountItemIsDefault = false;

        // Runs when the account item changed or on a full rebind; a change of position or view
        // model alone skips it.
        if ((dirtyFlags & 0x9L) != 0) {


            if (accountItem != null) {
                // read accountItem.avatar
                accountItemAvatar = accountItem.getAvatar();
                // read accountItem.isDefault()
                accountItemIsDefault = accountItem.isDefault();
                // read accountItem.setAuthDayText()
                accountItemSetAuthDayText = accountItem.setAuthDayText();
                // read accountItem.nickName
                accountItemNickName = accountItem.getNickName();
                // read accountItem.isInvalidation()
                accountItemIsInvalidation = accountItem.isInvalidation();
            }
            // These bits record which branch of isDefault and isInvalidation was taken, only in
            // the local copy; mDirtyFlags is left unchanged.
            if((dirtyFlags & 0x9L) != 0) {
                if(accountItemIsDefault) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(accountItemIsInvalidation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            androidTextHtmlFromHtmlAccountItemSetAuthDayText = (android.text.Html.fromHtml(accountItemSetAuthDayText));
            // Example: isDefault true gives the first literal, the color_141414 resource and the
            // ic_doukuai_selected icon; false gives the second literal, color_BEBEBE and
            // ic_doukuai_unselected.
            stringSET = accountItemIsDefault ? "已设为默认" : "设为默认";
            // The color and drawable resources are resolved against mboundView4's context at bind
            // time.
            accountItemIsDefaultViewMboundView4AndroidColorColor141414ViewMboundView4AndroidColorColorBebebe = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, accountItemIsDefault ? R.color.color_141414 : R.color.color_BEBEBE);
            drawableIntegerViewMboundView4GetDrawableIntViewBindingGetDrawableFromResourceMboundView4RDrawableIcDoukuaiSelectedViewBindingGetDrawableFromResourceMboundView4RDrawableIcDoukuaiUnselected = accountItemIsDefault ? androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.ic_doukuai_selected) : androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.ic_doukuai_unselected);
            // For example, isInvalidation true colors the auth text with color_FF0000, and false
            // with color_96989A.
            colorIntegerViewMboundView3GetColorIntColorIntegerViewMboundView3RColorColorFF0000ViewBindingGetColorFromResourceMboundView3RColorColor96989A = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, accountItemIsInvalidation ? R.color.color_FF0000 : R.color.color_96989A);
        }
        // Views are set only after every value is computed, so each view reflects one consistent
        // read of the item.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewStateHelper.loadImage(this.mboundView1, accountItemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountItemNickName);
            // The auth-day text is parsed as HTML, so any markup in it becomes styled spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextHtmlFromHtmlAccountItemSetAuthDayText);
            this.mboundView3.setTextColor(colorIntegerViewMboundView3GetColorIntColorIntegerViewMboundView3RColorColorFF0000ViewBindingGetColorFromResourceMboundView3RColorColor96989A);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, drawableIntegerViewMboundView4GetDrawableIntViewBindingGetDrawableFromResourceMboundView4RDrawableIcDoukuaiSelectedViewBindingGetDrawableFromResourceMboundView4RDrawableIcDoukuaiUnselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringSET);
            this.mboundView4.setTextColor(accountItemIsDefaultViewMboundView4AndroidColorColor141414ViewMboundView4AndroidColorColorBebebe);
        }
        // Only a full rebind attaches the click listeners; the listener objects never change, so
        // rebinds for a new item skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewClickBinder.bindClick(this.mboundView4, mCallback1);
            ViewClickBinder.bindClick(this.mboundView5, mCallback2);
            ViewClickBinder.bindClick(this.mboundView6, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // All three variables are read once per click, so each action uses the item, position
            // and view model bound at the moment of the click.
            boolean viewModelNotNull = false;
        // accountItem
        com.belrilin.doukuai.bean.DouYinMyAccountItemEntity accountItem = mAccountItem;
        // accountItem != null
        boolean accountItemJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelNotNull4 = false;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM viewModel = mViewModel;
        // accountItem != null & viewModel != null
        boolean accountItemNotNullViewModelNotNull = false;
        // viewModel != null
        boolean viewModelNotNull5 = false;



        switch(sourceId) {
            // Delete checks only the view model; the current accountItem is passed to it even when
            // null.
            case 2: {
                // viewModel != null
                viewModelNotNull5 = viewModel != null;
                if (viewModelNotNull5) {


                    viewModel.deleteAccount(accountItem);
                }
                break;
            }
            // Set-default needs both the item and the view model, because it reads the item's open
            // id; position goes through as the nullable Integer.
            case 1: {
                // accountItem != null
                accountItemJavaLangObjectNull = (accountItem) != (null);
                // viewModel != null
                viewModelNotNull4 = viewModel != null;
                // accountItem != null & viewModel != null
                accountItemNotNullViewModelNotNull = accountItemJavaLangObjectNull && viewModelNotNull4;
                if (accountItemNotNullViewModelNotNull) {


                    viewModel.setDefaultAccount(accountItem.getOpenId(), position);
                }
                break;
            }
            // Update passes the clicked view, mboundView6, to the view model.
            case 3: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {


                    viewModel.updateAccount(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountItem
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
