/*
 * Holds three opt-in flags, each false until its update method sets it. nextStep passes the email,
 * sms and push values it is given to P97IdentityFlow.sendSmsMarketingStep, not the stored flags.
 */
package com.p97.authui.p97identity.promotion

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The marketing opt-in step: the three choices go to the server with the step.
 */
class SMSMessagesPromotionViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * The setters are private, so only the update methods below change these flags.
     */
    var emailPromotions = false
        private set
    var smsPromotions = false
        private set
    var pushPromotions = false
        private set

    fun updateEmailPromotionsPreference(checked: Boolean) {
        emailPromotions = checked
    }

    fun updateSmsPromotionsPreference(checked: Boolean) {
        smsPromotions = checked
    }

    fun updatePushPromotionsPreference(checked: Boolean) {
        pushPromotions = checked
    }

    fun nextStep(navController: NavController, email: Boolean, sms: Boolean, push: Boolean) {
        P97IdentityFlow.sendSmsMarketingStep(navController, this, email, sms, push)
    }
}
