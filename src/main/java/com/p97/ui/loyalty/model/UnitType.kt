/*
 * Maps unit labels onto UnitType entries by their type string.
 */
package com.p97.ui.loyalty.model

enum class UnitType(val type: String) {
    GALLONS("Gallons"),
    CENTS("CPG"),
    USD("USD");


    companion object {
        /**
         * Matches the label, not the enum name: "CPG" gives CENTS, while null or "CENTS" gives
         * null.
         */
        fun fromString(type: String?): UnitType? {
            return type?.let { rewardType ->
                entries.find {
                    it.type == rewardType
                }
            }
        }
    }
}
