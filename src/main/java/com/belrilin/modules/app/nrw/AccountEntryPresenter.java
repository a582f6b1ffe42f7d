/*
 * Presents account entries by requesting them from AccountEntryUseCase and passing them to an
 * AccountEntryView. loadEntries sends an empty string as the second argument and hands the result
 * to setAccountEntry. searchEntries sends prevPage instead and hands the result to
 * addAccountEntry. Each request gets a new inner observer whose callbacks clear the inherited
 * attached flag and then update the view, but only if setView has supplied one. Neither load
 * method reads or sets attached itself. release disposes the use case, and each method first
 * offers the call to PatchProxy, running its own body only when the proxy does not report it as
 * supported.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.AccountEntryUseCase;
import com.belrilin.modules.app.entity.nrw.AccountEntryEntity;
import com.belrilin.modules.app.interactor.nrw.AccountEntryView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class AccountEntryPresenter extends Present {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    AccountEntryUseCase useCase;
    /**
     * Read by the observers when a result arrives rather than when the request starts, so
     * replacing or nulling the view redirects or silences pending results.
     */
    private AccountEntryView view;

    @Inject
    public AccountEntryPresenter() {
    }

    public void setView(AccountEntryView accountEntryView) {
        this.view = accountEntryView;
    }

    public void loadEntries(String bizType) {
        // When PatchProxy reports isSupported, a patch has handled the call and no request is
        // sent.
        if (!PatchProxy.proxy(new Object[]{bizType}, this, patchRedirect, false, 771, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.useCase.loadAccountEntry(new SetEntryObserver(), bizType, "");
        }
    }

    /**
     * Same request with prevPage as the second argument. The result goes to addAccountEntry, and a
     * failure shows an error but no cover.
     */
    public void searchEntries(String bizType, String prevPage) {
        if (!PatchProxy.proxy(new Object[]{bizType, prevPage}, this, patchRedirect, false, 772, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            this.useCase.loadAccountEntry(new AddEntryObserver(), bizType, prevPage);
        }
    }

    public void release() {
        // The null check lets release run on a presenter from createEmpty, which never had a use
        // case injected.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 773, new Class[0], Void.TYPE).isSupported && this.useCase != null) {
            this.useCase.dispose();
        }
    }

    /**
     * Handles searchEntries: it appends instead of replacing and does not touch the network-error
     * cover in either outcome, so a cover left by a failed first load stays as it is.
     */
    class AddEntryObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        AddEntryObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((AccountEntryEntity) value);
        }

        public void onNext(AccountEntryEntity accountEntryEntity) {
            if (!PatchProxy.proxy(new Object[]{accountEntryEntity}, this, patchRedirect, false, 776, new Class[]{AccountEntryEntity.class}, Void.TYPE).isSupported) {
                super.onNext(accountEntryEntity);
                // Cleared before the view check, so the flag resets even when no view is set.
                AccountEntryPresenter.this.attached = false;
                if (AccountEntryPresenter.this.view != null) {
                    AccountEntryPresenter.this.view.hideLoading();
                    AccountEntryPresenter.this.view.addAccountEntry(accountEntryEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 777, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                AccountEntryPresenter.this.attached = false;
                if (AccountEntryPresenter.this.view != null) {
                    AccountEntryPresenter.this.view.hideLoading();
                    AccountEntryPresenter.this.view.showError(code, msg);
                }
            }
        }
    }

    /**
     * Handles loadEntries, the only request here that controls the cover: hidden on success, shown
     * on failure.
     */
    class SetEntryObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        SetEntryObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((AccountEntryEntity) value);
        }

        public void onNext(AccountEntryEntity accountEntryEntity) {
            if (!PatchProxy.proxy(new Object[]{accountEntryEntity}, this, patchRedirect, false, 774, new Class[]{AccountEntryEntity.class}, Void.TYPE).isSupported) {
                super.onNext(accountEntryEntity);
                AccountEntryPresenter.this.attached = false;
                if (AccountEntryPresenter.this.view != null) {
                    // The cover goes first so that a successful retry after a failure does not
                    // leave it over the new entries.
                    AccountEntryPresenter.this.view.hideNetErrorCover();
                    AccountEntryPresenter.this.view.hideLoading();
                    AccountEntryPresenter.this.view.setAccountEntry(accountEntryEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 775, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                AccountEntryPresenter.this.attached = false;
                if (AccountEntryPresenter.this.view != null) {
                    // On failure the cover, the end of loading and the message all go to the view,
                    // matching the three steps on success.
                    AccountEntryPresenter.this.view.showNetErrorCover();
                    AccountEntryPresenter.this.view.hideLoading();
                    AccountEntryPresenter.this.view.showError(code, msg);
                }
            }
        }
    }
}
