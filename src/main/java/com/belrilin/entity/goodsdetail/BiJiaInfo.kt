/*
 * Holds price-comparison fields; GoodsDetailBean.returnText1 checks isBijia against "1".
 */
package com.belrilin.entity.goodsdetail

class BiJiaInfo(
    var isBijia : String?,
    var bijiaLink : String?,
    var pddBijiaNotice : String?
)
