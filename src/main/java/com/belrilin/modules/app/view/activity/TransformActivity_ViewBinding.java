/*
 * Sets TransformActivity's view fields from a view tree and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id under the
 * given source and throws, naming the field, if a view is missing or has the wrong type. unbind
 * nulls the same fields and may run only once.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class TransformActivity_ViewBinding implements Unbinder {
  public TransformActivity target;

  @UiThread
  public TransformActivity_ViewBinding(TransformActivity target) {
    // Passing the decor view makes the lookups cover the whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransformActivity_ViewBinding(TransformActivity target, View source) {
    this.target = target;

    target.etTransformContent = Utils.findRequiredViewAsType(source, R.id.et_transform_content, "field 'etTransformContent'", EditText.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.btnPaste = Utils.findRequiredViewAsType(source, R.id.btn_paste, "field 'btnPaste'", HsButton.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", HsButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.btnTransform = Utils.findRequiredViewAsType(source, R.id.btn_transform, "field 'btnTransform'", HsButton.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTransTitle = Utils.findRequiredViewAsType(source, R.id.tv_trans_title, "field 'tvTransTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransformActivity target = this.target;
    // A second unbind fails here, because this.target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so those views can be
    // collected.
    target.etTransformContent = null;
    target.ivTip = null;
    target.btnPaste = null;
    target.btnClear = null;
    target.llMain = null;
    target.btnTransform = null;
    target.llNotice = null;
    target.recyclerView = null;
    target.tvTransTitle = null;
  }
}
