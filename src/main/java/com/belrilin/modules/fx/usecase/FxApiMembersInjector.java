/*
 * Dagger members injector for FxApi's package-private repository field. injectMembers casts its
 * argument and calls injectFields, which draws a repository from the provider and stores it
 * through the static injectRepository. FxApiFactory calls injectRepository directly after
 * construction.
 */
package com.belrilin.modules.fx.usecase;

import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FxApiMembersInjector implements MembersInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FxIncomeDetailRepository> repositoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than an FxApi throws ClassCastException here.
        injectFields((FxApi) instance);
    }

    public FxApiMembersInjector(Provider<FxIncomeDetailRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<FxApi> create(Provider<FxIncomeDetailRepository> repositoryProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider}, null, changeQuickRedirect, true, 3281, new Class[]{Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new FxApiMembersInjector(repositoryProvider);
    }

    public void injectFields(FxApi instance) {
        // A patch that claims the call skips both the provider lookup and the store.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3282, new Class[]{FxApi.class}, Void.TYPE).isSupported) {
            injectRepository(instance, this.repositoryProvider.get());
        }
    }

    public static void injectRepository(FxApi instance, FxIncomeDetailRepository repository) {
        // Overwrites any repository already set, and a null value is stored as is.
        instance.repository = repository;
    }
}
