package com.lorridor;

/**
 * Binding-variable ids of the app's data-binding layouts (normally generated). They match
 * com.lorridor.DataBinderMapperImpl.InnerBrLookup and the ids the generated *BindingImpl classes
 * test in setVariable: 0 is "_all", the variable names follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
  public static final int commonBean = 2;
  public static final int commonBeans = 3;
  public static final int context = 4;
  public static final int footer = 5;
  public static final int fragment = 6;
  public static final int fragmentManager = 7;
  public static final int fragmentManger = 8;
  public static final int headImage = 9;
  public static final int integralResp = 10;
  public static final int item = 11;
  public static final int itemData = 12;
  public static final int itemDecoration = 13;
  public static final int nickName = 14;
  public static final int pos = 15;
  public static final int position = 16;
  public static final int size = 17;
  public static final int status = 18;
  public static final int string = 19;
  public static final int superDayDetailActivity = 20;
  public static final int viewModel = 21;
}
