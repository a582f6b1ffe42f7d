/*
 * Connects layout resources and view tags to data binding classes. A layout id is turned into a
 * local constant, the root view's tag is checked, and the matching binding is built. getLayoutId
 * turns a tag back into a layout resource, and convertBrIdToString names binding variable ids.
 * collectDependencies lists four library mappers. Only common_dialog_fragment is registered, so
 * other layouts give null or 0.
 */
package com.lorridor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorridor.common.databinding.CommonDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_BASEMVVMLAYOUT = 1;

  public static final int LAYOUT_COMMONDIALOGFRAGMENT = 2;

  /**
   * Keys are layout resource ids and values are LAYOUT_ constants. SparseIntArray.get returns 0
   * for an unknown key, which is why callers test for a value above 0.
   */
  public static final SparseIntArray layoutIdsByResource = new SparseIntArray(2);

  static {
    layoutIdsByResource.put(R.layout.common_dialog_fragment, LAYOUT_COMMONDIALOGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.common_dialog_fragment gives 2 and reaches the case below, while any other
    // id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGFRAGMENT: {
          // The tag must match this exact string. A view from another layout passed with this id
          // is rejected with an IllegalArgumentException instead of being bound.
          if("layout/common_dialog_fragment_0".equals(tag)) {
            return new CommonDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No registered layout is bound from several root views, so after the tag check this method
      // always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 and 1, because SparseArray.get returns null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_dialog_fragment_0", R.layout.common_dialog_fragment);
    }
  }
}
