package com.belrilin.modules.yfd.model;

import com.belrilin.modules.yfd.YfdApiClient;
import com.belrilin.modules.yfd.bean.entity.ExpandMaterialEntity;
import com.belrilin.modules.yfd.bean.entity.MaterialItemListEntity;
import com.belrilin.modules.yfd.bean.entity.UserCricleLableEntity;
import com.belrilin.modules.yfd.contract.ExpandGroupContract;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

/**
 * 云发单素材 model：发送素材、素材列表、朋友圈标签与扩展素材
 */
public class ExpandGroupModel implements ExpandGroupContract.Model {
    @Override
    public Observable<Object> submitMaterial(String itemId, String mode) {
        return YfdApiClient.getInstance().getApiService().submitMaterial(itemId, mode)
                .map(ResponseMappers.checker());
    }

    @Override
    public Observable<Object> submitMaterialWithId(String itemId, String mode, String operate) {
        return YfdApiClient.getInstance().getApiService().submitMaterialWithId(itemId, mode, operate)
                .map(ResponseMappers.checker());
    }

    @Override
    public Observable<MaterialItemListEntity> getMaterialItems(String materialId, String materialType, String wp) {
        return YfdApiClient.getInstance().getApiService().getMaterialItems(materialId, materialType, wp)
                .map(ResponseMappers.<MaterialItemListEntity>unwrapper());
    }

    @Override
    public Observable<UserCricleLableEntity> getUserCircleLabel(String type) {
        return YfdApiClient.getInstance().getApiService().getUserCircleLabel(type)
                .map(ResponseMappers.<UserCricleLableEntity>unwrapper());
    }

    @Override
    public Observable<ExpandMaterialEntity> getExpandMaterial(String tagIds) {
        return YfdApiClient.getInstance().getApiService().getExpandMaterial(tagIds)
                .map(ResponseMappers.<ExpandMaterialEntity>unwrapper());
    }
}
