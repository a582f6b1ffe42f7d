package com.belrilin.modules.app.data;

import com.belrilin.modules.app.contract.TransformContract;
import com.belrilin.modules.app.entity.TransformResultEntity;
import com.belrilin.modules.app.services.TransformService;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

/**
 * Sends the pasted text to TransformService and hands back the unwrapped result.
 */
public class TransformUseCase implements TransformContract.Model {

    @Override
    public Observable<TransformResultEntity> requestTransform(String param) {
        return RetrofitClient.getInstance().createService(TransformService.class)
                .transform(param)
                .map(ResponseMappers.unwrapper());
    }
}
