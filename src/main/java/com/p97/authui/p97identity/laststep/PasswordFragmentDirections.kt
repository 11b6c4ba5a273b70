/*
 * Lists the navigation actions reachable from the password screen. Each one passes its arguments
 * unchanged to the method of the same name on P97idNavigationDirections and returns that
 * NavDirections. The result is meant to be handed to a NavController, and nothing here navigates
 * or keeps state. Because every method delegates, destinations and argument handling are defined
 * in P97idNavigationDirections, so changing them there changes these actions too.
 */
package com.p97.authui.p97identity.laststep

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor leaves the companion methods as the only entry point.
 */
class PasswordFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalP97idEnterEmail(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idEnterEmail()

    public fun actionGlobalP97idLogin(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLogin()

    public fun actionGlobalP97idLoginPhone(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLoginPhone()

    public fun actionGlobalP97idShowTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idShowTerms(sessionStep)

    public fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * This is the only action whose main SessionStep is nullable. isForStartAuthFlow defaults to
     * false, so callers from this screen may leave it out.
     */
    public fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean =
        false): NavDirections = P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep,
        isForStartAuthFlow)

    public fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

    public fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

    public fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

    public fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

    public fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

    public fun actionGlobalP97idAddUserComplete(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idAddUserComplete()

    /**
     * Carries the password itself rather than a SessionStep, so the biometric destination receives
     * the entered password as a navigation argument.
     */
    public fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    public fun actionGlobalP97idReferFriend(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idReferFriend()

    /**
     * optionalSessionStep may be null while sessionStep may not, and both are passed on in this
     * order.
     */
    public fun actionGlobalP97idCollectUserData(sessionStep: SessionStep,
        optionalSessionStep: SessionStep?): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep, optionalSessionStep)

    public fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

    public fun actionGlobalP97idCheckPremiumCards(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
  }
}
