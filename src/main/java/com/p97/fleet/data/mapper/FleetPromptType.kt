/*
 * Prompt kinds; incoming type strings must match these names exactly, case included.
 */
package com.p97.fleet.data.mapper

enum class FleetPromptType {
    AlphaNumeric,
    Odometer,
    Text,
    Integer,
    Number,
    Date,
    Boolean,
    OdometerText
}
