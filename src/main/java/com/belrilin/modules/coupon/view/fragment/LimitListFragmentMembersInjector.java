/*
 * Sets a LimitListFragment's present field to a LimitListPresenter, acting as its Dagger
 * MembersInjector. A Provider captured by create or the constructor supplies the value.
 * injectMembers calls the instance injectFragment, which obtains one presenter and delegates the
 * write to the static overload. Robust's PatchProxy guards create and the instance injectFragment,
 * and an isSupported result means the patched code ran in their place.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.belrilin.modules.coupon.presenter.LimitListPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitListFragmentMembersInjector implements MembersInjector<LimitListFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<LimitListPresenter> presentProvider;

    @Override
    public void injectMembers(LimitListFragment instance) {
        injectFragment(instance);
    }

    public LimitListFragmentMembersInjector(Provider<LimitListPresenter> presentProvider) {
        this.presentProvider = presentProvider;
    }

    public static MembersInjector<LimitListFragment> create(Provider<LimitListPresenter> presentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{presentProvider}, null, changeQuickRedirect, true, 3020, new Class[]{Provider.class}, MembersInjector.class);
        // A patched create returns whatever object the patch produced, cast to MembersInjector.
        return result.isSupported ? (MembersInjector) result.result : new LimitListFragmentMembersInjector(presentProvider);
    }

    public void injectFragment(LimitListFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3021, new Class[]{LimitListFragment.class}, Void.TYPE).isSupported) {
            injectFragment(instance, this.presentProvider.get());
        }
    }

    public static void injectFragment(LimitListFragment instance, LimitListPresenter present) {
        instance.present = present;
    }
}
