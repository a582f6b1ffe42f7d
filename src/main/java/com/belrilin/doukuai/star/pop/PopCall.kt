/*
 * Callback receiving the position that a category popup reports as chosen.
 */
package com.belrilin.doukuai.star.pop

interface PopCall {

    fun onCategorySelected(idx: Int)
}
