/*
 * Pairs each authentication operation with its string value, whose casing varies between entries.
 */
package com.p97.auth.p97identity.data.network

enum class AuthOperationType(val value: String) {
    SIGN_UP(value = "REGISTER"),
    LOGIN(value = "LOGIN"),
    RESET_PASSWORD("PasswordReset"),
    RESET_WALLET_PIN("WalletPinReset"),
    ACCOUNT_UNLOCK("AccountUnlock")
}
