/*
 * Fetches cart data through the ZyCartService Retrofit interface, one method per endpoint, and
 * returns each reply as an Observable of the unwrapped body. Every method follows the same
 * pattern: it first offers the call to the Robust PatchProxy, and if no patch takes it, the method
 * runs its own body. That body points the injected Retrofit.Builder at the given base URL, builds
 * a Retrofit, creates the service proxy, calls the matching endpoint and maps the reply through
 * ResponseMappers.unwrapper(). The builder is the only instance state, so it must be injected
 * before any method is called.
 */
package com.belrilin.modules.zy.di;

import com.belrilin.modules.zy.entity.CartListEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.belrilin.modules.zy.repository.ZyCartRepository;
import com.belrilin.modules.zy.services.ZyCartService;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.RecommendBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class CartRepositoryImpl implements ZyCartRepository {
    /**
     * Static hook that Robust reads on every call; while no patch claims a call, PatchProxy
     * reports isSupported false and the method's own body runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * One builder shared by all methods; each call sets its baseUrl before building, so the
     * builder keeps the base URL of the most recent call.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    /**
     * Empty injectable constructor; retrofitBuilder is set only afterwards by field injection, so
     * an instance made with new alone throws NullPointerException on its first request.
     */
    @Inject
    public CartRepositoryImpl() {
    }

    @Override
    public Observable<CartListEntity> getCartList(String baseUrl, String uid) {
        // Passes the arguments, the receiver, false for an instance method, a number distinct to
        // this method, the parameter types and Observable as return type, so a patch can take over
        // this exact signature; isSupported says whether it did.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, uid}, this, patchRedirect, false, 4338, new Class[]{String.class, String.class}, Observable.class);
        // Unpatched path, for example getCartList(base, uid): the builder gets base as its URL,
        // builds Retrofit, creates ZyCartService, calls getCartList(uid), and each emitted
        // response is unwrapped into a CartListEntity.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).getCartList(uid).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CountBean> getCartCount(String baseUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl}, this, patchRedirect, false, 4339, new Class[]{String.class}, Observable.class);
        // Only the base URL varies here; the service call itself takes no arguments.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).getCartCount().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CountBean> updateCart(String baseUrl, Map<String, String> options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, options}, this, patchRedirect, false, 4340, new Class[]{String.class, Map.class}, Observable.class);
        // The options map goes to the service unchanged, so its keys and values are whatever the
        // caller built.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).updateCart(options).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CountBean> updateCartItem(String baseUrl, String uid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, uid}, this, patchRedirect, false, 4341, new Class[]{String.class, String.class}, Observable.class);
        // Same shape as getCartList, but uid goes to updateCartItem and the reply is unwrapped as
        // a CountBean.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).updateCartItem(uid).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CountBean> getCheckedCount(String baseUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl}, this, patchRedirect, false, 4342, new Class[]{String.class}, Observable.class);
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).getCheckedCount().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<MultiCheckSku> checkSku(String baseUrl, String id, int num) {
        // num is boxed into the Object array but declared as Integer.TYPE, so a patch matches the
        // primitive int signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, id, num}, this, patchRedirect, false, 4343, new Class[]{String.class, String.class, Integer.TYPE}, Observable.class);
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).checkSku(id, num).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ChargeOrderBean> submitOrder(String baseUrl, Map<String, String> options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, options}, this, patchRedirect, false, 4344, new Class[]{String.class, Map.class}, Observable.class);
        // The caller's options map is forwarded as is, and the reply is unwrapped into a
        // ChargeOrderBean.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).submitOrder(options).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<CountBean> updateCheckState(String baseUrl, int page, int size) {
        // page and size are both declared as Integer.TYPE and reach the service as ints in that
        // order.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, page, size}, this, patchRedirect, false, 4345, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Observable.class);
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).updateCheckState(page, size).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<RecommendBean> getRecommendList(String baseUrl, String size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, size}, this, patchRedirect, false, 4346, new Class[]{String.class, String.class}, Observable.class);
        // size is a String here, not an int, and is forwarded without parsing.
        return result.isSupported ? (Observable) result.result : this.retrofitBuilder.baseUrl(baseUrl).build().create(ZyCartService.class).getRecommendList(size).map(ResponseMappers.unwrapper());
    }
}
