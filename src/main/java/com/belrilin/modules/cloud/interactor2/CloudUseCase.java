/*
 * Exposes cloud-module requests as one use-case method per call. Each method asks the injected
 * CloudRepository for a request and passes it, with the caller's DisposableObserver, to the
 * execute method inherited from MultiUseCase, which received the thread executor and
 * post-execution thread at construction. The only state the methods share is repository, which is
 * filled by field injection after the constructor, so it must be set before any method runs.
 * Results reach the caller only through the observer it supplies.
 */
package com.belrilin.modules.cloud.interactor2;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.PublicRebateEntity;
import com.belrilin.modules.cloud.entity.QrInfoEntity;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.repository.CloudRepository;
import com.velvovan.bean.ChargeOrderBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.cloud.BillResp;
import com.lorridor.network.bean.cloud.GetAmountResp;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class CloudUseCase extends MultiUseCase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-private and non-final so that CloudUseCaseMembersInjector, in the same package, can
     * assign it after construction; it is null until then.
     */
    @Inject
    CloudRepository repository;

    /**
     * Dagger can build this from the two executors alone, but the repository is not a parameter
     * here, so an instance made with new needs a separate injectRepository call.
     */
    @Inject
    public CloudUseCase(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

    }
    public void getCloudInit(DisposableObserver<CloudInitEntity> disposableObserver) {
        // Every method starts with this proxy check: arguments are boxed in signature order and
        // their Class array must match the parameter types, or the redirect cannot match the call.
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1526,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchCloudInit());
    }
    /**
     * Produces the same CloudInitEntity type as getCloudInit but takes its request from
     * fetchCloudConfig.
     */
    public void getCloudConfig(DisposableObserver<CloudInitEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1527,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchCloudConfig());
    }
    public void getGroup(DisposableObserver<GroupEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1528,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchGroups());
    }
    /**
     * The bill type string goes to fetchBill unchanged, with no check for null or empty here.
     */
    public void getBill(DisposableObserver<BillResp> disposableObserver, String type) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, type}, this, changeQuickRedirect, false, 1529,
                new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchBill(type));
    }
    /**
     * The params map goes to repository.sendData as is, and the result is untyped, so the observer
     * must cast whatever arrives.
     */
    public void requestWithParams(DisposableObserver<Object> disposableObserver, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, params}, this, changeQuickRedirect, false, 1530,
                new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.sendData(params));
    }

    public void getUserLoginInfo(DisposableObserver<UserLoginInfoEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1531,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchUserLoginInfo());
    }
    /**
     * orderSn is sent through repository.postToken; the observer receives an untyped Object.
     */
    public void getOrderDetail(DisposableObserver<Object> disposableObserver, String orderSn) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, orderSn}, this, changeQuickRedirect, false, 1532,
                new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.postToken(orderSn));
    }
    public void getQrInfo(DisposableObserver<QrInfoEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1533,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchQrInfo());
    }
    public void getAmount(DisposableObserver<GetAmountResp> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1534,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchAmount());
    }
    /**
     * The params map goes straight to fetchChargeOrder, and the result arrives as a
     * ChargeOrderBean.
     */
    public void getChargeOrder(DisposableObserver<ChargeOrderBean> disposableObserver, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, params}, this, changeQuickRedirect, false, 1535,
                new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchChargeOrder(params));
    }
    /**
     * key and value reach postPair in that order; swapping them changes the request.
     */
    public void requestByKeyPair(DisposableObserver<Object> disposableObserver, String key, String value) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, key, value}, this, changeQuickRedirect, false, 1536,
                new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.postPair(key, value));
    }

    public void getRebate(DisposableObserver<RebateEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1537,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchRebate());
    }
    /**
     * The two ints are autoboxed into the argument array and declared as Integer.TYPE; page,
     * keyType and keyword reach submitPowerRebate in that order.
     */
    public void getPagedByKey(DisposableObserver<Object> disposableObserver, int page, int keyType, String keyword) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, page, keyType, keyword}, this, changeQuickRedirect, false, 1538,
                new Class[]{DisposableObserver.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.submitPowerRebate(page, keyType, keyword));
    }

    public void getPublicRebate(DisposableObserver<PublicRebateEntity> disposableObserver) {
        if (PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect, false, 1539,
                new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchPublicRebate());
    }
    /**
     * Unlike requestWithParams, which uses sendData, this hands the map to repository.submitMap;
     * both report an untyped Object.
     */
    public void fetchWithParams(DisposableObserver<Object> disposableObserver, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, params}, this, changeQuickRedirect, false, 1540,
                new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.submitMap(params));
    }
    /**
     * mode and type go to fetchPage in that order, and the observer receives an untyped Object.
     */
    public void getRange(DisposableObserver<Object> disposableObserver, int mode, int type) {
        if (PatchProxy.proxy(new Object[]{disposableObserver, mode, type}, this, changeQuickRedirect, false, 1541,
                new Class[]{DisposableObserver.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        execute(disposableObserver, repository.fetchPage(mode, type));
    }
}
