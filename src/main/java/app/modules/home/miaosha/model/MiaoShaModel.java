package app.modules.home.miaosha.model;

import com.belrilin.entity.home.HomeListData;
import com.belrilin.modules.home.service.HomeService;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.mvvm.BaseModel;

import io.reactivex.Observable;

/**
 * 首页秒杀页的数据：按 wp 分页取秒杀列表
 */
public class MiaoShaModel extends BaseModel {

    public Observable<HomeListData> fetchList(String wp) {
        return RetrofitClient.getInstance().createService(HomeService.class)
                .getListInfo(wp)
                .map(ResponseMappers.unwrapper());
    }
}
