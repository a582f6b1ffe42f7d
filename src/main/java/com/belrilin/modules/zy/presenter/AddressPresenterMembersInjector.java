/*
 * Sets the injected model field of an existing AddressPresenter. injectMembers pulls a use case
 * from the provider and passes it to the static injectModel, which the factory also calls
 * directly. The direct field write works because the field is package-private and this class is in
 * the same package.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.DefaultAddressUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPresenterMembersInjector implements MembersInjector<AddressPresenter> {
  private final Provider<DefaultAddressUseCase> modelProvider;

  public AddressPresenterMembersInjector(Provider<DefaultAddressUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddressPresenter> create(Provider<DefaultAddressUseCase> modelProvider) {
      return new AddressPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(AddressPresenter instance, DefaultAddressUseCase model) {
    instance.model = model;
  }
}
