package com.belrilin.modules.fx.services;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint of the team member list (type, sortField, sortOrder, keyword, userId, isValid,
 * isTutor, wp).
 */
public interface FxTeamDetialService {

    @GET("api/3/fx/agent/index")
    Observable<ApiResponse<AgentDetialEntity>> getAgentDetail(@QueryMap Map<String, Object> params);
}
