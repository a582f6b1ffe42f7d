/*
 * Builds AddressPresenter instances for the Dagger graph. get creates a new presenter with the
 * no-argument constructor, then writes a use case obtained from the provider at that moment into
 * its model field through the members injector's static helper. create and the constructor only
 * store the provider.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.DefaultAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final Provider<DefaultAddressUseCase> modelProvider;

  public AddressPresenterFactory(Provider<DefaultAddressUseCase> modelProvider) {

    this.modelProvider = modelProvider;
  }

  @Override
  public AddressPresenter get() {
    AddressPresenter instance = AddressPresenterFactory.newInstance();
    AddressPresenterMembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static AddressPresenterFactory create(Provider<DefaultAddressUseCase> modelProvider) {
    return new AddressPresenterFactory(modelProvider);
  }

  public static AddressPresenter newInstance() {
    return new AddressPresenter();
  }
}
