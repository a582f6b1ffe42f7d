/*
 * Fills the two presenter fields of a MultiPayOrderActivity from Dagger providers. A caller gets
 * an injector through create, and then injectMembers hands the work to injectFields. That method
 * takes one instance from each provider and passes it to the static setters. The setters write the
 * fields directly, so they can also be called with presenters that already exist.
 */
package com.velvovan.activity;

import com.belrilin.modules.zy.presenter.AddressPresenter;
import com.belrilin.modules.zy.presenter.CartPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiPayOrderActivity_MembersInjector implements MembersInjector<MultiPayOrderActivity> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the AddressPresenter that ends up in the activity's addressPresenter field.
     */
    private final Provider<AddressPresenter> payPresenterProvider;
    /**
     * Supplies the CartPresenter that ends up in the activity's cartOrderPresenter field.
     */
    private final Provider<CartPresenter> payRouterProvider;

    @Override
    public void injectMembers(MultiPayOrderActivity multiPayOrderActivity) {
        this.injectFields(multiPayOrderActivity);
    }

    public MultiPayOrderActivity_MembersInjector(Provider<AddressPresenter> payPresenterProvider, Provider<CartPresenter> payRouterProvider) {
        this.payPresenterProvider = payPresenterProvider;
        this.payRouterProvider = payRouterProvider;
    }

    public static MembersInjector<MultiPayOrderActivity> create(Provider<AddressPresenter> payPresenterProvider, Provider<CartPresenter> payRouterProvider) {
        // A static Robust patch can return its own injector here. Without a patch, a new injector
        // wraps the two providers as given.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{payPresenterProvider, payRouterProvider}, (Object)null, changeQuickRedirect, true, 5463, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        return result.isSupported ? (MembersInjector)result.result : new MultiPayOrderActivity_MembersInjector(payPresenterProvider, payRouterProvider);
    }

    public void injectFields(MultiPayOrderActivity multiPayOrderActivity) {
        if (!PatchProxy.proxy(new Object[]{multiPayOrderActivity}, this, changeQuickRedirect, false, 5464, new Class[]{MultiPayOrderActivity.class}, Void.TYPE).isSupported) {
            // get() is called once for each injection, so the provider's scope decides whether the
            // activity shares a presenter instance with other users.
            injectPayPresenter(multiPayOrderActivity, this.payPresenterProvider.get());
            injectPayRouter(multiPayOrderActivity, this.payRouterProvider.get());
        }
    }

    /**
     * Plain field write with no null check, so whatever value is passed is stored as is.
     */
    public static void injectPayPresenter(MultiPayOrderActivity multiPayOrderActivity, AddressPresenter addressPresenter) {
        multiPayOrderActivity.addressPresenter = addressPresenter;
    }

    public static void injectPayRouter(MultiPayOrderActivity multiPayOrderActivity, CartPresenter cartOrderPresenter) {
        multiPayOrderActivity.cartOrderPresenter = cartOrderPresenter;
    }
}
