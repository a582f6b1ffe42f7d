/*
 * Binds a Tag to the layout's single TextView. setTag records the value and sets a dirty bit, and
 * executeBindings later reads and clears the bits under a lock, applies the tag's color and text,
 * and after a full invalidation also reapplies fixed padding, height and text size. Bit 0x1 tracks
 * the tag and bit 0x2 the constant layout values.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.entity.goodsdetail.Tag;

import common.binding.ViewLayoutHelper;
import app.ui.widget.text.binding.ColorBindingAdapter;

public class GoodsCouponItemBindingImpl extends GoodsCouponItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because the layout has no includes and no extra views with ids; only the root
    // is bound.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.TextView mboundView0;

  public GoodsCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects exactly one view, the root, into bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public GoodsCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    // Clears the view's own tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the fixed sizes and the current tag reach the view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set, yet executeBindings tests 0x3 for color and text, so a full
        // invalidation still rebinds the tag as well.
        mDirtyFlags = 0x2L;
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
    // Any other id leaves the binding untouched and returns false.
    if (11 == variableId) {
      setTag((Tag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTag(@Nullable Tag Tag) {
    this.mTag = Tag;
    synchronized(this) {
      // Or-ing keeps bits already pending, such as 0x2 from an earlier invalidateAll that has not
      // run yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
      // Copying and clearing under the lock means a setTag that races with this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belrilin.entity.goodsdetail.Tag tag = mTag;
    java.lang.String tagGetColor = null;
    java.lang.String tagText = null;

    // Example: after only setTag, dirtyFlags is 0x1, so 0x1 & 0x3 runs this block and the text
    // block, while 0x1 & 0x2 is 0 and the fixed sizes are skipped.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null tag leaves both color and text null, and both nulls are still handed to the
            // adapters below.
            if (tag != null) {
                // read tag.color
                tagGetColor = tag.getColor();
                // read tag.text
                tagText = tag.getText();
            }


        ColorBindingAdapter.setColor(this.mboundView0, tagGetColor);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, tagText);
    }
    // Runs only after invalidateAll, since setTag never sets 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
        // fixed sizes from the layout
        ViewLayoutHelper.setPaddingLeft(this.mboundView0, 8);
        ViewLayoutHelper.setHeight(this.mboundView0, 28);
        ViewLayoutHelper.setPaddingRight(this.mboundView0, 8);
        ViewLayoutHelper.setTextSize(this.mboundView0, 20);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tag
      flag 1 (0x2L): null
    flag mapping end*/
}
