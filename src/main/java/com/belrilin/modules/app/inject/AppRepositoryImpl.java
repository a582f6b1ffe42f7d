/*
 * Builds the network request streams for a set of account and application calls. It creates an
 * AppService from the injected Retrofit and maps each response through a shared ResponseMappers
 * function. Every public method first offers its call to PatchProxy with the static
 * changeQuickRedirect hook. If the hook reports isSupported, its result is returned and the
 * Retrofit path is skipped. Methods returning Observable<Object> apply checker(), while the ones
 * returning a typed entity or BaseResp apply unwrapper(). The retrofit field must be set, by the
 * constructor or by the members injector, before any load method runs.
 */
package com.belrilin.modules.app.inject;

import com.belrilin.modules.app.entity.ApplyCodeInitEntity;
import com.belrilin.modules.app.entity.WebReqEntity;
import com.belrilin.modules.app.repository.AppRepository;
import com.belrilin.modules.app.services.AppService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.ImageVerifyBean;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AppRepositoryImpl implements AppRepository {
  /**
   * Static hook read by every PatchProxy.proxy call in this class, so one value covers all
   * instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Inject
  Retrofit retrofit;


  /**
   * Dagger's factory calls this constructor and then assigns the same field again through the
   * members injector.
   */
  @Inject
  public AppRepositoryImpl(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public Observable<Object> loadHome() {
    // The arguments, their types and the return type go to the hook so it can stand in for the
    // whole method; this method has no arguments, so both arrays are empty. Each method in the
    // class passes a different integer constant.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 825, new Class[0], Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    // checker() is applied rather than unwrapper(), so the caller gets an Observable<Object>
    // instead of an unwrapped entity.
    return appService().getUnbindPhoneCaptcha().map(ResponseMappers.checker());
  }

  @Override
  public Observable<Object> loadPageWithParams(String captchaSessionId, String type, String verifyCode) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{captchaSessionId, type, verifyCode}, this, changeQuickRedirect, false, 826, new Class[]{String.class, String.class, String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    // The three strings are forwarded to getBindNewPhoneCaptcha in the order they arrive.
    return appService().getBindNewPhoneCaptcha(captchaSessionId, type, verifyCode).map(ResponseMappers.checker());
  }

  @Override
  public Observable<ImageVerifyBean> loadVerifyImage(String params) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 827, new Class[]{String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    // unwrapper() turns the service response into the ImageVerifyBean the caller subscribes to.
    return appService().getImageCode(params).map(ResponseMappers.unwrapper());
  }

  @Override
  public Observable<Object> loadByKey(String params) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 828, new Class[]{String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    return appService().unbindPhoneVerifyAliAccount(params).map(ResponseMappers.checker());
  }

  @Override
  public Observable<Object> loadPair(String phone, String type) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{phone, type}, this, changeQuickRedirect, false, 829, new Class[]{String.class, String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    return appService().unbindPhoneVerifyCaptcha(phone, type).map(ResponseMappers.checker());
  }

  @Override
  public Observable<Object> loadPairWithKey(String newMobile, String verifyCode) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{newMobile, verifyCode}, this, changeQuickRedirect, false, 830, new Class[]{String.class, String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    return appService().bindNewPhoneByCaptcha(newMobile, verifyCode).map(ResponseMappers.checker());
  }

  @Override
  public Observable<Object> loadDetail(String params) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 831, new Class[]{String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    return appService().applyCode(params).map(ResponseMappers.checker());
  }

  @Override
  public Observable<ApplyCodeInitEntity> loadApplyCodeInit() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 832, new Class[0], Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    // unwrapper() yields the ApplyCodeInitEntity from the getInviteInfo response.
    return appService().getInviteInfo().map(ResponseMappers.unwrapper());
  }

    @Override
    public Observable<WebReqEntity> loadWebRequest(String params) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 833, new Class[]{String.class}, Observable.class);
        if (patchProxyResult.isSupported) {
            return (Observable) patchProxyResult.result;
        }
        return appService().getMall(params).map(ResponseMappers.unwrapper());
    }

  @Override
  public Observable<BaseResp> loadBaseResponse(String params) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 834, new Class[]{String.class}, Observable.class);
    if (patchProxyResult.isSupported) {
      return (Observable) patchProxyResult.result;
    }
    // The BaseResp result is also produced by unwrapper(), like the other typed methods, rather
    // than by checker().
    return appService().applyCodeDoubleCheck(params).map(ResponseMappers.unwrapper());
  }

  /**
   * Each call builds the service through retrofit.create unless the hook supplies one. No service
   * is kept in a field, so every load method works on its own instance.
   */
  private AppService appService() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 835, new Class[0], AppService.class);
    return patchProxyResult.isSupported ? (AppService) patchProxyResult.result : retrofit.create(AppService.class);
  }
}
