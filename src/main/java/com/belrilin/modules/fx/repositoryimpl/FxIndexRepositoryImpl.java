/*
 * Each of the eleven public methods gets an FxIndexService from the private createService(), calls
 * the endpoint of the same name with its arguments unchanged, and maps the Observable through a
 * ResponseMappers function. Nine of them use unwrapper() and return typed results, while
 * checkOrder and queryRecord use checker() and return Observable<Object>. The injected retrofit
 * field must be set before any call. Every method, createService included, first offers the call
 * to a Robust patch and returns the patch's result when it is supported.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.belrilin.modules.fx.entity.DayMonthOverViewDetailEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryEntity;
import com.belrilin.modules.fx.entity.OverviewEntity;
import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.entity.TopCashEntity;
import com.belrilin.modules.fx.repository.FxIndexRepository;
import com.belrilin.modules.fx.services.FxIndexService;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.velvovan.bean.ChargeOrderBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 分销首页Repository
 */
public class FxIndexRepositoryImpl implements FxIndexRepository {
	public static ChangeQuickRedirect patchRedirect;
	/**
	 * Package-private so the same-package factory and injector can write it; null until they do.
	 */
	@Inject
	Retrofit retrofit;

	@Inject
	public FxIndexRepositoryImpl() {
	}

	@Override
	public Observable<OverviewEntity> getOverview() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3438, new Class[0], Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// Because every method goes through createService, a patch that takes over
			// createService alone changes the service used by all methods here.
			return this.createService().getOverview().map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<TopCashEntity> getTopCash(String no) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{no}, this, patchRedirect, false, 3439, new Class[]{String.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// no is forwarded unchanged, with no checks in this repository.
			return this.createService().getTopCash(no).map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<TopBindResp> getTopBind() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3440, new Class[0], Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			return this.createService().getTopBind().map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<ChargeOrderBean> getChargeOrder(Map<String, String> map) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 3441, new Class[]{Map.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// The caller's map becomes the request parameters as given, and an empty map is
			// forwarded unchanged too.
			return this.createService().getChargeOrder(map).map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<Object> checkOrder(String orderNo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{orderNo}, this, patchRedirect, false, 3442, new Class[]{String.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// Unlike the typed getters, this maps through ResponseMappers.checker() and keeps the
			// element type Object, so the method gives its caller no typed payload.
			return this.createService().checkOrder(orderNo).map(ResponseMappers.checker());
		}
	}

	@Override
	public Observable<BaseResp> getFxData(Map<String, String> map) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 3443, new Class[]{Map.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// Returns BaseResp rather than a dedicated entity, unwrapped like the typed getters.
			return this.createService().getFxData(map).map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<Object> queryRecord(String productId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{productId}, this, patchRedirect, false, 3444, new Class[]{String.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// Same checker() mapping as checkOrder; productId is forwarded unchanged.
			return this.createService().queryRecord(productId).map(ResponseMappers.checker());
		}
	}

	@Override
	public Observable<DayMonthOverViewEntity> getDayMonthOverView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3445, new Class[0], Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			return this.createService().getDayMonthOverView().map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<DayMonthOverViewDetailEntity> getDayMonthOverViewDetail(Map<String, String> map) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 3446, new Class[]{Map.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// The map is passed through untouched; the parameters it must carry are decided by
			// FxIndexService.
			return this.createService().getDayMonthOverViewDetail(map).map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<ConfigEntity> getConfig() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3447, new Class[0], Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			return this.createService().getConfig().map(ResponseMappers.unwrapper());
		}
	}

	@Override
	public Observable<DayMonthOverViewHistoryEntity> getDayMonthOverViewHistory(String type, String pageNo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{type, pageNo}, this, patchRedirect, false, 3448, new Class[]{String.class, String.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// Both arguments are Strings forwarded unchanged, so the caller turns a page number
			// into text first, for example page 2 as "2".
			return this.createService().getDayMonthOverViewHistory(type, pageNo).map(ResponseMappers.unwrapper());
		}
	}

	/**
	 * Turns the injected Retrofit into an FxIndexService; it builds a new proxy on each call and
	 * throws NullPointerException if retrofit was never injected.
	 */
	private FxIndexService createService() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3449, new Class[0], FxIndexService.class);
		if (result.isSupported) {
			return (FxIndexService) result.result;
		} else {
			return this.retrofit.create(FxIndexService.class);
		}
	}
}
