/*
 * Lists the filter choices available on the offers screen.
 */
package com.p97.mfp.ui.offers.v6

enum class FilterType {
    ALL,
    PROMOTIONS,
    DISCOUNTS,
    COUPONS
}
