/*
 * Offers four remote lookups: categories, a coupon list, a zone share entry and a coupon link.
 * Each asks the injected repository for a stream and passes it, with the caller's observer, to the
 * inherited execute. The methods share no state beyond that repository and the static redirect.
 * The repository is set after construction by the factory or members injector, so no method here
 * may run before injection.
 */
package com.belrilin.modules.app.domain;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.inject.SuningCouponRepositoryImpl;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class SuningDataUseCase extends MultiUseCase {
    /**
     * Checked at the start of each public method here; when it reports a call supported, that
     * method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect18;
    @Inject
    SuningCouponRepositoryImpl suningService;

    @Inject
    public SuningDataUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        super(executor, thread);
    }

    public void getCategories(DisposableObserver<SuningCategoryEntity> disposableObserver) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver}, this, changeQuickRedirect18, false, 608, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            // This is the only lookup that takes no arguments beyond the observer.
            this.execute(disposableObserver, this.suningService.fetchCategories());
        }
    }

    public void getSuningList(DisposableObserver<SuningListEntity> disposableObserver, String keyword, String sort) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, keyword, sort}, this, changeQuickRedirect18, false, 609, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            // The repository takes sort before keyword, so the order is swapped from this method's
            // parameters; for keyword "shoes" and sort "price" it receives ("price", "shoes").
            this.execute(disposableObserver, this.suningService.fetchCoupons(sort, keyword));
        }
    }

    public void getZoneShare(DisposableObserver<ZoneShareEntity> disposableObserver, String zoneKey, String itemId) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, zoneKey, itemId}, this, changeQuickRedirect18, false, 610, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            // zoneKey and itemId are passed through in the order they arrive.
            this.execute(disposableObserver, this.suningService.fetchZoneShare(zoneKey, itemId));
        }
    }

    public void getCouponLink(DisposableObserver<SuningCouponLinkEntity> disposableObserver, String zoneKey, String itemId) {
        if (!PatchProxy.proxy(new Object[]{disposableObserver, zoneKey, itemId}, this, changeQuickRedirect18, false, 611, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            // Takes the same arguments as getZoneShare but calls a different repository method and
            // delivers a coupon link entity.
            this.execute(disposableObserver, this.suningService.fetchCouponLink(zoneKey, itemId));
        }
    }
}
