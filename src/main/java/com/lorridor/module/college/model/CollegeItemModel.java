package com.lorridor.module.college.model;

import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.module.college.CollegeService;
import com.lorridor.module.college.bean.CollegeCategoryResp;
import com.lorridor.module.college.contract.CollegeItemContract;

import io.reactivex.Observable;

/**
 * Fetches the course categories of one college group.
 */
public class CollegeItemModel implements CollegeItemContract.Model {

    @Override
    public Observable<CollegeCategoryResp> fetchCategories(String groupId) {
        return RetrofitClient.getInstance().createService(CollegeService.class).fetchCategories(groupId)
                .map(ResponseMappers.<CollegeCategoryResp>unwrapper());
    }
}
