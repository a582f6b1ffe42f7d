/*
 * Requests keyword suggestions through an injected HotKeyUseCase and passes each result to a
 * SuggestKeyView. attachView stores the view only while the inherited attached flag is false, and
 * then sets the flag. Each loadSuggestions call creates its own SuggestObserver, which clears the
 * flag again when a result arrives or logError runs. That lets a later attachView replace the
 * view. Every public method first defers to PatchProxy.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.interactor.SuggestKeyView;
import com.belrilin.modules.coupon.usecase.HotKeyUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;

import javax.inject.Inject;

public class SuggestKeyPresenter extends Present {
    public static ChangeQuickRedirect quickRedirect;
    @Inject
    HotKeyUseCase suggestInteractor;
    private SuggestKeyView view;

    @Inject
    public SuggestKeyPresenter() {
    }

    /**
     * A second call while attached is true is ignored. Example: attachView(a), then attachView(b)
     * before any response arrives, leaves a in place.
     */
    public void attachView(SuggestKeyView view) {
        if (!attached) {
            attached = true;
            this.view = view;
        }
    }

    public void loadSuggestions(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, quickRedirect, false, 2403,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // suggestInteractor must already be injected, otherwise this line throws
        // NullPointerException.
        suggestInteractor.getSearchSuggestions(new SuggestObserver(), keyword);
    }

    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2404, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Skips disposal when no interactor has been injected.
        if (suggestInteractor != null) {
            suggestInteractor.dispose();
        }
    }

    class SuggestObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        SuggestObserver() {
        }

        @Override
        public void onNext(Object o) {
            // A payload that is not a SearchSuggestKeyWordsResp throws ClassCastException at this
            // cast.
            handleResult((SearchSuggestKeyWordsResp) o);
        }

        public void handleResult(SearchSuggestKeyWordsResp data) {
            if (PatchProxy.proxy(new Object[]{data}, this, quickRedirect, false, 2405,
                    new Class[]{SearchSuggestKeyWordsResp.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            super.onNext(data);
            // Reopens attachView so that the next call can install a new view.
            attached = false;
            if (view != null) {
                view.setSuggestKeyWords(data);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{code, msg}, this, quickRedirect, false, 2406,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
        }
    }
}
