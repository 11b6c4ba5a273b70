/*
 * Finds a swipe's angle and direction from its start point to its end point.
 */
package com.p97.common.utils

import kotlin.math.PI
import kotlin.math.atan2

fun getDirection(x1: Float, y1: Float, x2: Float, y2: Float): Direction {
    val angle = getAngle(x1, y1, x2, y2)
    return Direction.fromAngle(angle)
}

fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
    // The y difference is reversed because screen y grows downward. A rightward swipe gives 0°,
    // and an upward swipe gives 90° (π/2+π is 270°, plus 180 is 450, mod 360 is 90).
    val rad = atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + PI
    return (rad * 180 / PI + 180) % 360
}
