/*
 * Wraps the list of course items, each a DouYinToolCourseItem.
 */
package com.belrilin.doukuai.bean

data class DouYinToolCourseList(val list:List<DouYinToolCourseItem>)
