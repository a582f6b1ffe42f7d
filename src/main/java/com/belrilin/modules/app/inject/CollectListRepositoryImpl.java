/*
 * Loads a CollectListEntity stream. It creates a CollectListService from the field-injected
 * Retrofit, passes both arguments through unchanged and unwraps the response, unless the
 * PatchProxy hook answers first.
 */
package com.belrilin.modules.app.inject;

import com.belrilin.modules.app.entity.CollectListEntity;
import com.belrilin.modules.app.repository.CollectListRepository;
import com.belrilin.modules.app.services.CollectListService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class CollectListRepositoryImpl implements CollectListRepository {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Inject
  Retrofit retrofit;

  /**
   * Leaves retrofit null until the factory or the members injector assigns it.
   */
  @Inject
  public CollectListRepositoryImpl() {

  }

  @Override
  public Observable<CollectListEntity> loadCollectList(int params, String param) {
    // The int argument is boxed into the Object array, while int.class keeps its primitive type in
    // the signature handed to the hook.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{params, param}, this, changeQuickRedirect, false, 847, new Class[]{int.class, String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    return retrofit.create(CollectListService.class).getCollectList(params, param).map(ResponseMappers.<CollectListEntity> unwrapper());
  }
}
