package com.belrilin.modules.fx.repository;

import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryImpl;
import com.belrilin.modules.fx.repositoryimpl.FxIncomeDetailRepositoryMembersInjector;

import retrofit2.Retrofit;

/**
 * The name under which ViewComponentImpl injects FxIncomeDetailRepositoryImpl; the field is set by
 * FxIncomeDetailRepositoryMembersInjector, which shares the implementation's package.
 */
public final class FxIncomeDetailRepositoryImplMembersInjector {

    public static void injectRetrofit(FxIncomeDetailRepositoryImpl instance, Retrofit retrofit) {
        FxIncomeDetailRepositoryMembersInjector.setRetrofit(instance, retrofit);
    }
}
