/*
 * Use case for coupon search. Keyword and filter searches take a parameter map, a paged search
 * takes spu, a page number and a sort order, and a fourth call loads the search tabs. Each method
 * checks for a Robust patch, then hands the repository's stream and the caller's observer to the
 * inherited execute. The repository is field-injected after construction and must be present
 * before any call.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.belrilin.modules.coupon.repository.SearchCouponRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class SearchCouponUseCase extends MultiUseCase {

    public static ChangeQuickRedirect patchRedirect;
    @Inject
    SearchCouponRepository repository;

    @Inject
    public SearchCouponUseCase(ThreadExecutor executor, PostExecutionThread thread) {
        super(executor, thread);
    }

    public void searchCoupons(DisposableObserver<CouponItemResp> subscriber, Map<String, String> spu) {
        if(PatchProxy.proxy(new Object[]{subscriber, spu}, this, patchRedirect, false, 2181, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }

        // The map, named spu here, goes to searchCoupons unchanged; searchCouponsByKeyword sends
        // its map to searchCouponsWithFilter instead.
        this.execute(subscriber, repository.searchCoupons(spu));
    }

    public void searchCouponsByKeyword(DisposableObserver<CouponItemResp> subscriber, Map<String, String> params) {
        if(PatchProxy.proxy(new Object[]{subscriber, params}, this, patchRedirect, false, 2182, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.searchCouponsWithFilter(params));
    }

    public void getSearchTabs(DisposableObserver<SearchTabEntity> subscriber) {
        if(PatchProxy.proxy(new Object[]{subscriber}, this, patchRedirect, false, 2183, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchSearchTabs());
    }


    public void searchCouponsPage(DisposableObserver<CouponItemResp> subscriber, String spu, int page, String sort) {
        // page is boxed into the patch argument array, while its declared type stays the primitive
        // int.
        if(PatchProxy.proxy(new Object[]{subscriber, spu, new Integer(page), sort}, this, patchRedirect, false, 2184, new Class[]{DisposableObserver.class, String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // page is passed through as given; nothing here checks its bounds, so a zero or negative
        // page reaches the repository.
        this.execute(subscriber, repository.fetchCouponsPage(spu, page, sort));
    }
}
