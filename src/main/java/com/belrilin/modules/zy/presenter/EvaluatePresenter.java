/*
 * Submits an evaluation (comment text, star rating and id) through the model held by BasePresent
 * and reports the outcome to the view. The inherited loading flag blocks a second submission while
 * one is pending. Both callbacks clear the flag before notifying the view, so a retry is possible
 * after an error.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.contract.EvaluateContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

public class EvaluatePresenter extends BasePresent<EvaluateContract.Model, EvaluateContract.View> implements EvaluateContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public EvaluatePresenter(EvaluateContract.Model model, EvaluateContract.View view) {
        super(model, view);
    }

    @Override
    public void submitEvaluate(String commentContent, float stars, String id) {
        if (PatchProxy.proxy(new Object[]{commentContent, new Float(stars), id}, this, changeQuickRedirect, false, 4199, new Class[]{String.class, Float.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A call made while loading is true is dropped silently, and the view gets no error.
        if (!this.loading) {
            this.loading = true;
            // subscribe is inherited from BasePresent and pairs the model's Observable with the
            // observer below.
            subscribe(this.model.submitEvaluate(commentContent, stars, id), new BaseObserver<Object>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object model) {
                    if (!PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 4200, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        super.onNext(model);
                        EvaluatePresenter.this.loading = false;
                        // The view is used without a null check, so the view given to the
                        // constructor must still be usable when the response arrives.
                        EvaluatePresenter.this.view.onSubmitSuccess();
                    }
                }

                @Override
                public void logError(int errorCode, String msg) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 4201, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        super.logError(errorCode, msg);
                        EvaluatePresenter.this.loading = false;
                        EvaluatePresenter.this.view.showError(errorCode, msg);
                    }
                }
            });
        }
    }
}
