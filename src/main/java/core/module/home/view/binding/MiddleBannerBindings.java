package core.module.home.view.binding;

import com.belrilin.modules.home.view.HomeMiddleBannerView;
import com.lorridor.network.bean.MiddleDetialResp1;

import java.util.List;

/**
 * 首页中部广告位（促销位、活动位）的数据绑定。
 */
public class MiddleBannerBindings {

    public static void setBannerData(HomeMiddleBannerView view, List<MiddleDetialResp1> banners) {
        view.bindMiddleBannerData(banners);
    }
}
