/*
 * Fetches agent detail by sending the caller's parameter map to FxTeamDetialService through the
 * injected Retrofit and unwrapping the reply with ResponseMappers.unwrapper(). The retrofit field
 * must be injected first, and a Robust patch may take over the call.
 */
package com.belrilin.modules.fx.repositoryimpl;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.belrilin.modules.fx.repository.FxTeamDetailRepository;
import com.belrilin.modules.fx.services.FxTeamDetialService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 分销团队详情Repository
 */
public class FxTeamDetailRepositoryImpl implements FxTeamDetailRepository {
	public static ChangeQuickRedirect patchRedirect;
	/**
	 * Package-private so the same-package factory and injector can assign it; null after
	 * construction.
	 */
	@Inject
	Retrofit retrofit;

	@Inject
	public FxTeamDetailRepositoryImpl() {
	}

	@Override
	public Observable<AgentDetialEntity> getAgentDetail(Map<String, Object> map) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 3455, new Class[]{Map.class}, Observable.class);
		if (result.isSupported) {
			return (Observable) result.result;
		} else {
			// Unlike the other repositories here, the map has Object values, and they reach the
			// service unchanged; a new service proxy is built per call.
			return this.retrofit.create(FxTeamDetialService.class).getAgentDetail(map).map(ResponseMappers.unwrapper());
		}
	}
}
