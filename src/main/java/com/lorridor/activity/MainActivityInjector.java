/*
 * Dagger members injector that puts a Gson from its Provider into MainActivity.gson. create builds
 * the injector, and injectMembers goes through injectActivity to the static injectGson setter,
 * asking the provider for a value on each injection.
 */
package com.lorridor.activity;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    public static ChangeQuickRedirect patchRedirect;
    private final Provider<Gson> gsonProvider;

    /**
     * Plain static field write, usable without an injector instance; MainActivity.gson must be
     * visible from this package.
     */
    public static void  injectGson(MainActivity mainActivity, Gson gson) {
        mainActivity.gson = gson;
    }

    public MainActivityInjector(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static MembersInjector<MainActivity> create(Provider<Gson> provider) {
        // Static call, so the patch check gets a null target and true as its static flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{provider}, null, patchRedirect, true, 6618, new Class[]{Provider.class}, MembersInjector.class);
        if (!proxyResult.isSupported) {
            return new MainActivityInjector(provider);
        }
        return (MembersInjector) proxyResult.result;
    }

    @Override
    public void injectMembers(MainActivity mainActivity) {
        injectActivity(mainActivity);
    }

    public void injectActivity(MainActivity mainActivity) {
        // A patch that reports isSupported leaves gson unset by this injector.
        if (!PatchProxy.proxy(new Object[]{mainActivity}, this, patchRedirect, false, 6619, new Class[]{MainActivity.class}, Void.TYPE).isSupported) {
            MainActivityInjector.injectGson(mainActivity, this.gsonProvider.get());
        }
    }
}
