/*
 * Plain category entry with nullable id, time and title, and an integer isSelect flag defaulting
 * to 0.
 */
package com.belrilin.entity.home

class Category {
    var id: Int? = 0
    var isSelect: Int = 0
    var time: String? = ""
    var title: String? = ""
}
