/*
 * One course entry's display, link, count and lock fields.
 */
package com.belrilin.doukuai.bean

/**
 * isLock and containVideo are Doubles, not Booleans, while learnCount and shareCount are Strings.
 */
data class DouYinToolCourseItem(val containVideo:Double,
                                val id:String,
                                val image:String,
                                val isLock:Double,
                                val learnCount:String,
                                val link:String,
                                val shareCount:String,
                                val title:String,
                                val unlockCondition:String)
