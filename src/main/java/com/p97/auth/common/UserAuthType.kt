/*
 * The kind of auth flow requested: sign in, sign up or none.
 */
package com.p97.auth.common

enum class UserAuthType {
    SIGN_IN,
    SIGN_UP,
    NONE
}
