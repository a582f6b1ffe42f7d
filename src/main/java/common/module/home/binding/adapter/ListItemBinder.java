package common.module.home.binding.adapter;

import com.belrilin.doukuai.bean.BannerInfo;
import com.belrilin.doukuai.ui.home.DKHomeBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖快首页轮播的数据绑定。
 */
public class ListItemBinder {

    public static void bindBanners(DKHomeBannerView view, List<BannerInfo> banners) {
        if (banners != null) {
            view.setBannerData(new ArrayList<>(banners));
        }
    }
}
