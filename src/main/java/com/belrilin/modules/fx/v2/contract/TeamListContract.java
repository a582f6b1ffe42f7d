package com.belrilin.modules.fx.v2.contract;

import com.belrilin.modules.fx.v2.bean.entity.TeamListEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 团队成员列表
 */
public interface TeamListContract {
    interface View extends LoadDataView {
        void setList(TeamListEntity data);

        void setMoreList(TeamListEntity data);
    }

    interface Presenter extends ViewPresent {
        void loadTeamList(Map<String, Object> params);

        void loadMoreTeamList(Map<String, Object> params);
    }

    interface Model {
        Observable<TeamListEntity> fetchTeamList(Map<String, Object> params);
    }
}
