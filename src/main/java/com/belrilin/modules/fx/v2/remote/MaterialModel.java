package com.belrilin.modules.fx.v2.remote;

import com.belrilin.modules.fx.v2.ShareMaterialService;
import com.belrilin.modules.fx.v2.bean.ShareMateriaListBean;
import com.belrilin.modules.fx.v2.contract.ShareMaterialContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

/**
 * 分享素材列表 model
 */
public class MaterialModel implements ShareMaterialContract.Model {
    @Override
    public Observable<ShareMateriaListBean> fetchMaterials(String mId) {
        return RetrofitClient.getInstance().createService(ShareMaterialService.class)
                .fetchMaterialList(mId)
                .map(ResponseMappers.<ShareMateriaListBean>unwrapper());
    }
}
