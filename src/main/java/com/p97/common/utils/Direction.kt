package com.p97.common.utils

/**
 * The direction of a swipe, from its angle in degrees (0 to the right, 90 up).
 */
enum class Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT;

    companion object {
        fun fromAngle(angle: Double): Direction = when {
            angle >= 45 && angle < 135 -> UP
            angle >= 135 && angle < 225 -> LEFT
            angle >= 225 && angle < 315 -> DOWN
            else -> RIGHT
        }
    }
}
