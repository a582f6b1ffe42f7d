package app.feature.locallife.mvvm.model;

import com.belrilin.entity.locallife.SekillList;
import com.belrilin.entity.locallife.SekillTabBean;
import com.belrilin.modules.locallife.services.LocalLifeFlashSaleService;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.mvvm.BaseModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * 本地生活限时秒杀的数据：场次、秒杀列表、头像墙用户，都从 LocalLifeFlashSaleService 取，去掉外层 HttpResult
 */
public class LocalLifeModel extends BaseModel {

    private LocalLifeFlashSaleService service() {
        return RetrofitClient.getInstance().createService(LocalLifeFlashSaleService.class);
    }

    public Observable<List<SekillTabBean>> getSeckillShowList(String cityId) {
        return service().fetchShowList(cityId).map(ResponseMappers.unwrapper());
    }

    public Observable<SekillList> getSeckillList(String cityId, String lat, String lng, String showId, String wp) {
        return service().fetchSeckillList(cityId, lat, lng, showId, wp).map(ResponseMappers.unwrapper());
    }

    public Observable<List<String>> getSeckillUser(String cityId) {
        return service().fetchSeckillUser(cityId).map(ResponseMappers.unwrapper());
    }
}
