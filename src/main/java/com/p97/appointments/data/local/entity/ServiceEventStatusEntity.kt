/*
 * Lists the statuses a service event can take; declaration order sets each constant's ordinal.
 */
package com.p97.appointments.data.local.entity

enum class ServiceEventStatusEntity {
    New,
    Confirmed,
    CheckedIn,
    Unloading,
    CheckOut,
    PaymentComplete,
    Complete,
    Depart,
    Rejected,
    ForcedClose
}
