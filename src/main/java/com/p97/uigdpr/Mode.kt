package com.p97.uigdpr

/**
 * What the GDPR complete screen confirms: a request for an export of the user's data, the deletion
 * of the account, or the withdrawal of the user's consents.
 */
enum class Mode {
    REQUEST, DELETE, WITHDRAW_CONSENT
}
