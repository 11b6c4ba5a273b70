/*
 * Pairs each prompt kind with a fixed string held in type.
 */
package com.p97.wallets.data.response

enum class PromptType(val type: String) {
    ODOMETER(type = "odometer"),
    ORDER_NUMBER(type = "orderNumber")
}
