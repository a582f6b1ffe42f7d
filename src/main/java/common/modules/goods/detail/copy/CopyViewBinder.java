package common.modules.goods.detail.copy;

import com.belrilin.modules.detail.view.GoodsDetailCopyView;

/**
 * 商品详情推荐文案的数据绑定。
 */
public class CopyViewBinder {

    public static void setCopyText(GoodsDetailCopyView view, String text) {
        view.bindData(text);
    }
}
