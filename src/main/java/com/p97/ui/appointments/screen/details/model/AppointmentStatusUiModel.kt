/*
 * Maps each appointment state to the drawable and the localized title and subtitle shown for it,
 * plus two display flags. Enum entries are created once, when the class is first initialized, so
 * each title and subtitle is resolved through localized() at that moment and then reused for every
 * later access.
 */
package com.p97.ui.appointments.screen.details.model

import com.p97.i18n.utils.localized
import com.p97.ui.appointments.R

/**
 * icon holds a drawable resource id; showArrow and accentTitle default to false, so only entries
 * that pass true turn them on.
 */
enum class AppointmentStatusUiModel(
    val icon: Int,
    val title: String,
    val subtitle: String,
    val showArrow: Boolean = false,
    val accentTitle: Boolean = false
) {
    /**
     * Shown when there is no appointment at all, with both flags left false.
     */
    EMPTY(
        icon = R.drawable.ic_appointment_empty,
        title = R.string.pzv5_no_appointment_title.localized(),
        subtitle = R.string.pzv5_no_appointment_subtitle.localized()
    ),
    /**
     * One of two entries that set showArrow; CHECKOUT is the other.
     */
    NEW(
        icon = R.drawable.ic_appointment_new,
        title = R.string.pzv5_appointment_new_title.localized(),
        subtitle = R.string.pzv5_appointment_new_subtitle.localized(),
        showArrow = true
    ),
    CONFIRMED(
        icon = R.drawable.ic_appointment_confirmed,
        title = R.string.pzv5_appointment_confirmed_title.localized(),
        subtitle = R.string.pzv5_appointment_confirmed_subtitle.localized()
    ),
    CHECKED_IN(
        icon = R.drawable.ic_appointment_checkedin,
        title = R.string.pzv5_appointment_checked_in_title.localized(),
        subtitle = R.string.pzv5_appointment_checked_in_subtitle.localized()
    ),
    UNLOADING(
        icon = R.drawable.ic_appointment_unloading,
        title = R.string.pzv5_appointment_unloading_title.localized(),
        subtitle = R.string.pzv5_appointment_unloading_subtitle.localized()
    ),
    /**
     * The only entry with accentTitle set, and it also shows the arrow.
     */
    CHECKOUT(
        icon = R.drawable.ic_appointment_checkout,
        title = R.string.pzv5_appointment_pending_checkout_title.localized(),
        subtitle = R.string.pzv5_appointment_pending_checkout_subtitle.localized(),
        showArrow = true,
        accentTitle = true
    ),
    /**
     * PAYMENT_COMPLETE and COMPLETE use different icons and strings but the same default flags.
     */
    PAYMENT_COMPLETE(
        icon = R.drawable.ic_appointment_payment_complete,
        title = R.string.pzv5_appointment_payment_complete_title.localized(),
        subtitle = R.string.pzv5_appointment_payment_complete_subtitle.localized()
    ),
    COMPLETE(
        icon = R.drawable.ic_appointment_bill_ready,
        title = R.string.pzv5_appointment_checkout_complete_title.localized(),
        subtitle = R.string.pzv5_appointment_checkout_complete_subtitle.localized()
    )
}
