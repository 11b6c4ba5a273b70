@file:JvmName("DocketUIModelKt")

package com.p97.ui.fleetexppayflows.screen.docketdetails.models

/**
 * Case is ignored, so "COMPLETED" matches, but " completed" with a space does not.
 */
fun String.isCompletedStatus(): Boolean = equals("completed", ignoreCase = true)
