/*
 * Exposes the identity graph's global navigation actions under the verify-code screen's own name,
 * so that screen can build NavDirections without referring to the shared graph class. Each
 * function passes its arguments unchanged to the matching function of P97idNavigationDirections
 * and returns the result. Nothing is stored, and the functions can be called in any order.
 */
package com.p97.authui.p97identity.phone

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * way to use this type.
 */
class VerifyCodeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalP97idEnterEmail(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections = P97idNavigationDirections.actionGlobalP97idLoginPhone()

        /**
         * Most destinations take the current SessionStep as a non-null argument, so the caller
         * must already hold one from the flow.
         */
        fun actionGlobalP97idShowTerms(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idShowTerms(sessionStep)


        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * This is the only action with a nullable step and a default flag; callers that leave out
         * isForStartAuthFlow get false.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPhoneNumber(
                sessionStep,
                isForStartAuthFlow
            )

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
         * The password string itself is carried as the navigation argument, in place of a
         * SessionStep.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
            P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idReferFriend()

        /**
         * This action takes a required step plus a second step that may be null.
         */
        fun actionGlobalP97idCollectUserData(
            sessionStep: SessionStep,
            optionalSessionStep: SessionStep?
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep, optionalSessionStep)

        fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(
                sessionStep
            )

        fun actionGlobalP97idCheckPremiumCards(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
    }

}
