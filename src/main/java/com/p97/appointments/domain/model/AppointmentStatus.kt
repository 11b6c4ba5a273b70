/*
 * Declaration order sets each ordinal, which Appointment.currentStatus uses to rank statuses.
 */
package com.p97.appointments.domain.model

enum class AppointmentStatus {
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
