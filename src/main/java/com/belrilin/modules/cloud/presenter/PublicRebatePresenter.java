/*
 * Backs a public rebate settings screen with three requests through the injected CloudUseCase:
 * loadPublicRebate fetches initial data, saveConfig sends a string map of settings, and
 * switchRebate sends a status and a page type. saveConfig and switchRebate share the inherited
 * attached flag as a busy guard. Each sets it before its request, and its observer clears it on
 * success or error, so only one of those two can be pending at a time. loadPublicRebate neither
 * checks nor changes attached and shows no loading indicator. setView must come before saveConfig
 * or switchRebate, because they call view without a null check.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.entity.PublicRebateEntity;
import com.belrilin.modules.cloud.interactor.PublicRebateView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class PublicRebatePresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    CloudUseCase cloudRepository;
    private PublicRebateView view;

    @Inject
    public PublicRebatePresenter() {
    }

    public void setView(PublicRebateView view) {
        this.view = view;
    }

    public void loadPublicRebate() {
        // Not gated by attached, so this call runs even while a save or switch is pending, and
        // repeated calls each start a new request.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1664, new Class[0], void.class).isSupported) {
            cloudRepository.getPublicRebate(new RebateInitObserver());
        }
    }

    public void saveConfig(Map<String, String> map) {
        if (!PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 1665, new Class[]{Map.class},
                void.class).isSupported && !attached) {
            attached = true;
            view.showLoading();
            // The map goes to the use case unchanged; no keys or values are checked here.
            cloudRepository.fetchWithParams(new SaveConfigObserver(), map);
        }
    }

    public void switchRebate(int status, int pageType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(status), new Integer(pageType)}, this, changeQuickRedirect, false,
                1666, new Class[]{int.class, int.class}, void.class).isSupported && !attached) {
            attached = true;
            view.showLoading();
            // status and pageType are forwarded unchanged.
            cloudRepository.getRange(new SwitchRebateObserver(), status, pageType);
        }
    }

    /**
     * Handles initial data only: success hides the net-error cover and fills the screen, and
     * failure shows the cover and the error. It does not touch attached or the loading indicator.
     */
    class RebateInitObserver extends BaseObserver<PublicRebateEntity> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(PublicRebateEntity publicRebateEntity) {
            if (!PatchProxy.proxy(new Object[]{publicRebateEntity}, this, changeQuickRedirect, false, 1667,
                    new Class[]{PublicRebateEntity.class}, void.class).isSupported) {
                super.onNext(publicRebateEntity);
                // Guarded because the response can arrive after the view has been cleared.
                if (null != view) {
                    view.hideNetErrorCover();
                    view.setInitData(publicRebateEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 1668,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                if (null != view) {
                    view.showNetErrorCover();
                    view.showError(code, msg);
                }
            }
        }
    }

    /**
     * Reports a completed save through saveConfigSuccess; the response body is not used here
     * beyond super.onNext.
     */
    class SaveConfigObserver extends BaseObserver<Object> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object bean) {
            if (!PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 1669, new Class[]{Object.class},
                    void.class).isSupported) {
                super.onNext(bean);
                // Cleared before the view calls so a later save or switch can start even if the
                // view is gone.
                attached = false;
                if (null != view) {
                    view.hideLoading();
                    view.saveConfigSuccess();
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 1670,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                // Cleared on failure as well; otherwise both saveConfig and switchRebate would
                // stay blocked.
                attached = false;
                if (null != view) {
                    view.hideLoading();
                    view.showError(code, msg);
                }
            }
        }
    }

    /**
     * Same shape as SaveConfigObserver, but it reports switchRebateSuccess on success.
     */
    class SwitchRebateObserver extends BaseObserver<Object> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object bean) {
            if (!PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 1671, new Class[]{Object.class},
                    void.class).isSupported) {
                super.onNext(bean);
                attached = false;
                if (null != view) {
                    view.hideLoading();
                    view.switchRebateSuccess();
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 1672,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                // Resetting here re-enables both guarded actions after a failed switch.
                attached = false;
                if (null != view) {
                    view.hideLoading();
                    view.showError(code, msg);
                }
            }
        }
    }
}
