/*
 * Builds CartPresenter instances: get creates a new presenter with the no-argument constructor,
 * then writes a CartUseCase from the provider into its model field through the members injector's
 * static helper. create and the constructor only store the provider.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.injection.CartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CartPresenter> {
  private final Provider<CartUseCase> modelProvider;

  public CartPresenterFactory(Provider<CartUseCase> modelProvider) {

    this.modelProvider = modelProvider;
  }

  @Override
  public CartPresenter get() {
    CartPresenter instance = CartPresenterFactory.newInstance();
    CartPresenterMembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CartPresenterFactory create(Provider<CartUseCase> modelProvider) {
    return new CartPresenterFactory(modelProvider);
  }

  public static CartPresenter newInstance() {
    return new CartPresenter();
  }
}
