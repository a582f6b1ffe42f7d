package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.bean.LessonList;
import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.lorridor.R;

/**
 * Abstract binding for item_home_course_view: a LessonList, its position and the shared view
 * model.
 */
public abstract class ItemHomeCourseViewBinding extends ViewDataBinding {
  /**
   * Public fields. Direct assignment skips the setter and any rebind it would schedule.
   */
  @Bindable
  public LessonList mLessonList;

  /**
   * An Integer, so it is null when no position has been set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public DKHomeViewModel mViewModel;

  public ItemHomeCourseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLessonList(@Nullable LessonList lessonList);

  @Nullable
  public LessonList getLessonList() {
    return mLessonList;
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
  public static ItemHomeCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCourseViewBinding>inflateInternal(inflater, R.layout.item_home_course_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemHomeCourseViewBinding>inflateInternal(inflater, R.layout.item_home_course_view, null, false, component);
  }

  public static ItemHomeCourseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  public static ItemHomeCourseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_home_course_view. A binding of any other class fails this
    // cast.
    return (ItemHomeCourseViewBinding)bind(component, view, R.layout.item_home_course_view);
  }
}
