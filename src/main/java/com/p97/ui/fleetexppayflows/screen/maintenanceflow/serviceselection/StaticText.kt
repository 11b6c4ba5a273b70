package com.p97.ui.fleetexppayflows.screen.maintenanceflow.serviceselection

/**
 * Fixed texts of the maintenance service selection screen.
 */
internal object StaticText {
    object BuyMaintenance {
        const val SERVICE_SELECTION_TITLE = "Maintenance type"
    }

    object Generic {
        const val BACK = "Back"
    }
}
