/*
 * Binds the home top bar layout from four variables (status, subtitle, title, topView) to an icon
 * image, a label and three click targets. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the object lock and updates only the views whose inputs changed. A status of exactly 1 selects
 * the bound subtitle and title; any other status selects a fixed string and a default drawable.
 * The three click listeners forward to whatever topView is set when the click arrives.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.doukuai.ui.home.DKHomeTopView;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import ui.binding.ImageBinder;
import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;

/**
 * Implements OnClickListener.Listener so the three listeners created in the constructor can route
 * clicks back into _internalCallbackOnClick with their source id.
 */
public class ViewHomeTopBindingImpl extends ViewHomeTopBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings receives no include or id-only view tables for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Index 1 of the bindings array; a click on it reaches topView.goBack() through mCallback1.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout infoLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Listener source ids are 1 for iconView, 2 for icon and 3 for label; _internalCallbackOnClick
     * switches on these numbers.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    // Dirty flag value
    public long mDirtyFlags = -1L;
    /**
     * Creates an instance of ViewHomeTopBindingImpl.
     *
     * @param bindingComponent the data binding component used to resolve
     * @param root the root view of the binding hierarchy
     */
    public ViewHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the root. In the next constructor, icon at index 4 and label
        // at index 5 are handed to the superclass, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[4]
            , (TextView) bindings[5]
            );
        // Each setTag(null) clears the binding marker tag that mapBindings used to find the view.
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Marks a full rebind so the first pass applies the fixed sizes, margins and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full rebind. It is part of every mask in executeBindings (0x17,
                // 0x13, 0x15) and alone triggers the fixed layout block. It replaces the initial
                // -1 rather than being OR-ed into it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to status (18), subtitle (14), title (9) and topView (21), and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setTopView((DKHomeTopView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bits are 0x1 status, 0x2 subtitle, 0x4 title, 0x8 topView and 0x10 full rebind. A
            // status change reaches both the label and the icon, because both depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTopView(@Nullable DKHomeTopView TopView) {
        this.mTopView = TopView;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x8. topView is used only by the click
            // handler, which reads the field when a click arrives.
            mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so a setter called during this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = this.mStatus;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;

        boolean statusEqual1 = false;

        if ((dirtyFlags & 0x17L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 1
                statusEqual1 = ViewDataBinding.safeUnbox(status) == 1;
            if((dirtyFlags & 0x13L) != 0) {
                // Bits 0x20/0x40 record which status branch the label took, and bits 0x80/0x100
                // record it for the icon.
                dirtyFlags |= statusEqual1 ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= statusEqual1 ? 0x100L : 0x80L;
            }
        }
        Object logoSource = null;
        long subtitleDirty = dirtyFlags & 0x13L;
        // Label path, mask 0x13: status, subtitle or full rebind. Example: status 1 with subtitle
        // "abc" keeps "abc", while status 2 or null replaces it with the dk_auto_no string. A
        // change to title alone gives subtitleDirty 0 and leaves the label untouched.
        if (subtitleDirty != 0) {
            if (!statusEqual1) {
                    // read @string/dk_auto_no
                    subtitle = label.getResources().getString(R.string.dk_auto_no);
            }
        } else {
            subtitle = null;
        }
        long logoDirty = dirtyFlags & 0x15L;
        // Runs for status, title or a full rebind (mask 0x15); a subtitle change alone skips it.
        // With status null, safeUnbox yields 0, so the drawable is chosen.
        if (logoDirty != 0) {
            // status 1 shows the bound title source, otherwise the default logo drawable
            logoSource = statusEqual1 ? title : ViewDataBinding.getDrawableFromResource(icon, R.drawable.dk_home_log);
        }

        if (logoDirty != 0) {
            ImageBinder.setImage(this.icon, logoSource);
        }
        // Fixed sizes, margins, text sizes and click listeners are set only on a full rebind,
        // since no variable affects them.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewLayoutHelper.setMarginLeft(this.icon, 8);
            ViewClickBinder.setOnClickListener(this.icon, mCallback2);
            ViewLayoutHelper.setSize(this.icon, 32, 32);
            ViewLayoutHelper.setHeight(this.rootLayout, 88);
            ViewClickBinder.setOnClickListener(this.iconView, mCallback1);
            ViewLayoutHelper.setSize(this.iconView, 88, 88);
            ViewLayoutHelper.setTextSize(this.titleView, 34);
            ViewLayoutHelper.setMinWidth(this.infoLayout, 184);
            ViewLayoutHelper.setMaxWidth(this.infoLayout, 240);
            ViewLayoutHelper.setPaddingBottom(this.infoLayout, 12);
            ViewLayoutHelper.setSize(this.infoLayout, 184, 48);
            ViewLayoutHelper.setMarginLeft(this.label, 8);
            ViewLayoutHelper.setPaddingTop(this.label, 14);
            ViewClickBinder.setOnClickListener(this.label, mCallback3);
            ViewLayoutHelper.setTextSize(this.label, 24);
        }
        if (subtitleDirty != 0) {
            // When status is 1 and no subtitle was ever set, null is passed to the label.
            TextViewBindingAdapter.setText(this.label, subtitle);
        }
    }

    /**
     * topView is read once per click, so a later setTopView takes effect on the next click without
     * a rebind. A null topView makes every case do nothing. Icon (2) and label (3) both call
     * headOnclick, and iconView (1) calls goBack.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // topView
        DKHomeTopView topView = this.mTopView;
        // topView.goBack()
        boolean topViewGoBackAndroidDatabindingAnyNull = false;
        // topView.headOnclick()
        boolean topViewHeadOnclickAndroidDatabindingAnyNull = false;
        // topView != null
        boolean topViewJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // topView
                topView = this.mTopView;
                // topView != null
                topViewJavaLangObjectNull = (topView) != (null);
                if (topViewJavaLangObjectNull) {
                    topViewHeadOnclickAndroidDatabindingAnyNull = true;
                }
                if (topViewHeadOnclickAndroidDatabindingAnyNull) {
                    // topView.headOnclick()
                    topView.headOnclick();
                }
                break;
            }
            case 1: {
                // topView
                topView = this.mTopView;
                // topView != null
                topViewJavaLangObjectNull = (topView) != (null);
                if (topViewJavaLangObjectNull) {
                    topViewGoBackAndroidDatabindingAnyNull = true;
                }
                if (topViewGoBackAndroidDatabindingAnyNull) {
                    // topView.goBack()
                    topView.goBack();
                }
                break;
            }
            case 3: {
                // topView
                topView = this.mTopView;
                // topView != null
                topViewJavaLangObjectNull = (topView) != (null);
                if (topViewJavaLangObjectNull) {
                    topViewHeadOnclickAndroidDatabindingAnyNull = true;
                }
                if (topViewHeadOnclickAndroidDatabindingAnyNull) {
                    // topView.headOnclick()
                    topView.headOnclick();
                }
                break;
            }
        }
    }
}
