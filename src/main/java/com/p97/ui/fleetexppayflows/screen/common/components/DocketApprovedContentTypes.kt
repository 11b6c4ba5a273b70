/*
 * Links each approved-docket service kind to the icon and string resources needed to show it. Both
 * entries use the same title string. They differ in icon, message, service-type label and amount
 * label. All of the IDs come from the base module's R rather than the feature module's R.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.annotation.StringRes
import com.p97.ui.base.R

enum class DocketApprovedContentTypes(
    val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val serviceTypeRes: Int,
    @StringRes val amountTitleRes: Int
) {
    FUEL(
        iconRes = R.drawable.ic_pay_pump,
        titleRes = R.string.pzv5_docket_approved_title,
        messageRes = R.string.pzv5_docket_approved_message,
        serviceTypeRes = R.string.pzv5_fuel_type_title,
        amountTitleRes = R.string.pzv5_fuel_amount_title
    ),
    OTHER(
        iconRes = R.drawable.ic_pay_more,
        titleRes = R.string.pzv5_docket_approved_title,
        messageRes = R.string.pzv5_other_service_approved_message,
        serviceTypeRes = R.string.pzv5_other_service_type_title,
        amountTitleRes = R.string.pzv5_other_service_amount_title
    )
}
