/*
 * Names the two limit kinds; Hard carries priority 1 and Soft carries priority 0.
 */
package com.p97.fleet.data.response

enum class LimitType(val priority: Int) {
    Hard(1),
    Soft(0)
}
