/*
 * Possible states of a preferences update: in progress, failed or done.
 */
package com.p97.authui.updatephone.smsmessagespromotion

enum class PreferencesState {
    INPROGRESS, ERROR, DONE
}
