package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.bean.Lesson;
import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.lorridor.R;

/**
 * Abstract binding for item_home_course_child_view: one Lesson, its position and the shared view
 * model.
 */
public abstract class ItemHomeCourseChildViewBinding extends ViewDataBinding {
  /**
   * Public fields. Direct assignment skips the setter and the rebind it may schedule.
   */
  @Bindable
  public Lesson mLesson;

  /**
   * An Integer, so it is null until a position is set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public DKHomeViewModel mViewModel;

  public ItemHomeCourseChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLesson(@Nullable Lesson lesson);

  @Nullable
  public Lesson getLesson() {
    return mLesson;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable DKHomeViewModel viewModel);

  @Nullable
  public DKHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeCourseChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCourseChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCourseChildViewBinding>inflateInternal(inflater, R.layout.item_home_course_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCourseChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemHomeCourseChildViewBinding>inflateInternal(inflater, R.layout.item_home_course_child_view, null, false, component);
  }

  public static ItemHomeCourseChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  public static ItemHomeCourseChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_home_course_child_view, otherwise this cast fails.
    return (ItemHomeCourseChildViewBinding)bind(component, view, R.layout.item_home_course_child_view);
  }
}
