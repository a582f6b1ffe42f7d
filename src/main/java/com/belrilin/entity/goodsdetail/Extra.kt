/*
 * Describes one extra row whose link decides both the forward arrow and the bottom line.
 */
package com.belrilin.entity.goodsdetail

class Extra (
    var icon : String?= null,
    var link : String?= null,
    var subtitle : String?= null,
    var title : String?= null,
    var type : String?= null
){
    //是否展示跳转箭头
    fun isShowGoNext() : Boolean{
        // A null or empty link returns false, and isShowLine applies the same test, so the arrow
        // and line flags always agree.
        return link != null && link?.length != 0
    }
    /**
     * 是否展示底部蓝线
     */
    fun isShowLine() : Boolean{
        return if(link == null || link?.length == 0){
            false
        }else{
            true
        }
    }
}
