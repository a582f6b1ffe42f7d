/*
 * Runs one bind-info request for a BoolBindAliView. requestBindAli shows loading and hands a new
 * BindAliObserver to the injected AliPayBindInfoUseCase. The observer's success or error callback
 * then hides loading and passes the response or error to the view. The inherited attached flag is
 * shared by the presenter and its observer as an in-flight marker: the request sets it, and either
 * callback or cancelRequest clears it. Call setView and inject model before requestBindAli,
 * because that method uses both without a null check.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.interactor.BoolBindAliView;
import com.belrilin.modules.fx.usecase.AliPayBindInfoUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.BindAliResp;

import javax.inject.Inject;

public class BindAliPresenter extends Present
{
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set after construction by BindAliPresenterMembersInjector or
     * BindAliPresenterFactory.createPresenter. It stays null on an instance built only through the
     * constructor.
     */
    @Inject
    AliPayBindInfoUseCase model;
    private BoolBindAliView view;

    @Inject
    public BindAliPresenter()
    {
    }

    public void setView(BoolBindAliView view)
    {
        this.view = view;
    }

    public void requestBindAli()
    {
        // If PatchProxy reports this call as supported through patchRedirect, the method returns
        // at once and the body below does not run.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3320, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        // skip while a request is still running
        if (attached)
        {
            return;
        }
        // The flag is set before the request starts, so a second call made before a callback
        // arrives returns early. Only the observer callbacks and cancelRequest clear it.
        attached = true;
        view.showLoading();
        model.fetchBindInfo(new BindAliObserver());
    }

    public void cancelRequest()
    {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3321, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        // attached is cleared even when model is null, so a later requestBindAli is not blocked by
        // a flag that no observer will reset.
        if (model != null)
        {
            model.dispose();
        }
        attached = false;
    }

    /**
     * An inner, non-static class, so each callback reads the presenter's attached and view fields
     * when it fires. After setView(null) the callbacks skip every UI update but still reset
     * attached.
     */
    class BindAliObserver extends BaseObserver
    {
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public void onNext(Object o)
        {
            // The cast assumes the use case emits BindAliResp. Any other item type throws
            // ClassCastException here, before the handler runs.
            handleBindAli((BindAliResp) o);
        }

        public void handleBindAli(BindAliResp bindAliResp)
        {
            if (PatchProxy.proxy(new Object[]{bindAliResp}, this, patchRedirect, false, 3322, new Class[]{BindAliResp.class}, Void.TYPE).isSupported)
            {
                return;
            }
            super.onNext(bindAliResp);
            // Cleared before the view check, so a new requestBindAli is accepted even when view is
            // null.
            attached = false;
            if (view != null)
            {
                view.hideLoading();
                view.showBindAliResult(bindAliResp);
            }
        }

        @Override
        public void logError(int code, String errorMsg)
        {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), errorMsg}, this, patchRedirect, false, 3323, new Class[]{int.class, String.class}, Void.TYPE).isSupported)
            {
                return;
            }
            super.logError(code, errorMsg);
            attached = false;
            if (view != null)
            {
                view.hideLoading();
                view.showError(code, errorMsg);
            }
        }
    }
}
