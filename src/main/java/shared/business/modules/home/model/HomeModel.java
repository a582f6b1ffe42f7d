package shared.business.modules.home.model;

import com.belrilin.entity.home.HomeIndexBean;
import com.belrilin.modules.home.service.HomeService;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.mvvm.BaseModel;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

/**
 * 首页的数据：首页基础信息和分类标签
 */
public class HomeModel extends BaseModel {

    private HomeService service() {
        return RetrofitClient.getInstance().createService(HomeService.class);
    }

    public Observable<HomeIndexBean> loadHomeMainInfo() {
        return service().getMainIndex().map(ResponseMappers.unwrapper());
    }

    public Observable<CouponItemResp> loadClassifyInfo() {
        return service().getCategory().map(ResponseMappers.unwrapper());
    }
}
