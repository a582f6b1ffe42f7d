/*
 * Fetches the default address by pointing a Retrofit client at a caller-supplied base URL, calling
 * the address service and unwrapping the response envelope into a DefAddressBean stream. The
 * Retrofit.Builder arrives by field injection after construction, so fetchDefAddress must not run
 * before the builder is set.
 */
package com.belrilin.modules.zy.repository;

import com.belrilin.modules.zy.services.ZyAddressService;
import com.velvovan.bean.DefAddressBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/*
 * Des: 默认地址
 */
public class ZyAddressRepositoryImpl implements ZyAddressRepository {
    /**
     * Static hook that PatchProxy consults to decide whether a replacement body runs instead of
     * this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public ZyAddressRepositoryImpl() {
    }

    /**
     * Package-visible so the members injector can assign it directly.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    @Override
    public Observable<DefAddressBean> fetchDefAddress(String url) {
        // When PatchProxy reports a patch for this method, the patch's result is returned and no
        // request is built.
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 4332, new Class[]{String.class}, Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 4332, new Class[]{String.class}, Observable.class);
        }
        // baseUrl changes the injected builder itself, so anything else holding the same builder
        // sees this URL afterwards. build() then creates a Retrofit bound to it for this call.
        return retrofitBuilder.baseUrl(url)
                .build()
                .create(ZyAddressService.class)
                .getDefAddress()
                .map(ResponseMappers.unwrapper());
    }
}
