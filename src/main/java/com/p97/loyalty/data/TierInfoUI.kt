/*
 * Immutable holder of tier fields, each defaulting to empty string or zero.
 */
package com.p97.loyalty.data

data class TierInfoUI(val tierNextMemberLevel: String = "",
                      val tierGoal: Int = 0,
                      val tierProgress: Int = 0)
