/*
 * Serves the Alipay account calls of AliPayRepository by handing each one to a Retrofit-built
 * AliPayService and passing the resulting stream through ResponseMappers.unwrapper(). All four
 * methods share the injected retrofit field, which the factory or members injector must set before
 * any of them runs. Each method first offers the call to a Robust patch; otherwise it builds a
 * service proxy with retrofit.create, calls the matching endpoint and returns the mapped
 * Observable.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.belrilin.modules.fx.repository.AliPayRepository;
import com.belrilin.modules.fx.services.AliPayService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.BindAliResp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 阿里账户Repository
 */
public class AliPayRepositoryImpl implements AliPayRepository {
	public static ChangeQuickRedirect patchRedirect;
	/**
	 * Package-private so the factory and members injector in this package can assign it directly;
	 * the constructor leaves it null.
	 */
	@Inject
	Retrofit retrofit;

	@Inject
	public AliPayRepositoryImpl() {
	}

	@Override
	public Observable<BindAliResp> getBindAliInfo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3423, new Class[0], Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// retrofit.create runs on every call, so no service proxy is kept between requests.
			return this.retrofit.create(AliPayService.class).getBindAliInfo().map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<BaseResp> bindAli(Map<String, String> map) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 3424, new Class[]{Map.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// The map is forwarded to the service unchanged; which keys it must hold is decided by
			// AliPayService.
			return this.retrofit.create(AliPayService.class).bindAli(map).map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<BaseResp> getAliPayAccount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3425, new Class[0], Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			return this.retrofit.create(AliPayService.class).getAliPayAccount().map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<BaseResp> updateAliPayAccount(Map<String, String> map) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 3426, new Class[]{Map.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// Same path as bindAli: the caller's map goes straight to the service and the reply
			// goes through the same unwrapper().
			return this.retrofit.create(AliPayService.class).updateAliPayAccount(map).map(ResponseMappers.unwrapper());
		}
	}
}
