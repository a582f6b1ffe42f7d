package com.belrilin.modules.fx.repository;

import com.belrilin.modules.fx.entity.AgentDetialEntity;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 团队成员列表Repository
 */
public interface FxTeamDetailRepository {

    Observable<AgentDetialEntity> getAgentDetail(Map<String, Object> map);
}
