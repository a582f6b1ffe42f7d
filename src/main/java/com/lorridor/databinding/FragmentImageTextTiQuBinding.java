/*
 * Defines the shared type for the fragment_image_text_ti_qu binding. It holds seven views from the
 * layout as final fields that the constructor sets once: three dividers, an input field, a result
 * list, a result text and the scroll view. It also holds an ImageTextExtractVM slot whose setter a
 * subclass supplies. The inflate and bind overloads all end at R.layout.fragment_image_text_ti_qu,
 * and the short forms pass the default binding component.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM;
import com.lorridor.R;

public abstract class FragmentImageTextTiQuBinding extends ViewDataBinding {
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  /**
   * An editable text field, exposed so that callers can reach the view directly.
   */
  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * getViewModel returns this field; setViewModel is abstract, so how a new value reaches the
   * views is decided by the subclass.
   */
  @Bindable
  public ImageTextExtractVM mViewModel;

  /**
   * The parameter order differs from the field order: resultText, inputText, scrollView and
   * resultList come first, then the top, middle and bottom dividers. A caller that passes views in
   * field order would store them under the wrong names.
   */
  public FragmentImageTextTiQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultText, AppCompatEditText inputText, NestedScrollView scrollView,
      RecyclerView resultList, View dividerTop, View dividerMiddle, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.inputText = inputText;
    this.resultList = resultList;
    this.resultText = resultText;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ImageTextExtractVM viewModel);

  @Nullable
  public ImageTextExtractVM getViewModel() {
    return this.mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentImageTextTiQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageTextTiQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageTextTiQuBinding>inflateInternal(inflater, R.layout.fragment_image_text_ti_qu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentImageTextTiQuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageTextTiQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageTextTiQuBinding>inflateInternal(inflater, R.layout.fragment_image_text_ti_qu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_image_text_ti_qu instead of inflating a
   * new one.
   */
  public static FragmentImageTextTiQuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageTextTiQuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageTextTiQuBinding)bind(component, view, R.layout.fragment_image_text_ti_qu);
  }
}
