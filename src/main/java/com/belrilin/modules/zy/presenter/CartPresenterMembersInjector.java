/*
 * Injects a CartUseCase into an existing CartPresenter. injectMembers takes one from the provider
 * on each call and passes it to the static injectModel, which the factory also calls. The direct
 * write relies on the model field staying package-private.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.CartUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPresenterMembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<CartUseCase> modelProvider;

  public CartPresenterMembersInjector(Provider<CartUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CartPresenter> create(Provider<CartUseCase> modelProvider) {
      return new CartPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CartPresenter instance, CartUseCase model) {
    instance.model = model;
  }
}
