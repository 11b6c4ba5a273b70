/*
 * Lists four permission outcomes: granted, rationale, denied and blocked.
 */
package com.p97.location

enum class PermissionStatus{
    GRANTED,
    RATIONALE,
    DENIED,
    BLOCKED
}
