/*
 * Drives a detail screen: loadDetail and loadConfig each start one request through the injected
 * FxIncomeFactoryHolder and pass an anonymous BaseObserver that forwards the result to the view
 * given to setView. Both methods share the inherited attached flag as a busy marker. It is set
 * before the request and cleared in the observer's success or error callback, so while either
 * request is pending, a call to either method returns without doing anything. The callbacks call
 * the view only when it is non-null, but loadDetail calls showLoading directly, so setView must
 * come first. release passes a dispose call on to the interactor.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.DayMonthOverViewDetailEntity;
import com.belrilin.modules.fx.interactor.OverviewDetailView;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class OverviewDetailPresenter extends Present {

    public static ChangeQuickRedirect changeQuickRedirect;
    private FxIncomeFactoryHolder interactor;

    private OverviewDetailView view;

    @Inject
    public OverviewDetailPresenter(FxIncomeFactoryHolder incomeFactory) {
        this.interactor = incomeFactory;
    }

    public void setView(OverviewDetailView view) {
        this.view = view;
    }

    public void loadDetail(Map<String, String> param) {
        // When PatchProxy reports the call as supported, a patch has handled it and the body is
        // skipped. A pending request (attached true) also makes the call a no-op, so a second tap
        // before the response arrives sends nothing.
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 3360, new Class[]{Map.class}, Void.TYPE).isSupported || attached) {
            return;
        }
        attached = true;
        // The view is used here without a null check, unlike in the callbacks below.
        view.showLoading();

        interactor.fetchDayMonthDetail(new BaseObserver<DayMonthOverViewDetailEntity>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(DayMonthOverViewDetailEntity response) {
                handleDetail(response);
            }

            public void handleDetail(DayMonthOverViewDetailEntity response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3363, new Class[]{DayMonthOverViewDetailEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(response);
                // The flag is cleared before the view is checked, so a later loadDetail or
                // loadConfig can start even if the view has been detached meanwhile.
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.showDetail(response);
                }
            }

            @Override
            public void logError(int resultCode, String error) {
                if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3364, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(resultCode, error);
                // Failure must clear the flag too; otherwise every later loadDetail or loadConfig
                // on this presenter would be ignored.
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.showError(resultCode, error);
                }
            }
        }, param);
    }

    // 查询配置信息
    public void loadConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3361, new Class[0], Void.TYPE).isSupported || attached) {
            return;
        }
        // loadConfig shows no loading indicator, so neither of its callbacks calls hideLoading.
        attached = true;
        interactor.fetchConfig(new BaseObserver<ConfigEntity>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(ConfigEntity response) {
                handleConfig(response);
            }

            public void handleConfig(ConfigEntity response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3365, new Class[]{ConfigEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(response);
                attached = false;
                if (view != null) {
                    view.showFilters(response);
                }
            }

            @Override
            public void logError(int resultCode, String error) {
                if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3366, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(resultCode, error);
                attached = false;
                if (view != null) {
                    view.showError(resultCode, error);
                }
            }
        });
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3362, new Class[0], Void.TYPE).isSupported || interactor == null) {
            return;
        }
        interactor.dispose();
    }
}
