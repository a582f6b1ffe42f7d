package com.lorridor.module.college.model;

import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.module.college.CollegeService;
import com.lorridor.module.college.bean.CollegeIndexResp;
import com.lorridor.module.college.contract.CollegeIndexContract;

import io.reactivex.Observable;

/**
 * Fetches one page of the college index; an empty wp asks for the first page.
 */
public class CollegeIndexModel implements CollegeIndexContract.Model {

    @Override
    public Observable<CollegeIndexResp> fetchIndex(String wp) {
        return RetrofitClient.getInstance().createService(CollegeService.class).fetchIndex(wp)
                .map(ResponseMappers.<CollegeIndexResp>unwrapper());
    }
}
