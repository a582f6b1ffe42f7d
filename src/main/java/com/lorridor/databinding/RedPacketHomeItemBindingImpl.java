/*
 * Binds a home list item: a bean's title and money go into two text views, and fixed layout values
 * go to the root and both texts. setBean stores the bean, sets flag 0x1 and asks for a rebind,
 * while invalidateAll sets flag 0x2 instead. executeBindings takes and clears the flags under the
 * object lock, then updates only the views those flags cover. The setters and executeBindings
 * share state only through mDirtyFlags.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import common.binding.ViewLayoutHelper;

public class RedPacketHomeItemBindingImpl extends RedPacketHomeItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public RedPacketHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views at indexes 0 to 2; the next constructor reads them by
        // position and hands index 2 to the base class as contentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RedPacketHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 here and the first executeBindings writes both the sizes and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 alone, counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled; other ids return false without touching the flags.
        if (11 == variableId) {
            setBean((com.belrilin.entity.redpacket.RedPacketHomeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.belrilin.entity.redpacket.RedPacketHomeItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The base class was given 0 local fields, so nothing is observed and field changes never mark
     * the binding dirty.
     */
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
        java.lang.String beanTitle = null;
        java.lang.String beanMoney = null;
        com.belrilin.entity.redpacket.RedPacketHomeItemBean bean = mBean;

        // Mask 0x3 matches a new bean or a full invalidate. Example: after setBean only 0x1 is
        // set, so both texts are rewritten while the 0x2 block below is skipped; a null bean
        // writes null to both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.money
                    beanMoney = bean.getMoney();
                }
        }
        // fixed sizes, applied only after invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            ViewLayoutHelper.setHeight(this.mboundView0, 72);
            ViewLayoutHelper.setHorizontalPadding(this.mboundView0, 28);
            ViewLayoutHelper.setEndMargin(this.mboundView1, 174);
            ViewLayoutHelper.setTextSize(this.mboundView1, 28);
            ViewLayoutHelper.setTextSize(this.contentText, 28);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            TextViewBindingAdapter.setText(this.contentText, beanMoney);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
