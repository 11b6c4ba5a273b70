/*
 * Immutable holder pairing a title and message with an image resource id.
 */
package com.p97.mfp.ui.tutorial

class TutorialItem(
    val title: String,
    val message: String,
    val imageResId: Int
)
