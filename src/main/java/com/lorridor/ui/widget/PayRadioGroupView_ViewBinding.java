/*
 * Assigns the nine RadioButton fields of PayRadioGroupView from a view hierarchy and sets them
 * back to null on unbind.
 */
package com.lorridor.ui.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class PayRadioGroupView_ViewBinding implements Unbinder {
  private PayRadioGroupView target;

  @UiThread
  public PayRadioGroupView_ViewBinding(PayRadioGroupView target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", RadioButton.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", RadioButton.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", RadioButton.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv20'", RadioButton.class);
    target.tv50 = Utils.findRequiredViewAsType(source, R.id.tv_50, "field 'tv50'", RadioButton.class);
    target.tv80 = Utils.findRequiredViewAsType(source, R.id.tv_80, "field 'tv80'", RadioButton.class);
    target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv100'", RadioButton.class);
    target.tv200 = Utils.findRequiredViewAsType(source, R.id.tv_200, "field 'tv200'", RadioButton.class);
    target.tv500 = Utils.findRequiredViewAsType(source, R.id.tv_500, "field 'tv500'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRadioGroupView target = this.target;
    // unbind works once; a second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call hit the check above instead of touching a view
    // that was already released.
    this.target = null;

    target.tv1 = null;
    target.tv5 = null;
    target.tv10 = null;
    target.tv20 = null;
    target.tv50 = null;
    target.tv80 = null;
    target.tv100 = null;
    target.tv200 = null;
    target.tv500 = null;
  }
}
