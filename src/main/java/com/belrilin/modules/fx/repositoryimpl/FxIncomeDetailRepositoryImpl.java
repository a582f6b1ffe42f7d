/*
 * Fetches the income detail for a given trade type by calling FxIncomeDetailService through the
 * injected Retrofit and mapping the reply with ResponseMappers.unwrapper(). The retrofit field
 * must be injected before getIncomeDetail runs, and a Robust patch may take over the call
 * entirely.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.belrilin.modules.fx.entity.FxIncomeDetailEntity;
import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.belrilin.modules.fx.services.FxIncomeDetailService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 分销收入详情repository Impl
 */
public class FxIncomeDetailRepositoryImpl implements FxIncomeDetailRepository {
	public static ChangeQuickRedirect patchRedirect;

	@Inject
	Retrofit retrofit;

	/**
	 * Package-private, so code outside this package gets instances only through Dagger or the
	 * factory.
	 */
	@Inject
	FxIncomeDetailRepositoryImpl() {
	}

	@Override
	public Observable<FxIncomeDetailEntity> getIncomeDetail(String tradeType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{tradeType}, this, patchRedirect, false, 3432, new Class[]{String.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// tradeType is forwarded unchanged, and a new service proxy is built on every call.
			return this.retrofit.create(FxIncomeDetailService.class).getIncomeDetail(tradeType).map(ResponseMappers.unwrapper());
		}
	}
}
