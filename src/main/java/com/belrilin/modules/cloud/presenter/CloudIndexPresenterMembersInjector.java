/*
 * Writes a CloudUseCase into the model field of an existing CloudIndexPresenter. injectMembers
 * takes one value from the provider on each call and passes it to the static injectModel, which
 * CloudIndexPresenterFactory.get also uses. Both create and injectMembers return early with the
 * PatchProxy result when it reports support.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudIndexPresenterMembersInjector implements MembersInjector<CloudIndexPresenter> {
  private final Provider<CloudUseCase> modelProvider;

  public CloudIndexPresenterMembersInjector(Provider<CloudUseCase> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CloudIndexPresenter> create(
      Provider<CloudUseCase> modelProvider) {
      if (PatchProxy.isSupport(new Object[]{modelProvider}, null, redirect, true, 1590, new Class[]{Provider.class}, MembersInjector.class)) {
          return (MembersInjector<CloudIndexPresenter>) PatchProxy.accessDispatch(new Object[]{modelProvider}, null, redirect, true, 1590, new Class[]{Provider.class}, MembersInjector.class);
      }
      return new CloudIndexPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CloudIndexPresenter instance) {
      if (PatchProxy.isSupport(new Object[]{instance}, this, redirect, false, 1591, new Class[]{CloudIndexPresenter.class}, Void.TYPE)) {
          PatchProxy.accessDispatchVoid(new Object[]{instance}, this, redirect, false, 1591, new Class[]{CloudIndexPresenter.class}, Void.TYPE);
          // This early return skips injectModel, so model keeps whatever value it had.
          return;
      }
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CloudIndexPresenter instance, CloudUseCase model) {
      // Plain field write that replaces any earlier value; a null from the caller is stored as is.
      instance.model = model;
  }
    public static ChangeQuickRedirect redirect;
}
