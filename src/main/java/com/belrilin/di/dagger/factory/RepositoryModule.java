package com.belrilin.di.dagger.factory;

import com.belrilin.modules.app.inject.AppRepositoryImpl;
import com.belrilin.modules.app.inject.CollectListRepositoryImpl;
import com.belrilin.modules.app.inject.nrw.AccountEntryRepositoryImpl;
import com.belrilin.modules.app.inject.nrw.IndexRedListRepositoryImpl;
import com.belrilin.modules.app.repository.AppRepository;
import com.belrilin.modules.app.repository.CollectListRepository;
import com.belrilin.modules.app.repository.nrw.AccountEntryRepository;
import com.belrilin.modules.app.repository.nrw.IndexRedListRepository;
import com.belrilin.modules.app.repository.wechat.WechatOauthrepository;
import com.belrilin.modules.app.wechat.WechatOauthRepositoryImpl;
import com.belrilin.modules.cloud.repository.CloudRepository;
import com.belrilin.modules.cloud.repository.CloudRepositoryImpl;
import com.belrilin.modules.coupon.impl.BankCardRepositoryImpl;
import com.belrilin.modules.coupon.impl.CouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.HotKeyRepositoryImpl;
import com.belrilin.modules.coupon.impl.LifeCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.MeituanRepositoryImpl;
import com.belrilin.modules.coupon.impl.SearchCouponRepositoryImpl;
import com.belrilin.modules.coupon.impl.WealCouponRepositoryImpl;
import com.belrilin.modules.coupon.repository.BankCardRepository;
import com.belrilin.modules.coupon.repository.CouponRepository;
import com.belrilin.modules.coupon.repository.HotKeyRepository;
import com.belrilin.modules.coupon.repository.LifeCouponRepository;
import com.belrilin.modules.coupon.repository.MeituanRepository;
import com.belrilin.modules.coupon.repository.SearchCouponRepository;
import com.belrilin.modules.coupon.repository.WealCouponRepository;
import com.belrilin.modules.fx.repository.AliPayRepository;
import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.belrilin.modules.fx.repository.FxIndexRepository;
import com.belrilin.modules.fx.repositoryimpl.AliPayRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxIndexRepositoryImpl;
import com.belrilin.modules.zy.di.CartRepositoryImpl;
import com.belrilin.modules.zy.di.FilterRepositoryImpl;
import com.belrilin.modules.zy.di.IndexRepositoryImpl;
import com.belrilin.modules.zy.di.RedRepositoryImpl;
import com.belrilin.modules.zy.di.SearchResultRepositoryImpl;
import com.belrilin.modules.zy.di.ShopListRepositoryImpl;
import com.belrilin.modules.zy.repository.ZyAddressRepository;
import com.belrilin.modules.zy.repository.ZyAddressRepositoryImpl;
import com.belrilin.modules.zy.repository.ZyCartRepository;
import com.belrilin.modules.zy.repository.ZyIndexRepository;
import com.belrilin.modules.zy.repository.ZyRedRepository;
import com.belrilin.modules.zy.repository.ZyRepository;
import com.belrilin.modules.zy.repository.ZySearchResultRepository;
import com.belrilin.modules.zy.repository.ZyShopListRepository;

import dagger.Module;
import dagger.Provides;

/**
 * 把各模块仓库接口绑定到实现的{@link dagger.Module}
 */
@Module
public class RepositoryModule {

    @Provides
    FxIncomeDetailRepository provideFxIncomeDetailRepository(FxIncomeDetailRepositoryImpl repository) {
        return repository;
    }

    @Provides
    ZyShopListRepository provideZyShopListRepository(ShopListRepositoryImpl repository) {
        return repository;
    }

    @Provides
    ZySearchResultRepository provideZySearchResultRepository(SearchResultRepositoryImpl repository) {
        return repository;
    }

    @Provides
    LifeCouponRepository provideLifeCouponRepository(LifeCouponRepositoryImpl repository) {
        return repository;
    }

    @Provides
    BankCardRepository provideBankCardRepository(BankCardRepositoryImpl repository) {
        return repository;
    }

    @Provides
    SearchCouponRepository provideSearchCouponRepository(SearchCouponRepositoryImpl repository) {
        return repository;
    }

    @Provides
    IndexRedListRepository provideIndexRedListRepository(IndexRedListRepositoryImpl repository) {
        return repository;
    }

    @Provides
    WechatOauthrepository provideWechatOauthRepository(WechatOauthRepositoryImpl repository) {
        return repository;
    }

    @Provides
    AccountEntryRepository provideAccountEntryRepository(AccountEntryRepositoryImpl repository) {
        return repository;
    }

    @Provides
    ZyRedRepository provideZyRedRepository(RedRepositoryImpl repository) {
        return repository;
    }

    @Provides
    ZyCartRepository provideZyCartRepository(CartRepositoryImpl repository) {
        return repository;
    }

    @Provides
    ZyAddressRepository provideZyAddressRepository(ZyAddressRepositoryImpl repository) {
        return repository;
    }

    @Provides
    FxIndexRepository provideFxIndexRepository(FxIndexRepositoryImpl repository) {
        return repository;
    }

    @Provides
    ZyIndexRepository provideZyIndexRepository(IndexRepositoryImpl repository) {
        return repository;
    }

    @Provides
    AliPayRepository provideAliPayRepository(AliPayRepositoryImpl repository) {
        return repository;
    }

    @Provides
    HotKeyRepository provideHotKeyRepository(HotKeyRepositoryImpl repository) {
        return repository;
    }

    @Provides
    CloudRepository provideCloudRepository(CloudRepositoryImpl repository) {
        return repository;
    }

    @Provides
    CouponRepository provideCouponRepository(CouponRepositoryImpl repository) {
        return repository;
    }

    @Provides
    AppRepository provideAppRepository(AppRepositoryImpl repository) {
        return repository;
    }

    @Provides
    ZyRepository provideZyRepository(FilterRepositoryImpl repository) {
        return repository;
    }

    @Provides
    CollectListRepository provideCollectListRepository(CollectListRepositoryImpl repository) {
        return repository;
    }

    @Provides
    WealCouponRepository provideWealCouponRepository(WealCouponRepositoryImpl repository) {
        return repository;
    }

    @Provides
    MeituanRepository provideMeituanRepository(MeituanRepositoryImpl repository) {
        return repository;
    }
}
