@file:JvmName("EditCardFragmentKt")

package com.p97.walletui.carddetails.edit

/**
 * Writer and reader of the edit result must use this same key.
 */
const val cardEditSuccessKey = "cardEditSuccessKey"
