/*
 * Immutable snapshot of a task's status: progress percentage, result, failure message and status
 * code, all required.
 */
package com.belrilin.doukuai.bean

data class VideoTaskStatusBean (
    val needSecond: Int,
    val percentage: Int,
    val queryTime: Int,
    val result: String,
    val failMessage: String,
    val status: Int
)
