/*
 * Base activity for detail pages with two item flows: reqTkl fetches a tkl and copies it, and
 * jumpTobuy fetches the item detail and opens its URL. Both flows post the same three parameters
 * and share the requesting flag, so only one runs at a time. Each shows loading until its callback
 * and ignores callbacks once destroyed is set. jumpTobuy runs through the CheckTaoBaoAuth advice,
 * using a join point built from static fields prepared when the class loads.
 */
package com.college.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.belrilin.annotation.aspectj.check.CheckTaoBaoAuth;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.utils.HsHelper;
import com.lorridor.bean.ItemInfo;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.network.bean.ItemDetailResp;
import com.lorridor.utils.CommonMethodUtils;

import app.aspect.check.AspectInterceptor;
import app.college.aspect.closure.ClosureBuilder;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseDetailActivity extends MVPBaseActivity {

    /**
     * Set while a reqTkl or purchase request is in flight; any further call from either flow
     * returns at once until the callback clears it.
     */
    public boolean requesting;

    public BaseDetailActivity() {
    }

    /**
     * Set in onDestroy; response callbacks return early when it is set and leave the view
     * untouched.
     */
    public boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initReqAction() {

    }


    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
        if (destroyed) {
        }
    }


    /**
     * Copies the returned tkl to the clipboard when it is non-empty, or toasts the failure text.
     * On both outcomes the flag and the loading view are reset afterwards.
     */
    public void reqTkl(String itemId, String linkParams) {
        if (requesting) return;
        requesting = true;
        showLoading();
        RequestParams paramBuilder = new RequestParams();
        paramBuilder.put("itemId", itemId);
        paramBuilder.put("goodSource", "1");
        paramBuilder.put("linkParams", linkParams);
        NetworkClient.getInstance().request(663, HttpType.POST, ItemInfo.class, (succ, result) -> {
            if (destroyed) return;
            if (succ) {
                ItemInfo info = (ItemInfo) result;
                if (info != null && !TextUtils.isEmpty(info.getTkl())) {
                    copyTkl(info.getTkl());
                }
            } else {
                showToast(result.toString());
            }
            requesting = false;
            hideLoading();
        }, paramBuilder.toNameValuePairs(), new NameValuePair[0]);
    }

    // Woven by AspectJ: the body runs through the CheckTaoBaoAuth advice.
    @CheckTaoBaoAuth
    public void jumpTobuy(String itemId, String linkParams) {
        try {
            JoinPoint point = Factory.makeJP(jumpTobuyStaticPart, this, this, itemId, linkParams);
            AspectInterceptor interceptor = AspectInterceptor.aspectOf();
            // The closure arguments follow the parameter order of jumpTobuy_aroundBody0: instance,
            // itemId, linkParams, join point.
            Object[] closureArgs = {this, itemId, linkParams, point};
            ProceedingJoinPoint proceedingPoint = new ClosureBuilder(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = BaseDetailActivity.jumpTobuyAnnotation;
            // The annotation is read once by reflection and cached in the static field for later
            // calls.
            if (annotation == null) {
                annotation = BaseDetailActivity.class.getDeclaredMethod("jumpTobuy", String.class, String.class)
                        .getAnnotation(CheckTaoBaoAuth.class);
                BaseDetailActivity.jumpTobuyAnnotation = annotation;
            }
            interceptor.checkTaoBaoAuth(proceedingPoint, (CheckTaoBaoAuth) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or reflection raised, checked or not, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    private void openItemUrl(ItemDetailResp resp) {
        String url = resp.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        openUrl(url);
    }

    private void openUrl(String url) {
        showProgress();
        CommonMethodUtils.openAliPage(this, url);
    }

    private void copyTkl(String tkl) {
        HsHelper.copyText(this, tkl, "淘口令已复制");
    }

    /**
     * Purchase body: posts the same parameters as reqTkl but expects an ItemDetailResp and opens
     * its URL, skipping an empty one. Because it is static, it reads requesting, destroyed and the
     * loading view through inst.
     */
    public static final void jumpTobuy_aroundBody0(BaseDetailActivity inst, String itemId, String linkParams, JoinPoint jp) {
        if (inst.requesting) return;
        inst.requesting = true;
        inst.showLoading();
        RequestParams paramBuilder = new RequestParams();
        paramBuilder.put("itemId", itemId);
        paramBuilder.put("goodSource", "1");
        paramBuilder.put("linkParams", linkParams);
        NetworkClient.getInstance().request(662, HttpType.POST, ItemDetailResp.class, (succ, result) -> {
            if (inst.destroyed) return;
            if (succ) {
                ItemDetailResp resp = (ItemDetailResp) result;
                if (resp != null) {
                    inst.openItemUrl(resp);
                }
            } else {
                inst.showToast(result.toString());
            }
            inst.requesting = false;
            inst.hideLoading();
        }, paramBuilder.toNameValuePairs(), new NameValuePair[0]);
    }

    /**
     * Builds the static join point part that describes jumpTobuy's execution; the static block
     * calls it once.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("BaseDetailActivity.java", BaseDetailActivity.class);
        jumpTobuyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "jumpTobuy", "com.college.view.activity.BaseDetailActivity", "java.lang.String:java.lang.String", "itemId:linkParams", "", "void"), 45);
    }
    /**
     * Declared before the static block so its null initializer runs first and does not overwrite
     * the value ajc$preClinit assigns.
     */
    public static JoinPoint.StaticPart jumpTobuyStaticPart = null;
    public static Annotation jumpTobuyAnnotation;

    static {
        BaseDetailActivity.ajc$preClinit();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // branch; the method itself never returns.
        throw (T) thrown;
    }
}
