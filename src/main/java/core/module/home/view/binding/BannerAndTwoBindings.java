package core.module.home.view.binding;

import android.view.View;

import com.belrilin.entity.home.HomeDoubleAndBannerBean;
import com.belrilin.entity.home.HomeIndexBean;
import com.belrilin.modules.home.view.HomeBannerAndTwoView;

import java.util.List;

/**
 * 首页“轮播 + 双图”模块的数据绑定：数据取自首页的 bigraph。
 */
public class BannerAndTwoBindings {

    public static void setData(HomeBannerAndTwoView view, HomeIndexBean homeIndex) {
        List<HomeDoubleAndBannerBean> modules = homeIndex == null ? null : homeIndex.getBigraph();
        String type = modules == null || modules.isEmpty() ? null : modules.get(0).getType();
        // "single" 只读第一项，其余样式读第二项
        int needed = "single".equals(type) ? 1 : 2;
        if (modules == null || modules.size() < needed) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.getData().clear();
        view.getData().addAll(modules);
        view.removeAllViews();
        view.initView(type);
    }
}
