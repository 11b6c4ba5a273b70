/*
 * Maps raw reward option strings to reward kinds.
 */
package com.p97.loyalty.data

enum class RewardType(val value: String) {
    POINTS("point"),
    DOLLARS("dollar");

    companion object {
        /**
         * Null or unknown strings give null, never a default kind.
         */
        fun fromValue(value: String?): RewardType? {
            return RewardType.entries.find { it.value == value }
        }
    }
}
