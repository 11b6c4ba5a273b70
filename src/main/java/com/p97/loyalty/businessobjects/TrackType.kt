/*
 * Two tracking event kinds, each carrying a fixed capitalized string value.
 */
package com.p97.loyalty.businessobjects

enum class TrackType(val value: String) {
    IMPRESSION("Impression"),
    CLICK("Click")
}
