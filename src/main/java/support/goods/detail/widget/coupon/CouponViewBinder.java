package support.goods.detail.widget.coupon;

import com.belrilin.entity.goodsdetail.GoodsDetailBean;
import com.belrilin.modules.detail.view.CustomGoodsCouponView;

/**
 * 商品详情优惠券区域的数据绑定。
 */
public class CouponViewBinder {

    public static void bindGoods(CustomGoodsCouponView view, GoodsDetailBean goodsDetail) {
        view.bindData(goodsDetail);
    }
}
