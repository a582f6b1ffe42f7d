package app.goods.detail.view.binding;

import com.belrilin.entity.goodsdetail.GoodsDetailBean;
import com.belrilin.modules.detail.view.GoodsDetailBottomView;
import com.belrilin.modules.detail.view.GoodsTitleView;

/**
 * 商品详情（底部栏、标题）的数据绑定。
 */
public class GoodsDetailBindingAdapter {

    public static void setGoodsDetail(GoodsDetailBottomView view, GoodsDetailBean goodsDetail) {
        view.bindData(goodsDetail);
    }

    public static void bindTitle(GoodsTitleView view, GoodsDetailBean goodsDetail) {
        view.bindData(goodsDetail);
    }
}
