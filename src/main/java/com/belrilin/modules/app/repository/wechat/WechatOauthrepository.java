package com.belrilin.modules.app.repository.wechat;

import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

/**
 * Binds the user's WeChat with the code of a WeChat authorisation, and reads the bind state.
 */
public interface WechatOauthrepository {

    Observable<BaseResp> getOauthToken(String code);

    Observable<BaseResp> getOauthStatus();
}
