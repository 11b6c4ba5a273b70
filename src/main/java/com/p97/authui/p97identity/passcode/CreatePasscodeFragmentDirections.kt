/*
 * Lists the global navigation actions that the create-passcode screen can start. Each function
 * forwards its arguments unchanged to the function of the same name in P97idNavigationDirections
 * and returns the NavDirections it builds. NavController.navigate takes such a NavDirections,
 * which carries an action id and its arguments. None of these actions is specific to this screen.
 */
package com.p97.authui.p97identity.passcode

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor leaves only the companion functions usable, so this type is never
 * instantiated.
 */
class CreatePasscodeFragmentDirections private constructor() {
    companion object {
        /**
         * Actions with no parameters pass nothing on to the shared directions.
         */
        fun actionGlobalP97idEnterEmail(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idLoginPhone()

        /**
         * These actions require a non-null session step, which the caller must already hold from
         * the current flow.
         */
        fun actionGlobalP97idShowTerms(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idShowTerms(sessionStep)

        fun actionGlobalP97idConfirmTerms(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * This is the only action here with a nullable step and a default flag; callers that omit
         * isForStartAuthFlow pass false.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

        fun actionGlobalP97idVerifyPhone(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

        fun actionGlobalP97idCreatePasscode(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

        fun actionGlobalP97idOptIn(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

        fun actionGlobalP97idCreateAccount(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

        fun actionGlobalP97idCreatePassword(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

        fun actionGlobalP97idAddUserComplete(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idAddUserComplete()

        /**
         * Takes a password string instead of a session step, and forwards it unchanged.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
            P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idReferFriend()

        /**
         * Takes two steps; only the second may be null.
         */
        fun actionGlobalP97idCollectUserData(
            sessionStep: SessionStep,
            optionalSessionStep: SessionStep?
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep,
                    optionalSessionStep)

        fun actionGlobalP97idPaytronixCollectUserData(
            sessionStep: SessionStep
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

        fun actionGlobalP97idCheckPremiumCards(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
    }
}
