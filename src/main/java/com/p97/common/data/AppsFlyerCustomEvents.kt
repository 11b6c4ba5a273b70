/*
 * Holds a single string constant for AppsFlyer event naming; its value ends with an underscore.
 */
package com.p97.common.data

object AppsFlyerCustomEvents {

    const val ADD_PAYMENT_ = "pz_add_payment_"
}
