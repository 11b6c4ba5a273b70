/*
 * Three vertical positions, declared top to bottom, so their ordinals run 0 to 2.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

internal enum class VerticalSwipeAnchor {
    TOP,
    CENTER,
    BOTTOM,
}
