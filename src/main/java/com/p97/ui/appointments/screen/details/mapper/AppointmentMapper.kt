/*
 * Turns a domain appointment into the flat, ordered list of UI rows that the appointment details
 * screen renders. The status mapper converts a nullable domain status into its UI enum and falls
 * back to EMPTY. The appointment mapper uses it for the status row. The appointment mapper
 * branches once on whether the current status is New. New appointments get a details category, a
 * driver category and confirm/reject actions carrying screen events, while any other status gets a
 * status category followed by a details category. Each row label is a localized string resource,
 * and each value falls back to "-" when its source is null.
 */
package com.p97.ui.appointments.screen.details.mapper

import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.model.AppointmentStatus
import com.p97.i18n.utils.localized
import com.p97.ui.appointments.R
import com.p97.ui.appointments.screen.details.AppointmentDetailsEvent
import com.p97.ui.appointments.screen.details.model.AppointmentDetailsUiModel
import com.p97.ui.appointments.screen.details.model.AppointmentStatusUiModel
import com.p97.ui.appointments.utils.formatAppointmentDate

/**
 * The receiver is nullable, so the else branch catches both a null status and any status not
 * listed above, and all of them map to EMPTY.
 */
fun AppointmentStatus?.toUiModel(): AppointmentStatusUiModel {
    return when (this) {
        AppointmentStatus.New -> AppointmentStatusUiModel.NEW
        AppointmentStatus.Confirmed -> AppointmentStatusUiModel.CONFIRMED
        AppointmentStatus.CheckedIn -> AppointmentStatusUiModel.CHECKED_IN
        AppointmentStatus.Unloading -> AppointmentStatusUiModel.UNLOADING
        AppointmentStatus.CheckOut -> AppointmentStatusUiModel.CHECKOUT
        AppointmentStatus.PaymentComplete -> AppointmentStatusUiModel.PAYMENT_COMPLETE
        AppointmentStatus.Complete -> AppointmentStatusUiModel.COMPLETE
        else -> AppointmentStatusUiModel.EMPTY
    }
}

/**
 * The rows appear on screen in the order the add calls run, so changing the display order means
 * reordering these calls.
 */
fun Appointment.toUiModel(): List<AppointmentDetailsUiModel> {
    val detailsList = mutableListOf<AppointmentDetailsUiModel>()

    // Reads the load property once, so every row below takes its values from that same object.
    val load = load

    // New appointments show details, driver info and confirm/reject actions;
    // all others show the status section followed by details.
    if (currentStatus == AppointmentStatus.New) {
        // Nine rows are built for a new appointment. Every argument to listOfNotNull is a non-null
        // Item, so none is dropped; a missing value shows as "-" instead.
        detailsList.add(
            AppointmentDetailsUiModel.Category(
                title = R.string.pzv5_appointment_details_section.localized(),
                items = listOfNotNull(
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_po_list.localized(),
                        load?.partnerPoNumbers ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_partner_name.localized(),
                        load?.partnerName ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_date_time.localized(),
                        createdOn?.formatAppointmentDate() ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_vendor.localized(),
                        load?.vendorName ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_carrier.localized(),
                        load?.carrierName ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_site.localized(),
                        site?.name ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_dock.localized(),
                        dock?.name ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_door.localized(),
                        door?.name ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_site_address.localized(),
                        site?.address ?: "-"
                    ),
                )
            )
        )
        // The driver name joins whichever of the first and last names are present with one space.
        // With only a first name it shows that name alone, and with neither, or with no load or
        // user at all, the empty join becomes "-".
        detailsList.add(
            AppointmentDetailsUiModel.Category(
                title = R.string.pzv5_appointment_details_section_driver_info.localized(),
                items = listOf(
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_driver_name.localized(),
                        listOfNotNull(load?.user?.userFirstName, load?.user?.userLastName)
                            .joinToString(" ")
                            .ifEmpty { "-" }
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_driver_phone.localized(),
                        load?.user?.phoneNumber ?: "-"
                    )
                )
            )
        )
        // The primary flag marks confirm as the main action. The attached ConfirmAppointment event
        // is what the screen receives when this row is tapped.
        detailsList.add(
            AppointmentDetailsUiModel.Action(
                text = R.string.pzv5_appointment_details_confirm.localized(),
                primary = true,
                action = AppointmentDetailsEvent.ConfirmAppointment
            )
        )

        // Reject is added after confirm, so it renders second and as the non-primary action.
        detailsList.add(
            AppointmentDetailsUiModel.Action(
                text = R.string.pzv5_appointment_details_reject.localized(),
                primary = false,
                action = AppointmentDetailsEvent.RejectAppointment
            )
        )
    } else {
        // For every status other than New, this status category comes first. Its status row shows
        // the title of the mapped UI status, which is the EMPTY entry's title when the status is
        // null.
        detailsList.add(
            AppointmentDetailsUiModel.Category(
                title = R.string.pzv5_appointment_details_section_status.localized(),
                items = listOfNotNull(
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_status.localized(),
                        currentStatus.toUiModel().title
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_dock.localized(),
                        dock?.name ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_door.localized(),
                        door?.name ?: "-"
                    )
                )
            )
        )
        // Unlike the New branch, this details category adds the partner appointment id, lists
        // partner name after the date, and leaves out dock and door because the status category
        // above already shows them.
        detailsList.add(
            AppointmentDetailsUiModel.Category(
                title = R.string.pzv5_appointment_details_section.localized(),
                items = listOfNotNull(
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_po_list.localized(),
                        load?.partnerPoNumbers ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_appointment_id.localized(),
                        partnerAppointmentId ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_date_time.localized(),
                        createdOn?.formatAppointmentDate() ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_partner_name.localized(),
                        load?.partnerName ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_vendor.localized(),
                        load?.vendorName ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_carrier.localized(),
                        load?.carrierName ?: "-"
                    ),
                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_site.localized(),
                        site?.name ?: "-"
                    ),

                    AppointmentDetailsUiModel.Item(
                        R.string.pzv5_appointment_details_site_address.localized(),
                        site?.address ?: "-"
                    ),
                )
            )
        )
    }

    // The mutable list is returned under the read-only List type, so callers see the finished
    // sequence of categories and actions.
    return detailsList
}
