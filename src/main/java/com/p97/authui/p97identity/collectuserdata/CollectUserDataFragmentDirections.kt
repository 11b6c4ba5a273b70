/*
 * Builds the NavDirections objects for the navigation actions that can start from the
 * collect-user-data screen. One action is local and takes no arguments, so it is wrapped in
 * ActionOnlyNavDirections. The others pass their parameters unchanged to P97idNavigationDirections
 * and return its result. Each NavDirections pairs an action id with an arguments bundle for a
 * navigate call.
 */
package com.p97.authui.p97identity.collectuserdata

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R

/**
 * The private constructor prevents instances, so the actions are reached only through the
 * companion object.
 */
class CollectUserDataFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, so the AddReferralCode destination
         * gets an empty arguments bundle from this action.
         */
        fun actionCollectUserDataFragmentToAddReferralCodeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.
                action_collectUserDataFragment_to_addReferralCodeFragment)

        fun actionGlobalP97idEnterEmail(): NavDirections =
                P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections =
                P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections =
                P97idNavigationDirections.actionGlobalP97idLoginPhone()

        fun actionGlobalP97idShowTerms(sessionStep: SessionStep): NavDirections =
                P97idNavigationDirections.actionGlobalP97idShowTerms(sessionStep)

        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
                P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * sessionStep is nullable here, unlike most other actions, and isForStartAuthFlow defaults
         * to false, so callers that omit it get false.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false
        ): NavDirections = P97idNavigationDirections.
                actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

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
         * Takes a String instead of a SessionStep and passes it on unchanged.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
                P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections = P97idNavigationDirections.actionGlobalP97idReferFriend()

        /**
         * The two parameters have the same types and nullability as the
         * CollectUserDataFragmentArgs fields, and a null optionalSessionStep is passed on rather
         * than dropped.
         */
        fun actionGlobalP97idCollectUserData(
            sessionStep: SessionStep,
            optionalSessionStep: SessionStep?
        ): NavDirections = P97idNavigationDirections.
                actionGlobalP97idCollectUserData(sessionStep, optionalSessionStep)

        /**
         * Takes only one non-null SessionStep, unlike actionGlobalP97idCollectUserData, which also
         * takes a nullable second step.
         */
        fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

        fun actionGlobalP97idCheckPremiumCards(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
    }
}
