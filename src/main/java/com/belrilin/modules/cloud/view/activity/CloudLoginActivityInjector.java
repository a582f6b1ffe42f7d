/*
 * Fills two fields of a CloudLoginActivity: repository from a Provider of CloudRepository and
 * presenter from a Provider of CloudLoginPresenter. create builds the injector, and injectMembers
 * forwards to injectActivity. That method reads both providers and passes the results to the
 * static setters injectRepository and injectGateway. create and injectActivity each give a Robust
 * patch the chance to replace them.
 */
package com.belrilin.modules.cloud.view.activity;

import com.belrilin.modules.cloud.presenter.CloudLoginPresenter;
import com.belrilin.modules.cloud.repository.CloudRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudLoginActivityInjector implements MembersInjector<CloudLoginActivity> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<CloudRepository> repositoryProvider;
    private final Provider<CloudLoginPresenter> serviceProvider;

    public CloudLoginActivityInjector(Provider<CloudRepository> repositoryProvider,
                                      Provider<CloudLoginPresenter> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @SuppressWarnings("unchecked")
    public static MembersInjector<CloudLoginActivity> create(Provider<CloudRepository> repositoryProvider,
                                                             Provider<CloudLoginPresenter> serviceProvider) {
        // Both providers go to the patch check in constructor order. A supported patch result
        // replaces the new injector.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{repositoryProvider, serviceProvider}, null, changeQuickRedirect, true, 1827, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector<CloudLoginActivity>) result.result;
        }
        return new CloudLoginActivityInjector(repositoryProvider, serviceProvider);
    }

    @Override
    public void injectMembers(CloudLoginActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CloudLoginActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1828, new Class[]{CloudLoginActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The repository is set before the presenter, and each provider is read once per
        // injection. When a patch supports injectActivity, neither field is set here.
        injectRepository(instance, repositoryProvider.get());
        injectGateway(instance, serviceProvider.get());
    }

    public static void injectRepository(CloudLoginActivity instance, CloudRepository repository) {
        instance.repository = repository;
    }

    /**
     * Despite its name, this setter writes the activity's presenter field with whatever it is
     * given.
     */
    public static void injectGateway(CloudLoginActivity instance, CloudLoginPresenter gateway) {
        instance.presenter = gateway;
    }
}
