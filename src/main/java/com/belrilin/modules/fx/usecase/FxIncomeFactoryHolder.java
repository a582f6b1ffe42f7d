/*
 * Use case that exposes eleven operations over one injected FxIndexRepository. Each public method
 * takes a caller's observer and, for some, a string, two strings or a map. It asks the repository
 * for the matching stream and passes observer and stream to the inherited execute. No method keeps
 * state or transforms its arguments. The repository field is filled by field injection after
 * construction, so it must be set before any call.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.fx.entity.DayMonthOverViewDetailEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewEntity;
import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryEntity;
import com.belrilin.modules.fx.entity.OverviewEntity;
import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.entity.TopCashEntity;
import com.belrilin.modules.fx.repository.FxIndexRepository;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.velvovan.bean.ChargeOrderBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class FxIncomeFactoryHolder extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Dereferenced by every method, so any call made before injection throws NullPointerException.
     */
    @Inject
    FxIndexRepository repository;

    @Inject
    public FxIncomeFactoryHolder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void fetchOverview(DisposableObserver<OverviewEntity> observer) {
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 3283, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            // Each method runs its body only when the patch proxy does not claim the call.
            // Otherwise the patch stands in for the repository request.
            execute(observer, this.repository.getOverview());
        }
    }

    public void fetchTopCash(DisposableObserver<TopCashEntity> observer, String type) {
        if (!PatchProxy.proxy(new Object[]{observer, type}, this, changeQuickRedirect, false, 3284, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            // type is passed to getTopCash as given, with no check for null or empty.
            execute(observer, this.repository.getTopCash(type));
        }
    }

    public void fetchTopBind(DisposableObserver<TopBindResp> observer) {
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 3285, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(observer, this.repository.getTopBind());
        }
    }

    public void fetchChargeOrder(DisposableObserver<ChargeOrderBean> observer, Map<String, String> data) {
        if (!PatchProxy.proxy(new Object[]{observer, data}, this, changeQuickRedirect, false, 3286, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            // The map goes to getChargeOrder unchanged, and the observer expects a
            // ChargeOrderBean.
            execute(observer, this.repository.getChargeOrder(data));
        }
    }

    public void fetchByKey(DisposableObserver<Object> observer, String query) {
        if (!PatchProxy.proxy(new Object[]{observer, query}, this, changeQuickRedirect, false, 3287, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            // fetchByKey forwards its query to checkOrder. The observer is typed Object, so the
            // result type is not fixed here.
            execute(observer, this.repository.checkOrder(query));
        }
    }

    public void fetchBindStatus(DisposableObserver<BaseResp> observer, Map<String, String> data) {
        if (!PatchProxy.proxy(new Object[]{observer, data}, this, changeQuickRedirect, false, 3288, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            // fetchBindStatus forwards the map to getFxData and expects a BaseResp.
            execute(observer, this.repository.getFxData(data));
        }
    }

    public void fetchDetailByKey(DisposableObserver<Object> observer, String key) {
        if (!PatchProxy.proxy(new Object[]{observer, key}, this, changeQuickRedirect, false, 3289, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            // fetchDetailByKey forwards key to queryRecord, again with an Object-typed observer.
            execute(observer, this.repository.queryRecord(key));
        }
    }

    public void fetchDayMonthOverview(DisposableObserver<DayMonthOverViewEntity> observer) {
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 3290, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            // Takes no arguments, and the result arrives as a DayMonthOverViewEntity.
            execute(observer, this.repository.getDayMonthOverView());
        }
    }

    public void fetchDayMonthDetail(DisposableObserver<DayMonthOverViewDetailEntity> observer, Map<String, String> data) {
        if (!PatchProxy.proxy(new Object[]{observer, data}, this, changeQuickRedirect, false, 3291, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            // The map is handed to getDayMonthOverViewDetail untouched.
            execute(observer, this.repository.getDayMonthOverViewDetail(data));
        }
    }

    public void fetchConfig(DisposableObserver<ConfigEntity> observer) {
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 3292, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            // Requests the ConfigEntity with no parameters.
            execute(observer, this.repository.getConfig());
        }
    }

    public void fetchDayMonthHistory(DisposableObserver<DayMonthOverViewHistoryEntity> observer, String type, String pageNo) {
        if (!PatchProxy.proxy(new Object[]{observer, type, pageNo}, this, changeQuickRedirect, false, 3293, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            // pageNo is a String, not a number, and both values reach the repository in the order
            // type, then pageNo.
            execute(observer, this.repository.getDayMonthOverViewHistory(type, pageNo));
        }
    }
}
