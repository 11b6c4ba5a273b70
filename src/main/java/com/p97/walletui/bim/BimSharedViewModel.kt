/*
 * Runs a multi-step enrollment flow that several screens share: auth and terms, personal details,
 * routing and account numbers, deposit and withdrawal amounts, then a status check. Each public
 * action starts a coroutine in viewModelScope. It wraps a repository call in loading toggles, then
 * sends the response through handleBaseBimResponse. That method picks a route string and passes it
 * to moveByAction, which turns it into a command on navigationCommands or a message on errorEvent.
 * authBim must run first, because it stores the publicKey that enrollment encryption needs and the
 * payload that terms confirmation needs. Screens set currentFragmentTag, which changes both error
 * wording and routing decisions.
 */
package com.p97.walletui.bim

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.RSA
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.Payload
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.complete.BimCompleteFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The repository comes through the constructor, while walletUiConfig is pulled from Koin through
 * the KoinComponent interface.
 */
class BimSharedViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Koin resolves this lazily on first access, and only showRoutingNumberImage reads it.
     */
    private val walletUiConfig: WalletUiConfig by inject()

    /**
     * Route names compared with the redirect and fallback strings from responses.
     * REDIRECT_EMPTY_ACTION is a local marker for when all four route fields are empty.
     */
    private val REDIRECT_EMPTY_ACTION = "empty_action"
    private val REDIRECT_BANKSELECT2 = "redirectbankselect"
    private val REDIRECT_ERROR = "error"
    private val REDIRECT_HOLD = "hold"
    private val REDIRECT_PERSONALINFO = "personalinfo"
    private val REDIRECT_COMPLETE = "complete"
    private val REDIRECT_MATCH = "match"
    private val REDIRECT_CDWNOTICE = "cdwnotice"
    private val REDIRECT_CDW = "cdw"

    /**
     * Codes 1020 and 1490 open the call-support screen both in moveByAction and in
     * processBIMErrorActionCode. Codes 182 to 185 are checked only in processBIMErrorActionCode,
     * and 920 only changes an error message.
     */
    private val BIM_ACTION_CODE_1490 = 1490
    private val BIM_ACTION_CODE_1020 = 1020
    private val BIM_ACTION_CODE_920 = 920
    private val BIM_ACTION_CODE_182 = 182
    private val BIM_ACTION_CODE_183 = 183
    private val BIM_ACTION_CODE_184 = 184
    private val BIM_ACTION_CODE_185 = 185

    /**
     * Cipher transformation handed to RSA.encrypt for both the date of birth and the account
     * number.
     */
    private val ENCRYPTION_METHOD = "RSA/ECB/OAEPPadding"

    /**
     * Route fields are overwritten on every handleBaseBimResponse call. publicKey is set only by
     * authBim when the contract is accepted.
     */
    private var redirect: String? = null
    private var fallback: String? = null
    private var publicKey: String? = null
    private var lastRedirect: String? = null
    private var lastFallback: String? = null

    /**
     * Taken from the last routed response and put into the success screen's bundle, so it may be
     * null there.
     */
    private var userPaymentSourceId: Int? = null

    private val _errorEvent = LiveEvent<String>()
    val errorEvent: LiveData<String> = _errorEvent
    /**
     * Fired only for action code 182 during start-enrollment failures.
     */
    val errorSupportEvent = SingleLiveEvent<Event<Any>>()
    val callEvent = SingleLiveEvent<Event<String>>()
    val mailEvent = SingleLiveEvent<Event<String>>()

    /**
     * Every screen change and the flow exit are posted here as commands, and the observing view
     * layer carries them out.
     */
    val navigationCommands = SingleLiveEvent<BimNavigationCommand>()

    /**
     * Kept only when auth reports the contract as not accepted. confirmBimTermsAndConditions reads
     * its contract version from here.
     */
    var payload: Payload? = null
        private set

    /**
     * Set just before navigating to the web flow screen so that screen can read the URL to open.
     */
    var webFlowUrl: String? = null
        private set

    /**
     * Written by the screens and compared with fragment TAG values to pick error text and to skip
     * navigating to the screen already shown.
     */
    var currentFragmentTag: String? = null

    init {
        resetEnrollment()
    }

    private fun resetEnrollment() {
        redirect = null
        // redirect was just nulled, so this also sets fallback to null.
        fallback = redirect
        lastRedirect = null
        lastFallback = lastRedirect
    }

    /**
     * On success with accepted terms, stores the key and branches on operation ignoring case:
     * "status" checks enrollment status, "register" opens personal info, and anything else opens
     * the error screen. Unaccepted terms lead to the terms screen with the payload kept. A
     * successful response with null data navigates nowhere.
     */
    fun authBim(): Job = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.authBim()
        if (isNotNullAndSuccess(response)) {
            response.data?.let { data ->
                if (data.isBIMContractAccepted()) {
                    publicKey = data.publicKey
                    when {
                        STATUS.equals(data.operation, true) -> {
                            // getBimStatus launches its own coroutine with its own loading
                            // toggles, so this call returns before the status arrives.
                            getBimStatus()
                        }
                        REGISTER.equals(data.operation, true) -> {
                            moveToStartEnrollment()
                        }
                        else -> {
                            moveToErrorScreen()
                        }
                    }
                } else {
                    payload = response.data?.payload
                    moveToConfirmTermsFragment()
                }
            }
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    /**
     * Sends the contract version from the payload stored by authBim. Without a payload it only
     * clears loading and returns, posting no event. Success opens the login screen, and failure
     * shows the response message.
     */
    fun confirmBimTermsAndConditions(): Job = viewModelScope.launch {
        send(loading, true)
        val bimContractVersion: String = payload?.let {
            it.bimContractVersion
        } ?: run {
            send(loading, false)
            return@launch
        }

        val response = walletModuleRepository.confirmBimTermsAndConditions(
            bimContractVersion
        )

        if (isNotNullAndSuccess(response)) {
            moveToLoginFragment()
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    fun startEnrollment(
        firstName: String,
        middleName: String,
        lastName: String,
        dateOfBirth: String,
        zipCode: String,
        address: String,
        address2: String,
        city: String,
        state: String?,
        homePhoneNumber: String,
        mobilePhoneNumber: String,
        driverLicense: String? = null,
        driverLicenseState: String? = null,
    ): Job = viewModelScope.launch {
        send(loading, true)

        val enrollRequest = StartEnrollmentRequest()
        enrollRequest.id_type = "DL" // Always Driver's Licence
        enrollRequest.first_name = firstName
        enrollRequest.middle_name = middleName
        enrollRequest.last_name = lastName

        // Joins the first three dash-separated parts with no separators, so "05-17-1990" becomes
        // "05171990" and any further parts are dropped. Fewer than three parts throws, and the
        // placeholder text is encrypted instead.
        val separated = dateOfBirth.split("-").toTypedArray()
        val unEncryptedValue = try {
            separated[0] + separated[1] + separated[2]
        } catch (ex: ArrayIndexOutOfBoundsException) {
            "--/--/----"
        }

        // Uses the key stored by authBim, so this needs authBim to have run on the same instance.
        val encryptedDateOfBirth = RSA.encrypt(
            unEncryptedValue,
            publicKey,
            false,
            ENCRYPTION_METHOD
        )
        enrollRequest.date_of_birth = encryptedDateOfBirth
        enrollRequest.mailing_address = address

        enrollRequest.apartment_number = if (address2.isEmpty()) EMPTY_STRING else address2

        enrollRequest.city = city
        enrollRequest.state = state
        enrollRequest.zip_code = zipCode

        enrollRequest.home_phone_number = homePhoneNumber
        enrollRequest.mobile_phone_number = mobilePhoneNumber

        enrollRequest.device = "android"

        val response = walletModuleRepository.startBimEnrollment(enrollRequest)
        // A successful response with null data only toggles loading. Every other data case,
        // including success, is routed by handleBaseBimResponse.
        if (isNotNullAndSuccess(response)) {
            response.data?.let { data ->
                // Failures that lead back to the personal info screen are handled by their action code
                if (!data.status && (REDIRECT_PERSONALINFO == data.redirect ||
                        REDIRECT_PERSONALINFO == data.fallback)
                ) {
                    processBIMErrorActionCode(data)
                } else {
                    handleBaseBimResponse(data)
                }
            }
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    fun matchEnrollment(
        routingNumber: String,
        accountNumber: String
    ): Job = viewModelScope.launch {
        send(loading, true)
        // Only the account number is encrypted; the routing number goes to the repository as
        // typed.
        val encryptedAccountNumber = RSA.encrypt(
            accountNumber,
            publicKey,
            false,
            ENCRYPTION_METHOD
        )

        val response = walletModuleRepository.postBimMatchEnroll(routingNumber, encryptedAccountNumber!!)
        if (isNotNullAndSuccess(response)) {
            handleBaseBimResponse(response.data!!)
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    /**
     * Posts both amounts as given. Because currentFragmentTag is usually the CDW notice screen
     * here, error text in handleBaseBimResponse and moveByAction switches to the CDW attempt
     * messages.
     */
    fun cdwNotice(
        depositAmount: String,
        withdrawalAmount: String
    ): Job = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.postBimCdwNotice(depositAmount, withdrawalAmount)

        if (isNotNullAndSuccess(response)) {
            handleBaseBimResponse(response.data!!)
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    /**
     * Used only by authBim's "status" branch; a failed call opens the error screen instead of
     * showing a message.
     */
    private fun getBimStatus(): Job = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getBimStatus()
        if (isNotNullAndSuccess(response)) {
            handleBaseBimResponse(response.data!!)
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }


    /**
     * Same status call as getBimStatus, except that action code 1120 goes straight to the login
     * screen and skips route handling. A successful response with null data navigates nowhere.
     */
    fun getBimWebFlowStatus(): Job = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getBimStatus()
        if (isNotNullAndSuccess(response)) {
            response.data?.let { resp ->
                if (resp.actionCode == 1120) {
                    moveToLoginFragment()
                } else {
                    handleBaseBimResponse(resp)
                }
            }
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    /**
     * Stores all route fields and the payment source id from the response, then chooses a route.
     * The order is redirect, fallback, lastFallback and lastRedirect, with lastFallback ahead of
     * lastRedirect. For example, redirect "", fallback null and lastFallback "cdw" give "cdw".
     */
    private fun handleBaseBimResponse(bimBaseResponse: BimBaseResponse) {
        redirect = bimBaseResponse.redirect
        fallback = bimBaseResponse.fallback
        lastRedirect = bimBaseResponse.lastRedirect
        lastFallback = bimBaseResponse.lastFallback
        userPaymentSourceId = bimBaseResponse.userPaymentSourceId

        var currentRoute = when {
            !TextUtils.isEmpty(redirect) -> redirect
            !TextUtils.isEmpty(fallback) -> fallback
            !TextUtils.isEmpty(lastFallback) -> lastFallback
            !TextUtils.isEmpty(lastRedirect) -> lastRedirect
            else -> REDIRECT_EMPTY_ACTION
        }

        // Action code 396 forces the match route whatever the strings say, but the URL checks
        // below still win.
        when (bimBaseResponse.actionCode) {
            396 -> {
                currentRoute = REDIRECT_MATCH
            }
        }

        when {
            // An http or https URL in redirect, or failing that in lastRedirect, opens the web
            // flow and skips moveByAction. URLs in fallback or lastFallback are not checked and
            // reach moveByAction as plain routes.
            URLUtil.isHttpsUrl(redirect) || URLUtil.isHttpUrl(redirect) -> {
                moveToWebFlow(redirect)
                return
            }
            URLUtil.isHttpsUrl(lastRedirect) || URLUtil.isHttpUrl(lastRedirect) -> {
                moveToWebFlow(lastRedirect)
                return
            }
            // Here the route becomes "error", which matches no case in moveByAction, so its else
            // branch shows a message or the call-support screen.
            REDIRECT_ERROR.equals(redirect, true) && REDIRECT_HOLD.equals(fallback, true) -> {
                currentRoute = redirect
            }
            // Reports an error and then navigates to the fallback screen. Matching is
            // case-insensitive here, but moveByAction compares routes exactly. On the CDW notice
            // screen only the first-attempt message is sent and nothing navigates.
            REDIRECT_ERROR.equals(redirect, true) && !TextUtils.isEmpty(fallback) -> {
                currentRoute = fallback
                var message = getLocalizedString(R.string.pzv5_bim_label_error_subtitle)
                when {
                    currentFragmentTag == BimCdwNoticeFragment.TAG -> {
                        message = getLocalizedString(R.string.pzv5_bim_invalid_cdw_first_attempt)
                        send(_errorEvent, message)
                        return
                    }
                    currentFragmentTag == BimMatchEnrollFragment.TAG -> {
                        message = getLocalizedString(R.string.pzv5_bim_invalid_aba_dda)
                    }
                    else -> {
                        // With no server message, the default subtitle set above is kept. For code
                        // 920, the server text is replaced.
                        if (!bimBaseResponse.message.isNullOrEmpty() && bimBaseResponse.message!!.isNotEmpty()) {
                            message =
                                bimBaseResponse.message + "\n" + localized(R.string.pzv5_bim_error_subtitle)
                            if (bimBaseResponse.actionCode == BIM_ACTION_CODE_920) {
                                message = getLocalizedString(R.string.pzv5_bim_error_check_enrollment)
                            }
                        }
                    }
                }
                send(_errorEvent, getLocalizedString(message))
            }
        }
        moveByAction(currentRoute, bimBaseResponse)
    }

    /**
     * Maps a route to a screen by exact, case-sensitive match. The only caller passes a non-null
     * response. The unmatched branch shows CDW second-attempt text, while handleBaseBimResponse
     * uses the first-attempt text.
     */
    private fun moveByAction(currentRoute: String?, bimBaseResponse: BimBaseResponse?) {
        when (currentRoute) {
            REDIRECT_PERSONALINFO -> {
                moveToStartEnrollment()
            }

            REDIRECT_COMPLETE -> {
                // A "complete" route on the complete screen ends the flow; from anywhere else it
                // opens the success screen.
                if (currentFragmentTag == BimCompleteFragment.TAG) {
                    finishBimFlow()
                } else {
                    moveToCompleteFragment()
                }
            }

            REDIRECT_MATCH -> {
                // Avoids pushing the match screen again when it is already shown.
                if (currentFragmentTag != BimMatchEnrollFragment.TAG) {
                    moveToMatchEnrollment()
                }
            }

            REDIRECT_CDWNOTICE -> {
                moveToCdwNoticeMessage()
            }

            REDIRECT_CDW -> {
                moveToCdwNotice()
            }

            // All route fields were empty: the user sees a technical-issue message and the flow
            // closes.
            REDIRECT_EMPTY_ACTION -> {
                send(_errorEvent, getLocalizedString(R.string.pzv5_bim_technical_issue_messaging))
                finishBimFlow()
                return
            }
            else -> {
                val message = when {
                    currentFragmentTag == BimMatchEnrollFragment.TAG -> {
                        localized(R.string.pzv5_bim_invalid_aba_dda)
                    }
                    currentFragmentTag == BimCdwNoticeFragment.TAG -> {
                        localized(R.string.pzv5_bim_invalid_cdw_second_attempt)
                    }
                    else -> {
                        bimBaseResponse?.message + "\n" + localized(R.string.pzv5_bim_error_subtitle)
                    }
                }
                when (bimBaseResponse!!.actionCode) {
                    BIM_ACTION_CODE_1020, BIM_ACTION_CODE_1490 -> {
                        moveToCallSupportScreen()
                    }
                    else -> {
                        send(_errorEvent, getLocalizedString(message))
                    }
                }
            }
        }
    }

    /**
     * Handles only start-enrollment failures that point back to personal info. Apart from the
     * call-support codes, it never navigates, so the user stays on the form. Unknown codes with an
     * empty message send nothing.
     */
    private fun processBIMErrorActionCode(response: BimBaseResponse) {
        when (response.actionCode) {
            BIM_ACTION_CODE_1020, BIM_ACTION_CODE_1490 -> {
                moveToCallSupportScreen()
            }
            BIM_ACTION_CODE_182 -> {
                send(errorSupportEvent, Event(Any()))
            }
            BIM_ACTION_CODE_184 -> {
                send(_errorEvent, getLocalizedString(R.string.pzv5_bim_formatting_error))
            }
            BIM_ACTION_CODE_183, BIM_ACTION_CODE_185  -> {
                send(_errorEvent, getLocalizedString(R.string.pzv5_bim_technical_issue_messaging))
            }
            else -> {
                if (!response.message.isNullOrEmpty() && response.message!!.isNotEmpty()) {
                    val message =
                        response.message + "\n" + localized(R.string.pzv5_bim_error_subtitle)
                    send(_errorEvent, message)
                }
            }
        }
    }

    private fun moveToLoginFragment() {
        navigate(R.id.bimLoginFragment)
    }

    private fun moveToStartEnrollment() {
        navigate(R.id.bimStartEnrollFragment)
    }

    private fun moveToMatchEnrollment() {
        navigate(R.id.bimMatchEnrollFragment)
    }

    private fun moveToWebFlow(flowUrl: String?) {
        this.webFlowUrl = flowUrl
        navigate(R.id.bimWebFlowFragment)
    }

    private fun moveToCallSupportScreen() {
        navigate(R.id.bimCallSupportFragment)
    }

    private fun moveToConfirmTermsFragment() {
        navigate(R.id.bimConfirmTermsFragment)
    }

    private fun moveToCdwNotice() {
        navigate(R.id.bimCdwNoticeFragment)
    }

    private fun moveToCdwNoticeMessage() {
        navigate(R.id.bimCdwNoticeMessageFragment)
    }

    private fun moveToErrorScreen() {
        navigate(R.id.bimErrorScreenFragment)
    }

    /**
     * The success screen receives the payment source id under the "userPaymentSourceId" key.
     */
    private fun moveToCompleteFragment() {
        navigate(
            R.id.addCardSuccessFragment,
            bundleOf("userPaymentSourceId" to userPaymentSourceId)
        )
    }

    fun makeCallToSupport() {
        // Adds a leading "+" when missing, so "15550100" becomes "+15550100" and "+15550100" is
        // unchanged.
        val phone = getLocalizedString(R.string.pzv5_bim_support_phone).let { number ->
            if (!number.startsWith('+')) "+$number" else number
        }
        callEvent.postValue(Event(phone))
    }

    fun mailToSupport() {
        mailEvent.postValue(Event(getLocalizedString(R.string.pzv5_bim_support_email)))
    }

    /**
     * Also called internally, after empty routes and when "complete" arrives on the complete
     * screen.
     */
    fun finishBimFlow() {
        navigationCommands.postValue(BimNavigationCommand.FinishFlow)
    }

    /**
     * Every screen change goes through this single command stream, with an optional argument
     * bundle.
     */
    private fun navigate(fragmentId: Int, bundle: Bundle? = null) {
        navigationCommands.postValue(BimNavigationCommand.ToFragment(fragmentId, bundle))
    }

    fun showRoutingNumberImage(): Boolean = walletUiConfig.showRoutingNumberImage

    companion object {
        /**
         * Compared with the auth response's operation ignoring case.
         */
        private const val REGISTER = "register"
        private const val STATUS = "status"
        private const val EMPTY_STRING = ""
    }

}
