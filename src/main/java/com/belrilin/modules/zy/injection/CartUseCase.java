/*
 * Runs cart operations for a shop. Each method takes a DisposableObserver, picks one
 * ZyCartRepository stream and passes both to the inherited MultiUseCase.execute, so results reach
 * the caller only through the observer. The constructor does not set the repository.
 * CartUseCaseFactory or CartUseCaseMembersInjector must assign it before any method here runs.
 * Every method first asks the Robust PatchProxy whether a patch handles the call, and if one does,
 * it returns without touching the repository.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.entity.CartListEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.belrilin.modules.zy.repository.ZyCartRepository;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.RecommendBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

public class CartUseCase extends MultiUseCase{

    /**
     * Package-private so the injector classes in this package can assign it directly. It stays
     * null until then, and every method below dereferences it, so an uninjected instance throws
     * NullPointerException on its first call.
     */
    @Inject
    ZyCartRepository repository;
    /**
     * Static, so one redirect is shared by every instance. It is null until assigned, and each
     * method hands it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public CartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void getCartList(DisposableObserver<CartListEntity> observer, String shopId, String status) {
        // The Object array and the Class array must list the parameters in the same order and
        // types as the signature, so changing a parameter means updating both.
        if (PatchProxy.proxy(new Object[]{observer, shopId, status}, this, changeQuickRedirect, false, 4128, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is returned here; the cart list arrives through the observer given to execute.
        execute(observer, repository.getCartList(shopId, status));
    }

    public void getCartCount(DisposableObserver<CountBean> observer, String shopId) {
        if (PatchProxy.proxy(new Object[]{observer, shopId}, this, changeQuickRedirect, false, 4129, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(observer, repository.getCartCount(shopId));
    }

    public void getCartCountByParams(DisposableObserver<CountBean> observer, String shopId, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{observer, shopId, params}, this, changeQuickRedirect, false, 4130, new Class[]{DisposableObserver.class, String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stream comes from repository.updateCart, and the params map is forwarded as given,
        // with no null or empty check here.
        execute(observer, repository.updateCart(shopId, params));
    }

    public void getCartTotal(DisposableObserver<CountBean> observer, String shopId, String status) {
        if (PatchProxy.proxy(new Object[]{observer, shopId, status}, this, changeQuickRedirect, false, 4131, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(observer, repository.updateCartItem(shopId, status));
    }

    public void getCartTotalByUser(DisposableObserver<CountBean> observer, String status) {
        if (PatchProxy.proxy(new Object[]{observer, status}, this, changeQuickRedirect, false, 4132, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // No shop id is involved: only the status string is forwarded to
        // repository.getCheckedCount.
        execute(observer, repository.getCheckedCount(status));
    }


    public void getCheckedSkus(DisposableObserver<MultiCheckSku> observer, String shopId, String skuIds, int checked) {
        // The int is boxed with Integer.valueOf to fit the Object array, while Integer.TYPE in the
        // Class array records that the parameter is a primitive int.
        if (PatchProxy.proxy(new Object[]{observer, shopId, skuIds, Integer.valueOf(checked)}, this, changeQuickRedirect, false, 4133, new Class[]{DisposableObserver.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // skuIds arrives as one String and checked as a raw int, and neither is split or
        // range-checked before reaching repository.checkSku.
        execute(observer, repository.checkSku(shopId, skuIds, checked));

    }

    //结算
    public void getChargeOrder(DisposableObserver<ChargeOrderBean> observer, String shopId, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{observer, shopId, params}, this, changeQuickRedirect, false, 4134, new Class[]{DisposableObserver.class, String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // The checkout params map goes to repository.submitOrder unchanged, and the observer
        // receives a ChargeOrderBean.
        execute(observer, repository.submitOrder(shopId, params));

    }

    public void getCartCountPaged(DisposableObserver<CountBean> observer, String shopId, int page, int pageSize) {
        // page and pageSize are boxed for the patch check in the same way as checked above.
        if (PatchProxy.proxy(new Object[]{observer, shopId, Integer.valueOf(page), Integer.valueOf(pageSize)}, this, changeQuickRedirect, false, 4135, new Class[]{DisposableObserver.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No bounds are applied, so zero or negative page values reach repository.updateCheckState
        // as they are.
        execute(observer, repository.updateCheckState(shopId, page, pageSize));
    }

    public void getRecommendations(DisposableObserver<RecommendBean> observer, String shopId, String spuId) {
        if (PatchProxy.proxy(new Object[]{observer, shopId, spuId}, this, changeQuickRedirect, false, 4136, new Class[]{DisposableObserver.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(observer, repository.getRecommendList(shopId, spuId));
    }


}
