/*
 * Groups the coupon module's read requests behind one use case. Every fetch method first offers
 * its arguments to the patch hook. Only when the hook does not handle the call does it ask the
 * injected CouponRepository for the matching request and hand that, with the caller's observer, to
 * the inherited execute. Arguments pass through unchanged and unvalidated, so null, empty or
 * unknown values reach the repository as given. The repository field must be set by injection
 * before any fetch method is called.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.LimitCategoryEntity;
import com.belrilin.modules.coupon.entity.LimitDetailListEntity;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.entity.WphListEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopListEntity;
import com.belrilin.modules.coupon.repository.CouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class CouponUseCase extends MultiUseCase {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    CouponRepository couponRepository;

    @Inject
    public CouponUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * type, cityCode and branchId go to the repository in the same order they arrive.
     */
    public void fetchBaoKuanDetail(DisposableObserver<BaoKuanDetailEntity> disposableObserver, String type, String cityCode, String branchId) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, type, cityCode, branchId}, this, patchRedirect, false, 2127, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchBaoKuanDetail(type, cityCode, branchId));
        }
    }

    /**
     * Requests coupon status through the repository's fetchCouponStatus; the observer is typed
     * Object, so it must know the concrete result type itself.
     */
    public void fetchCouponActivity(DisposableObserver<Object> disposableObserver, String columnId, String pageId, String branchId) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, columnId, pageId, branchId}, this, patchRedirect, false, 2128, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchCouponStatus(columnId, pageId, branchId));
        }
    }

    /**
     * Takes no request arguments, so only the observer is offered to the patch hook.
     */
    public void fetchPopList(DisposableObserver<PopListEntity> disposableObserver) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, patchRedirect, false, 2129, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchPopList());
        }
    }

    /**
     * classId and branchId are forwarded in that order to fetchZoneShare, whose result is
     * delivered as a ZoneShareEntity.
     */
    public void fetchZoneShare(DisposableObserver<ZoneShareEntity> disposableObserver, String classId, String branchId) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, classId, branchId}, this, patchRedirect, false, 2130, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchZoneShare(classId, branchId));
        }
    }

    /**
     * The parameter map is handed to the repository as received; it is not copied here.
     */
    public void fetchWphList(DisposableObserver<WphListEntity> disposableObserver, Map<String, String> map) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, map}, this, patchRedirect, false, 2131, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchWphList(map));
        }
    }

    /**
     * Like fetchWphList, the map is handed to the repository as received.
     */
    public void fetchSuningList(DisposableObserver<SuningListEntity> disposableObserver, Map<String, String> map) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, map}, this, patchRedirect, false, 2132, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchSuningList(map));
        }
    }

    public void fetchLimitCategories(DisposableObserver<LimitCategoryEntity> disposableObserver) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, patchRedirect, false, 2133, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchLimitCategories());
        }
    }

    public void fetchLimitDetailList(DisposableObserver<LimitDetailListEntity> disposableObserver, int requestType, String id) {
        // requestType is boxed into an Integer for the patch hook and described there by
        // Integer.TYPE, but the repository receives the primitive int.
        if (!PatchProxy.proxy(new Object[]{disposableObserver, new Integer(requestType), id}, this, patchRedirect, false, 2134, new Class[]{DisposableObserver.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            execute(disposableObserver, this.couponRepository.fetchLimitDetailList(requestType, id));
        }
    }
}
