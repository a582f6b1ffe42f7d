package core.module.home.view.binding;

import com.belrilin.modules.home.view.HomeBannerView;
import com.lorridor.bean.BannerInfo1;

import java.util.List;

/**
 * 首页轮播的数据绑定。
 */
public class HomeBannerBindings {

    /** 有轮播数据时交给 HomeBannerView 展示；为空时保持原样 */
    public static void setBanners(HomeBannerView view, List<BannerInfo1> banners) {
        if (banners != null) {
            view.bindBannerData(banners);
        }
    }
}
