/*
 * Use case that groups seven queries behind one repository: city list, hot cities, categories,
 * city search, item list, page detail and share info. Unlike the other use cases in this package,
 * it receives its repository through its @Inject constructor, so an instance is complete as soon
 * as it is built. Each public method first lets a Robust patch take over, then passes the
 * repository's stream and the caller's observer to the inherited execute. The methods share no
 * state beyond the repository.
 */
package com.belrilin.modules.coupon.usecase;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.HotCityResp;
import com.belrilin.modules.coupon.entity.meituan.MeituanListResp;
import com.belrilin.modules.coupon.entity.meituan.PageDetailResp;
import com.belrilin.modules.coupon.entity.meituan.ShareResp;
import com.belrilin.modules.coupon.repository.MeituanRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class MeituanUseCase extends MultiUseCase {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private MeituanRepository repository;

    @Inject
    public MeituanUseCase(ThreadExecutor executor, PostExecutionThread thread, MeituanRepository repository) {
        super(executor, thread);
        this.repository = repository;
    }


    public void getCityList(DisposableObserver<CityListResp> subscriber) {
        if(PatchProxy.proxy(new Object[]{subscriber}, this, patchRedirect, false, 2172, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchCityList());
    }


    public void getHotCities(DisposableObserver<HotCityResp> subscriber) {
        if(PatchProxy.proxy(new Object[]{subscriber}, this, patchRedirect, false, 2173, new Class[]{DisposableObserver.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchHotCities());
    }


    /**
     * parentCat is declared as an int and is boxed into the patch argument array; getPageDetail
     * takes a parentCat as a String instead.
     */
    public void getCategories(DisposableObserver<CategoryResp> subscriber, int parentCat) {
        if(PatchProxy.proxy(new Object[]{subscriber, parentCat}, this, patchRedirect, false, 2174, new Class[]{DisposableObserver.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchCategoriesById(parentCat));
    }


    /**
     * Returns the same CityListResp type as getCityList, so one observer type serves both the full
     * list and a name search.
     */
    public void searchCities(DisposableObserver<CityListResp> subscriber, String keyword) {
        if(PatchProxy.proxy(new Object[]{subscriber, keyword}, this, patchRedirect, false, 2175, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchCityListByName(keyword));
    }

    /**
     * params goes to the repository unchanged; this class adds no keys and does no validation.
     */
    public void getMeituanList(DisposableObserver<MeituanListResp> subscriber, Map<String, Object> params) {
        if(PatchProxy.proxy(new Object[]{subscriber, params}, this, patchRedirect, false, 2176, new Class[]{DisposableObserver.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchMeituanList(params));
    }

    /**
     * All three ids are strings and reach fetchPageDetail in the same order they arrive.
     */
    public void getPageDetail(DisposableObserver<PageDetailResp> subscriber, String stationId, String cityId, String parentCat) {
        if(PatchProxy.proxy(new Object[]{subscriber, stationId, cityId, parentCat}, this, patchRedirect, false, 2177, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchPageDetail(stationId, cityId, parentCat));
    }

    /**
     * itemId and type are forwarded unchanged, so a null in either one reaches the repository as
     * null.
     */
    public void getShareInfo(DisposableObserver<ShareResp> subscriber, String itemId, String type) {
        if(PatchProxy.proxy(new Object[]{subscriber, itemId, type}, this, patchRedirect, false, 2178, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.execute(subscriber, repository.fetchShare(itemId, type));
    }
}
