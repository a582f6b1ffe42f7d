package com.belrilin.modules.app.repository;

import com.belrilin.modules.app.entity.ApplyCodeInitEntity;
import com.belrilin.modules.app.entity.WebReqEntity;
import com.lorridor.bean.ImageVerifyBean;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

/**
 * Phone binding, invite codes and partner mall pages.
 */
public interface AppRepository {

    /**
     * Sends the captcha for unbinding the current phone.
     */
    Observable<Object> loadHome();

    /**
     * Sends the captcha to the new phone, with the image check code when one is asked for.
     */
    Observable<Object> loadPageWithParams(String phone, String isCheckCode, String checkCode);

    Observable<ImageVerifyBean> loadVerifyImage(String phone);

    /**
     * Verifies the bound Alipay account before the phone is unbound.
     */
    Observable<Object> loadByKey(String account);

    /**
     * Verifies the captcha sent to the current phone.
     */
    Observable<Object> loadPair(String phone, String captcha);

    /**
     * Binds the new phone with its captcha.
     */
    Observable<Object> loadPairWithKey(String newMobile, String verifyCode);

    /**
     * Applies the invite code.
     */
    Observable<Object> loadDetail(String code);

    Observable<ApplyCodeInitEntity> loadApplyCodeInit();

    Observable<WebReqEntity> loadWebRequest(String adsId);

    /**
     * Checks the invite code before it is applied.
     */
    Observable<BaseResp> loadBaseResponse(String code);
}
