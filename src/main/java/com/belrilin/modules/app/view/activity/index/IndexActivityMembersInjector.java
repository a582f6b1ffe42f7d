/*
 * Dagger members injector that fills the three presenter fields of an IndexActivity from its
 * providers. create builds the injector from three providers. injectMembers calls each provider's
 * get once per call and hands the result to the matching static inject method, which writes the
 * package-visible field directly. Both create and injectMembers first ask PatchProxy, through the
 * shared static patchRedirect, whether a replacement implementation loaded at runtime handles the
 * call; if one does, its result is used and the normal body is skipped.
 */
package com.belrilin.modules.app.view.activity.index;

import com.belrilin.modules.app.presenter.wechat.WechatOauthPresenter;
import com.belrilin.modules.app.nrw.IndexRedPresenter;
import com.belrilin.modules.app.nrw.UserRedPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexActivityMembersInjector implements MembersInjector<IndexActivity> {
    private final Provider<IndexRedPresenter> dataManagerProvider;
    private final Provider<WechatOauthPresenter> presenterProvider;
    private final Provider<UserRedPresenter> navigatorProvider;

    public IndexActivityMembersInjector(
            Provider<IndexRedPresenter> dataManagerProvider,
            Provider<WechatOauthPresenter> presenterProvider,
            Provider<UserRedPresenter> navigatorProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<IndexActivity> create(
            Provider<IndexRedPresenter> dataManagerProvider,
            Provider<WechatOauthPresenter> presenterProvider,
            Provider<UserRedPresenter> navigatorProvider) {
        // The method is static and has no instance, so the target is null and id 1321 identifies
        // it to the redirect. When no redirect handles that id, isSupported is false and a fresh
        // injector is built from the three providers.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataManagerProvider, presenterProvider, navigatorProvider}, null, patchRedirect, true, 1321, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector<IndexActivity>) result.result;
        }
        return new IndexActivityMembersInjector(dataManagerProvider, presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(IndexActivity instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, patchRedirect, false, 1322, new Class[]{IndexActivity.class}, void.class).isSupported) {
            // Fields are filled in a fixed order: indexPresenter, then wechatOauthPresenter, then
            // userRedPresenter. Whether each get() returns a new or a shared object depends on the
            // provider's Dagger scope.
            injectDataManager(instance, dataManagerProvider.get());
            injectPresenter(instance, presenterProvider.get());
            injectNavigator(instance, navigatorProvider.get());
        }
    }

    public static void injectDataManager(IndexActivity instance, IndexRedPresenter indexPresenter) {
        instance.indexPresenter = indexPresenter;
    }

    public static void injectPresenter(IndexActivity instance, WechatOauthPresenter wechatOauthPresenter) {
        instance.wechatOauthPresenter = wechatOauthPresenter;
    }

    public static void injectNavigator(IndexActivity instance, UserRedPresenter userRedPresenter) {
        instance.userRedPresenter = userRedPresenter;
    }

    /**
     * Static and public so a replacement implementation can be assigned at runtime; while it is
     * null, every PatchProxy check in this class falls through to the code written here.
     */
    public static ChangeQuickRedirect patchRedirect;
}
