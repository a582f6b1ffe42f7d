/*
 * Stateless RxJava Function, shared through the single instance field, that casts its input to a
 * List and returns ShareHelper.compressBitmapsForShare of it.
 */
package com.belrilin.utils.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class ShareListMapper implements Function {
  public static ChangeQuickRedirect changeRedirect;

  static final Function instance =
      new ShareListMapper();

  /**
   * Private, so instance is the only object of this class. It has no fields, so any number of
   * streams can reuse it.
   */
  private ShareListMapper() {}

  @Override
  public Object apply(Object list) throws Exception {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeRedirect, false, 5124, new Class[]{Object.class},Object.class);
    if (result.isSupported) {
      return result.result;
    } else {
      return ShareHelper.compressBitmapsForShare((List) list);
    }
  }
}
