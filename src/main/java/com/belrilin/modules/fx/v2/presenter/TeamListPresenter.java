/*
 * Drives a team list screen with two loads over the same model call, fetchTeamList: loadTeamList
 * replaces the list and uses the loading indicator and error cover, while loadMoreTeamList appends
 * without them. The inherited loading flag is shared by both, so while either request is pending
 * the other call returns at once; each observer clears it on success or error.
 */
package com.belrilin.modules.fx.v2.presenter;

import com.belrilin.modules.fx.v2.bean.entity.TeamListEntity;
import com.belrilin.modules.fx.v2.contract.TeamListContract;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

public class TeamListPresenter extends BasePresent<TeamListContract.Model, TeamListContract.View> implements TeamListContract.Presenter {
    public TeamListPresenter(TeamListContract.Model model, TeamListContract.View view) {
        super(model, view);
    }

    @Override
    public void loadTeamList(Map<String, Object> params) {
        // Set before subscribing, so a repeated call made before the response arrives returns
        // here.
        if (loading) return;
        loading = true;
        view.showLoading();
        subscribe(model.fetchTeamList(params), new BaseObserver<TeamListEntity>() {
            @Override
            public void onNext(TeamListEntity result) {
                onTeamListLoaded(result);
            }

            public void onTeamListLoaded(TeamListEntity result) {
                // Base handling first, then the flag is cleared, the list replaced and any earlier
                // error cover hidden.
                super.onNext(result);
                loading = false;
                view.hideLoading();
                view.setList(result);
                view.hideNetErrorCover();
            }

            @Override
            public void logError(int code, String msg) {
                super.logError(code, msg);
                loading = false;
                view.hideLoading();
                view.showError(code, msg);
                view.showNetErrorCover();
            }
        });
    }

    @Override
    public void loadMoreTeamList(Map<String, Object> params) {
        if (loading) return;
        loading = true;
        // Same model call as loadTeamList; only the way the result reaches the view differs.
        subscribe(model.fetchTeamList(params), new BaseObserver<TeamListEntity>() {
            @Override
            public void onNext(TeamListEntity result) {
                onMoreTeamListLoaded(result);
            }

            /**
             * 返回更多列表
             */
            public void onMoreTeamListLoaded(TeamListEntity result) {
                super.onNext(result);
                loading = false;
                view.setMoreList(result);
            }

            @Override
            public void logError(int code, String msg) {
                // Only the flag is reset and the error reported, so the list already shown stays
                // and no cover hides it.
                super.logError(code, msg);
                loading = false;
                view.showError(code, msg);
            }
        });
    }
}
