/*
 * Holds one ad image with its link, share and flag fields, and turns h and w into a scaled display
 * height.
 */
package com.belrilin.entity.home

class AdImage {

    var link: String? = ""
    var cpsId: String = ""
    var shareText: String? = ""
    var shareImage: String? = ""
    var shareRequest: Int = 0
    var image: String? = ""
    var isAddParamrter: Int = 0
    var isLogin: Int = 0
    var isJumpAli: Int = 0
    var isOauth: Int = 0
    var linkParams: String? = ""
    var h: Int = 0
    var w: Int = 0
    var type: String? = ""

    fun returnHeight(): Int {
        // Scales h/w by 340, so h 100 and w 200 give 170; a w of 0 returns 200 instead of dividing
        // by zero.
        return if (w != 0) ((h.toDouble() / w) * 340).toInt() else 200
    }

    /**
     * Same rule with a factor of 154, so the same example gives 77.
     */
    fun returnHeight2(): Int {
        return if (w != 0) {
            ((h.toFloat() / w) * 154).toInt()
        } else {
            200
        }
    }
}
