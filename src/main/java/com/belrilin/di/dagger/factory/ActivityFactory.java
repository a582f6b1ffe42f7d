/*
 * Supplies the BaseActivity held by an ActivityModule as a Dagger Factory. get() delegates to the
 * instance method provideBaseActivity, which asks the module for the activity and turns a null
 * result into a NullPointerException through Preconditions.checkNotNull. The static create and
 * provideBaseActivity(ActivityModule) do the same construction and lookup for callers that have no
 * factory instance. Each method first calls PatchProxy.proxy and, when the result it returns is
 * marked supported, returns that value instead of running its own body.
 */
package com.belrilin.di.dagger.factory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<BaseActivity> {
    /**
     * Static hook that PatchProxy.proxy reads in every method of this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ActivityModule module;

    public ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public BaseActivity get() {
        return provideBaseActivity();
    }

    public BaseActivity provideBaseActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 551, new Class[0], BaseActivity.class);
        if (proxyResult.isSupported) {
            return (BaseActivity) proxyResult.result;
        }
        // A module built with a null activity fails here, with this message, instead of passing
        // null to the caller.
        return Preconditions.checkNotNull(module.provideBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityFactory create(ActivityModule module) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 552, new Class[]{ActivityModule.class}, ActivityFactory.class);
        if (proxyResult.isSupported) {
            return (ActivityFactory) proxyResult.result;
        }
        return new ActivityFactory(module);
    }

    /**
     * Static form for code that holds a module but no factory; it applies the same null check as
     * the instance method.
     */
    public static BaseActivity provideBaseActivity(ActivityModule instance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 553, new Class[]{ActivityModule.class}, BaseActivity.class);
        if (proxyResult.isSupported) {
            return (BaseActivity) proxyResult.result;
        }
        return Preconditions.checkNotNull(instance.provideBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
