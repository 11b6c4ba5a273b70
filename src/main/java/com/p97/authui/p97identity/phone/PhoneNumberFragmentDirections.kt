/*
 * Lists the navigation actions available from the phone number screen. Each one forwards to the
 * function of the same name in P97idNavigationDirections and passes its arguments through
 * unchanged. The returned NavDirections are meant to be given to a NavController to navigate. Most
 * actions carry the current SessionStep so the next screen can continue the session. The rest take
 * nothing, or take a password, or take an extra optional step.
 */
package com.p97.authui.p97identity.phone

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor prevents instances, so the actions are reached only through the
 * companion object.
 */
class PhoneNumberFragmentDirections private constructor() {
  companion object {
    fun actionGlobalP97idEnterEmail(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idEnterEmail()

    fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

    fun actionGlobalP97idLoginPhone(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLoginPhone()

    fun actionGlobalP97idShowTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idShowTerms(sessionStep)

    fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * This is the only action here with a nullable step and a flag defaulting to false, which
     * matches the two fields of PhoneNumberFragmentArgs.
     */
    fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?,
        isForStartAuthFlow: Boolean = false): NavDirections =
        P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

    fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

    fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

    fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

    fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

    fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

    fun actionGlobalP97idAddUserComplete(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idAddUserComplete()

    /**
     * Unlike the step-based actions, this one passes a raw password string into the navigation
     * arguments.
     */
    fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    fun actionGlobalP97idReferFriend(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idReferFriend()

    /**
     * This action carries a required step and a second one that may be null.
     */
    fun actionGlobalP97idCollectUserData(sessionStep: SessionStep,
        optionalSessionStep: SessionStep?): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep, optionalSessionStep)

    fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

    fun actionGlobalP97idCheckPremiumCards(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
  }
}
