package common.module.home.binding.adapter;

import com.belrilin.doukuai.bean.DKHomeIndexBean;
import com.belrilin.doukuai.ui.home.DKHomeTopView;

/**
 * 抖快首页顶部的数据绑定。
 */
public class DataBinder {

    public static void bindHomeIndex(DKHomeTopView view, DKHomeIndexBean homeIndex) {
        view.setData(homeIndex);
    }
}
