/*
 * Dagger members injector that sets CollectItemFragment's presenter field from a Provider. Each
 * injection calls presentProvider.get(), so the provider decides whether each fragment receives a
 * new presenter or a shared one. create and the constructor only store the provider, and
 * injectMembers forwards to injectFragment, which does the assignment.
 */
package com.belrilin.modules.app.view.fragment;

import com.belrilin.modules.app.presenter.CollectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectItemFragment_MembersInjector implements MembersInjector<CollectItemFragment> {
    private final Provider<CollectListPresenter> presentProvider;

    public CollectItemFragment_MembersInjector(Provider<CollectListPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<CollectItemFragment> create(Provider<CollectListPresenter> presentProvider) {
        return new CollectItemFragment_MembersInjector(presentProvider);
    }

    @Override
    public void injectMembers(CollectItemFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(CollectItemFragment instance) {
        injectPresent(instance, presentProvider.get());
    }

    public static void injectPresent(CollectItemFragment instance, CollectListPresenter present) {
        // The field is package-private, so this static method in the same package can assign it
        // directly.
        instance.present = present;
    }
}
