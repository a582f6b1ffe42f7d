/*
 * RxJava Function that casts its input to a raw List and returns loader.toFileUris for it, so it
 * can sit in a map step after a stage that emits lists.
 */
package com.belrilin.utils.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class ShareListLoader implements Function {
  public static ChangeQuickRedirect changeRedirect;

  private final ShareHelper loader;

  ShareListLoader(ShareHelper loader) {
    this.loader = loader;
  }

  @Override
  public Object apply(Object list) throws Exception {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeRedirect, false, 5125, new Class[]{Object.class},Object.class);
    if (result.isSupported) {
      return result.result;
    } else {
      // A non-List input fails here with ClassCastException, which RxJava turns into onError
      // downstream. A result supplied by a Robust patch is returned as it is, without this cast.
      return loader.toFileUris((List) list);
    }
  }
}
