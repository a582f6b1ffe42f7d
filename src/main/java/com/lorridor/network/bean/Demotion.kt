/*
 * Groups three Double values, cache, forbid and time, each defaulting to zero.
 */
package com.lorridor.network.bean

data class Demotion(
        var cache: Double = 0.0,
        var forbid: Double = 0.0,
        var time: Double = 0.0
)
