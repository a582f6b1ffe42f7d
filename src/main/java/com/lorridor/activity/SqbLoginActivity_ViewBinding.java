/*
 * Binds the activity's seven annotated view fields by looking each id up in a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class SqbLoginActivity_ViewBinding implements Unbinder {
  private SqbLoginActivity activity;

  @UiThread
  public SqbLoginActivity_ViewBinding(SqbLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SqbLoginActivity_ViewBinding(SqbLoginActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not the expected
    // class, so each layout id must exist with the declared type.
    target.tvSqbPhone = Utils.findRequiredViewAsType(source, R.id.et_sqb_phone, "field 'tvSqbPhone'", EditText.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump_captcha, "field 'tvJump'", ImageView.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    target.tvLoginTip = Utils.findRequiredViewAsType(source, R.id.tv_login_tip, "field 'tvLoginTip'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    target.tvAnn = Utils.findRequiredViewAsType(source, R.id.tv_ann, "field 'tvAnn'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqbLoginActivity target = this.activity;
    // The activity reference is cleared right after this check, so a second unbind call throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvSqbPhone = null;
    target.tvJump = null;
    target.tvLoginTitle = null;
    target.tvLoginTip = null;
    target.mImgDelete = null;
    target.tvAnn = null;
    target.tvUserAgreement = null;
  }
}
