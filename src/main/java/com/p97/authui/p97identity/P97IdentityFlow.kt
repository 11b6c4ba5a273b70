/*
 * Runs a server-driven, multi-step authentication session for login, sign-up and password reset,
 * and keeps all session state in one process-wide object. startP97IdentitySession stores the start
 * response. findNextStep finds the step whose id is in stepParam, and route either opens the
 * screen that collects input for that step or submits it at once. The screens call the send
 * methods, which build a private-data map for executeStep. Each successful reply gives the next
 * step id and nonce, which lead back into findNextStep until sendFinalStep finishes the session,
 * saves biometric data and navigates home. All callers share the mutable fields (start response,
 * current step, nonce, operation, entered account), so no step can be sent until a session has
 * started.
 */
package com.p97.authui.p97identity

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.AuthOperationType.LOGIN
import com.p97.auth.p97identity.data.network.AuthOperationType.RESET_PASSWORD
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.urbanairship.UAirship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

object P97IdentityFlow {

    /**
     * Name of the optional step for referral codes, looked up in the start response's
     * optionalSteps.
     */
    private const val REFER_A_FRIEND = "refer_a_friend"
    private val p97IdentityManager: P97IdentityManager by inject(P97IdentityManager::class.java)
    private val biometricHelper: BiometricManager by inject(BiometricManager::class.java)
    /**
     * The SupervisorJob keeps one failed launch from cancelling later ones. Main.immediate runs
     * the block at once when the caller is already on the main thread.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Set only by a successful session start. The session id, step list, final step and optional
     * steps that every later step method reads all come from here.
     */
    private var startSessionResponse: StartSessionResponse? = null
    /**
     * Step id and nonce for the next submission. prepareStep takes its nonce from here, so each
     * reply must refresh this before the next executeStep.
     */
    private var stepParam: SessionStepsParameters? = null
    /**
     * Posted true when the referral optional step succeeds, and false when a final step completes.
     */
    var isReferStepDone = SingleLiveEvent<Boolean>()

    /**
     * Password typed on the login page. route sends it by itself when the server asks for a login
     * step, and startLoginByBiometrics clears it.
     */
    var inputPasswordFromLoginPage: String? = null
    var isBiometricsToggleOnLoginPage = false
    /**
     * When route reaches a login step, this flag picks between sending the stored biometric token
     * and sending the stored password.
     */
    var isLoginByBiometrics = false

    /**
     * Kind of identifier in use, compared with "Email" and "PhoneNumber". checkUserType sets it,
     * and it is passed to startSession.
     */
    var userNameType: String? = null

    var availableUserNameTypes: List<String> = emptyList()
    /**
     * PIN captured by sendWalletPasscodeStep. sendFinalStep hands it to the biometric helper when
     * it saves the server key.
     */
    var passCodeToSave: String = ""

    var termsUrl: String? = null
    var privacyUrl: String? = null
    /**
     * Set to null at session start and set by findNextStep. The send methods read its
     * requiredKeyNames to decide which keys to fill.
     */
    var currentStep: SessionStep? = null

    /**
     * Written by startFlow, resetPasswordOnError and both login starters. It is read when a
     * session starts, and after the final step to choose events, preference flags and navigation.
     */
    var operation = LOGIN
    val config: AuthUiConfig by inject(AuthUiConfig::class.java)

    /**
     * Account id of the running session. It is used to retry as a password reset and to pair with
     * a biometric token, and it is cleared after a successful final step.
     */
    var currentInputEmail: String? = null
    var bioCountryCode: String? = null
    var lastFourDigitPhoneNumber: String? = null
    /**
     * Prefilled identifiers. When one matches userNameType, checkUserType starts the session
     * directly instead of showing the entry screen.
     */
    var predefinedEmail: String = ""
    var predefinedPhoneNumber: String = ""

    internal val preferencesRepository: UserPreferencesRepository by inject(
        UserPreferencesRepository::class.java
    )

    /**
     * Only records the mode and opens the loading screen by deep link; no session request is made
     * here.
     */
    fun startFlow(mode: AuthOperationType, navController: NavController) {
        operation = mode
        navController.navigate("p97://LoadingFragment".toUri())
    }

    /**
     * Restarts with the last entered account as a password reset. Nothing happens if no session
     * has yet started successfully, since currentInputEmail is still null.
     */
    fun resetPasswordOnError(navController: NavController, viewModel: MvvmViewModel) {
        operation = RESET_PASSWORD
        currentInputEmail?.let {
            startP97IdentitySession(navController, it, viewModel)
        }
    }

    /**
     * Requests a new session for accountId using the current operation and userNameType. On error
     * it posts the message. On success it stores the account, country code and response, then
     * routes to the first listed step with the reply's nonce. If the reply has no first step id or
     * no nonce, it posts a generic error and does not navigate.
     */
    fun startP97IdentitySession(
        navController: NavController,
        accountId: String,
        viewModel: MvvmViewModel,
        countryCode: String? = null
    ) {
        viewModel.loading.postValue(true)
        // Cleared so the send methods cannot use a step from an older session while this request
        // is pending.
        currentStep = null

        p97IdentityManager.startSession(accountId, operation, userNameType, countryCode) {
            viewModel.loading.postValue(false)
            if (it.status == Status.ERROR) {
                viewModel.error.postValue(it.message)
            } else {
                // Assigned only on success, so a failed start keeps the previous account for
                // resetPasswordOnError.
                currentInputEmail = accountId
                bioCountryCode = countryCode
                startSessionResponse = it.data
                val sessionStepId = startSessionResponse?.steps?.firstOrNull()?.sessionStepId
                val nonce = startSessionResponse?.nonce
                if (sessionStepId != null && nonce != null) {
                    stepParam = SessionStepsParameters(currentStepId = sessionStepId, nonce = nonce)
                    findNextStep(
                        navController,
                        stepParam!!,
                        viewModel
                    )
                } else {
                    viewModel.error.postValue(getLocalizedString("error_something_went_wrong"))
                }
            }
        }
    }

    /**
     * Looks for stepParam's id among the regular steps first, then compares it with finalStep's
     * id. If neither matches, currentStep stays null and nothing is routed or posted. For example,
     * an id equal to finalStep's id makes finalStep current, and route then handles it by its
     * name.
     */
    private fun findNextStep(
        navController: NavController,
        stepParam: SessionStepsParameters,
        viewModel: MvvmViewModel
    ) {
        currentStep = startSessionResponse?.steps?.firstOrNull { it.sessionStepId == stepParam.currentStepId }

        if (currentStep == null) {
            currentStep =
                if (stepParam.currentStepId == startSessionResponse?.finalStep?.sessionStepId) {
                    startSessionResponse?.finalStep
                } else {
                    null
                }
        }

        // The referral step is passed along so the collect-user-data screen can be given it.
        val optionalStep = startSessionResponse?.optionalSteps?.firstOrNull { it.name == REFER_A_FRIEND }
        currentStep?.let {
            // The cast requires the NavController's context to be a FragmentActivity.
            route(navController, it, optionalStep, viewModel, navController.context as FragmentActivity)
        }
    }

    /**
     * Submits optionalStep if one is given, otherwise currentStep, with privateData. Sending an
     * optional step does not change currentStep; the reply's nextStepId still decides where the
     * flow goes.
     */
    private fun executeStep(
        navController: NavController,
        privateData: Map<String, Any>,
        viewModel: MvvmViewModel,
        optionalStep: SessionStep? = null
    ) {
        // With no session id, no nonce or no step, it returns before showing loading and posts
        // nothing.
        val step = prepareStep(optionalStep ?: currentStep) ?: return
        step.privateData = privateData

        viewModel.loading.postValue(true)
        p97IdentityManager.doSessionStep(step) {
            viewModel.loading.postValue(false)
            val nonce = it.data?.nonce
            // Reassigned from every reply, error replies included, so it can become null.
            lastFourDigitPhoneNumber = it.data?.getLastFourDigitPhoneNumber()
            val sessionStepId = currentStep?.sessionStepId

            if (it.status == Status.ERROR) {
                // For these two keys stepParam is not refreshed, and the raw key is posted so the
                // screen can react to it.
                if (it.errorKey == "error_v6idp_force_password_reset_error" ||
                    it.errorKey == "error_v6idp_session_expired"
                ) {
                    viewModel.error.postValue(it.errorKey)
                } else {
                    // Other errors keep the current step id but take the nonce from the error
                    // reply, so a retry of the same step sends that new nonce.
                    if (sessionStepId != null && nonce != null) {
                        stepParam = SessionStepsParameters(currentStepId = sessionStepId, nonce = nonce)
                    }
                    viewModel.error.postValue(
                        if (!it.errorKey.isNullOrEmpty()) {
                            it.errorKey
                        } else {
                            "error_something_went_wrong"
                        }
                    )
                }
            } else {
                // Only the referral step sets this flag; other optional steps, such as resends,
                // simply continue.
                if (optionalStep?.name == REFER_A_FRIEND) {
                    isReferStepDone.postValue(true)
                }
                val nextStepId = it.data?.nextStepId

                // A success reply without a next step id or nonce ends the flow with a generic
                // error.
                if (nextStepId != null && nonce != null) {
                    stepParam = SessionStepsParameters(currentStepId = nextStepId, nonce = nonce)
                    findNextStep(
                        navController,
                        stepParam!!,
                        viewModel
                    )
                } else {
                    viewModel.error.postValue(
                        getLocalizedString("error_something_went_wrong")
                    )
                }
            }
        }
    }

    /**
     * Builds the request from the session id, the step's id and name, and stepParam's nonce. It
     * returns null when any of these is missing, and callers treat null as doing nothing.
     */
    private fun prepareStep(step: SessionStep?): P97IdentitySessionStepPayload? {
        val sessionId = startSessionResponse?.sessionId ?: return null
        val nonce = stepParam?.nonce ?: return null
        return step?.let {
            P97IdentitySessionStepPayload(
                sessionId, it.sessionStepId, it.name,
                nonce
            )
        }
    }

    /**
     * Maps the server's step name to an action. Final step names go to sendFinalStep; some steps
     * are submitted at once with empty or stored data; the rest open the screen that collects
     * input for that step. An unknown name posts a literal error text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun route(
        navController: NavController,
        step: SessionStep,
        optionalStep: SessionStep?,
        viewModel: MvvmViewModel,
        activity: FragmentActivity
    ) {
        when (step.name) {
            "change_user_password",
            "login_user",
            "issue_jwt_token",
            "create_b2c_user",
            "empty_session_command",
            "change_irving_user_password"-> sendFinalStep(navController, viewModel)
            "verify_phone_number" -> {
                // With no required keys there is nothing to ask the user for, so the step is
                // submitted empty.
                if (!step.requiredKeyNames.isNullOrEmpty()) {
                    navController.navigateSafe(
                        P97idNavigationDirections.actionGlobalP97idPhoneNumber(step)
                    )
                } else {
                    sendEmptyPhoneStep(navController, viewModel)
                }
            }

            "create_wallet_pin_code",
            "reset_wallet_pin_code",
            -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idCreatePasscode(step)
                )
            }

            "paytronix_login",
            -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(step)
                )
            }

            "reset_paytronix_user_password" -> {
                executeStep(navController, mutableMapOf(), viewModel)
            }

            "confirm_reset_password_email_verification_code",
            "confirm_sms_verification_code",
            "mfa_confirm_sms_verification_code",
            "mfa_login_phone_number",
            -> {
                navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idVerifyPhone(step))
            }

            "collect_user_data" -> {
                val currentDestination = navController.currentDestination
                // If the referral code screen is showing, the app pops back rather than opening
                // another collect-user-data screen.
                if (currentDestination != null && currentDestination.id == R.id.addReferralCodeFragment) {
                    navController.popBackStack()
                } else {
                    navController.navigateSafe(
                        P97idNavigationDirections.actionGlobalP97idCollectUserData(step, optionalStep)
                    )
                }
            }

            "consent_terms_conditions" -> {
                // && binds tighter than ||, so this reads (termsOnFirstScreen and SIGN_UP) or not
                // termsOnLoginScreen. In those cases the step is accepted without a screen. For
                // example, termsOnFirstScreen=false with termsOnLoginScreen=true shows the terms
                // screen.
                if (config.termsOnFirstScreen && operation == AuthOperationType.SIGN_UP ||
                    !config.termsOnLoginScreen
                ) {
                    val referencePayload = Gson().fromJson<Map<String, Any>>(
                        step.referencePayload,
                        object : TypeToken<Map<String, Any>>() {}.type
                    )
                    // Gson reads untyped JSON numbers into a Map<String, Any> as Double, hence the
                    // Number cast and toInt: 3.0 becomes 3.
                    val serviceProviderIds = (referencePayload["ServiceProviderIds"] as List<*>).map { (it as Number).toInt() }
                    sendTermsAndConditionsStep(navController, viewModel, serviceProviderIds)
                } else {
                    navController.navigateSafe(
                        P97idNavigationDirections.actionGlobalP97idConfirmTerms(step)
                    )
                }
            }

            "check_terms_and_conditions_statuses",
            "mfa_reset_password_phone_number",
            -> {
                executeStep(navController, mutableMapOf(), viewModel)
            }

            "login_with_password_or_biometric_token",
            "irving_login",
            -> {
                // The login step is answered with data gathered before the session started, so no
                // screen appears.
                if (isLoginByBiometrics) {
                    sendBioToken(navController, viewModel)
                } else {
                    sendUserPasswordLogin(navController, viewModel, inputPasswordFromLoginPage!!)
                }
            }

            "marketing_opt_in" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idOptIn(step)
                )
            }

            "set_user_password" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idCreatePassword(step)
                )
            }

            "set_user_input_fields" -> {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idCreateAccount(step)
                )
            }
            else -> {
                viewModel.error.postValue("Can't find next step")
            }
        }
    }

    /**
     * Sends the accepted provider ids as strings under the required key.
     */
    fun sendTermsAndConditionsStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        serviceProviderIds: List<Int>
    ) {
        val sentData = mutableMapOf<String, Any>()
        // Stops at the first required key this step does not fill
        for (key in currentStep?.requiredKeyNames.orEmpty()) {
            when (key.name) {
                "serviceProviderIds" -> sentData[key.name] =
                    serviceProviderIds.map { it.toString() }
                else -> break
            }
        }
        executeStep(navController, sentData, viewModel)
    }

    fun sendPhoneStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        countryCode: String,
        phoneNumber: String
    ) {
        // Without a current step nothing is sent.
        val step = currentStep ?: return

        val sentData = mutableMapOf<String, Any>()
        // The loop ends at the first key it does not know, so required keys [countryCode, other,
        // phoneNumber] send only countryCode.
        for (key in step.requiredKeyNames.orEmpty()) {
            when (key.name) {
                "countryCode" -> sentData[key.name] = countryCode
                "phoneNumber" -> sentData[key.name] = phoneNumber
                else -> break
            }
        }

        executeStep(navController, sentData, viewModel)
    }

    private fun sendEmptyPhoneStep(navController: NavController, viewModel: MvvmViewModel) {
        executeStep(navController, mutableMapOf(), viewModel)
    }

    /**
     * The same code goes under smsToken or emailToken, whichever the step lists first before any
     * unknown key.
     */
    fun sendVerifyCodeStep(navController: NavController, viewModel: MvvmViewModel, code: String) {
        val sentData = mutableMapOf<String, Any>()
        for (key in currentStep?.requiredKeyNames.orEmpty()) {
            when (key.name) {
                "smsToken" -> sentData[key.name] = code
                "emailToken" -> sentData[key.name] = code
                else -> break
            }
        }
        executeStep(navController, sentData, viewModel)
    }

    fun sendWalletPasscodeStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        pinCode: String
    ) {
        val step = currentStep ?: return

        val sentData = mutableMapOf<String, Any>()
        for (key in step.requiredKeyNames.orEmpty()) {
            when (key.name) {
                "pinCode" -> {
                    sentData[key.name] = pinCode
                    // The PIN is also kept so sendFinalStep can store it for the user.
                    passCodeToSave = pinCode
                }
                else -> break
            }
        }
        executeStep(navController, sentData, viewModel)
    }

    /**
     * False when no session has started or the session offers no referral step.
     */
    fun isReferralSupport(): Boolean =
        startSessionResponse?.optionalSteps?.firstOrNull { it.name == REFER_A_FRIEND }
            ?.let { true }
            ?: false

    fun sendRefCodeStep(navController: NavController, viewModel: MvvmViewModel, refCode: String) {
        val sentData = mutableMapOf<String, Any>()

        // This key is fixed rather than taken from the step's required keys.
        sentData["referAFriendCode"] = refCode
        val optionalStep =
            startSessionResponse?.optionalSteps?.firstOrNull { it.name == REFER_A_FRIEND }

        executeStep(navController, sentData, viewModel, optionalStep)
    }

    /**
     * Unlike the other senders, this forEach skips unknown keys instead of stopping at them, so
     * each marketing flag that is listed is sent.
     */
    fun sendSmsMarketingStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        email: Boolean,
        sms: Boolean,
        push: Boolean
    ) {
        val sentData = mutableMapOf<String, Any>()
        currentStep?.requiredKeyNames
            ?.forEach {
                when (it.name) {
                    "optInMarketingEmail" -> sentData[it.name] = email
                    "optInMarketingSms" -> sentData[it.name] = sms
                    "optInMarketingPush" -> sentData[it.name] = push
                }
            }
        executeStep(navController, sentData, viewModel)
    }

    fun sendUserInput(
        navController: NavController,
        viewModel: MvvmViewModel,
        privateData: Map<String, Any>
    ) {
        executeStep(navController, privateData, viewModel)
    }

    /**
     * Also sets the helper's biometrics-enabled flag to match the request. When the value is null
     * or false, the key is left out and biometrics is marked off.
     */
    fun sendUserPassword(
        navController: NavController,
        viewModel: MvvmViewModel,
        password: String,
        issueBiometricToken: Boolean? = false
    ) {
        val sentData = mutableMapOf<String, Any>()
        sentData["password"] = password
        if (issueBiometricToken == true) {
            sentData["issueBiometricToken"] = issueBiometricToken
        }
        biometricHelper.isBiometricsEnabled = (issueBiometricToken == true)
        executeStep(navController, sentData, viewModel)
    }

    /**
     * The stored token is cleared before the request goes out, so it is sent at most once. If no
     * token is stored, only the two flags are sent.
     */
    fun sendBioToken(
        navController: NavController,
        viewModel: MvvmViewModel
    ) {
        val sentData = mutableMapOf<String, Any>()
        sentData["isBiometricLogin"] = true
        sentData["issueBiometricToken"] = true
        biometricHelper.biometricToken?.let {
            sentData["biometricToken"] = it
        }
        biometricHelper.biometricToken = null
        executeStep(navController, sentData, viewModel)
    }

    fun sendUserPasswordLogin(
        navController: NavController,
        viewModel: MvvmViewModel,
        password: String,
        isBiometricLogin: Boolean = false
    ) {
        val sentData = mutableMapOf<String, Any>()
        sentData["isBiometricLogin"] = isBiometricLogin
        // For a biometric login this is always true. Otherwise it follows the login-page toggle:
        // with the toggle on and isBiometricLogin false, it sends true.
        sentData["issueBiometricToken"] = if (isBiometricLogin) isBiometricLogin else isBiometricsToggleOnLoginPage
        sentData["password"] = password
        biometricHelper.isPasswordWasChanged = isBiometricLogin
        executeStep(navController, sentData, viewModel)
    }

    /**
     * Sends the current step with empty data through doFinalStep. On success it may store the
     * returned biometric token and server key, clears the entered account, then logs an event and
     * navigates by operation. On error it posts the message and keeps all state.
     */
    fun sendFinalStep(navController: NavController, viewModel: MvvmViewModel) {
        val step = prepareStep(currentStep) ?: return
        val sentData = mutableMapOf<String, Any>()
        step.privateData = sentData
        viewModel.loading.postValue(true)
        p97IdentityManager.doFinalStep(step) {
            viewModel.loading.postValue(false)
            if (it.status == Status.ERROR) {
                viewModel.error.postValue(it.message)
            } else {
                isReferStepDone.postValue(false)
                val biometricToken = it.data?.biometricToken
                // Biometric data is handled only when the server returned a token and an account
                // was entered.
                if (!biometricToken.isNullOrEmpty() && !currentInputEmail.isNullOrEmpty()) {
                    if (operation == AuthOperationType.SIGN_UP) {
                        // Clearing the stored key on sign-up sends the branch below to saving a
                        // new key.
                        biometricHelper.encryptServerPublicKey = null
                    }
                    // Email accounts are stored without a country code; other identifier types
                    // keep the session's country code.
                    if (userNameType == "Email") {
                        biometricHelper.saveBiometricPair(
                            biometricToken,
                            currentInputEmail, null
                        )
                    } else {
                        biometricHelper.saveBiometricPair(
                            biometricToken,
                            currentInputEmail, bioCountryCode
                        )
                    }

                    biometricHelper.isPasswordWasChanged = false
                    if (biometricHelper.isBiometricsEnabled) {
                        // When a key is already stored and this is a plain login, EncryptionUtils'
                        // key is set empty. On sign-up, on reset, or with no stored key, the key
                        // and the saved PIN are stored through the activity.
                        if (biometricHelper.encryptServerPublicKey != null &&
                            operation != AuthOperationType.SIGN_UP &&
                            operation != AuthOperationType.RESET_PASSWORD
                        ) {
                            EncryptionUtils.setServerPublicKey("")
                        } else {
                            (navController.context as? FragmentActivity)?.let { activity ->
                                biometricHelper.saveServerPublicKey(activity)
                                biometricHelper.setPassCodeForCurrentUser(passCodeToSave)
                            }
                        }
                    } else {
                        // Biometrics is off even though a token came back, so the helper's error
                        // is posted and the key is emptied.
                        viewModel.error.postValue(biometricHelper.getBiometricError())
                        EncryptionUtils.setServerPublicKey("")
                    }
                }
                // Cleared on every successful final step, whether or not biometric data was saved.
                currentInputEmail = null
                when (operation) {
                    AuthOperationType.SIGN_UP ->
                        mainScope.launch {
                            // Inside mainScope, navigation runs on the main thread before the push
                            // channel id and locale are registered.
                            navController.context.applicationContext.logAppsFlyerEvent("af_complete_registration")
                            when {
                                config.isCompleteScreen -> {
                                    navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idAddUserComplete())
                                }
                                config.checkPremiumCards -> {
                                    navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idCheckPremiumCards())
                                }
                                else -> {
                                    navToHome(navController)
                                }
                            }
                            // The channel id is registered only when the push SDK has one.
                            UAirship.shared().channel.id?.let { preferencesRepository.registerChannelId(it) }
                            preferencesRepository.updateUserLocaleOnSignUp()
                        }

                    AuthOperationType.LOGIN, AuthOperationType.RESET_PASSWORD ->
                        mainScope.launch {
                            // Password reset takes the same path as login but logs no event.
                            if (operation == AuthOperationType.LOGIN) {
                                navController.context.applicationContext.logAppsFlyerEvent("af_login")
                            }
                            navToHome(navController)
                            UAirship.shared().channel.id?.let { preferencesRepository.registerChannelId(it) }
                            preferencesRepository.updateUserLocale()
                        }

                    else -> navToHome(navController)
                }
            }
        }
    }

    /**
     * Resends the email code as an optional step. The reply's next step id then drives routing as
     * usual.
     */
    fun resendEmailStep(navController: NavController, viewModel: MvvmViewModel) {
        val optionalStep =
            startSessionResponse?.optionalSteps?.firstOrNull { it.name == "resend_mfa_email_verification" }
        executeStep(navController, mutableMapOf(), viewModel, optionalStep)
    }

    /**
     * Resends the SMS code in the same way as resendEmailStep.
     */
    fun resendPhoneStep(navController: NavController, viewModel: MvvmViewModel) {
        val optionalStep =
            startSessionResponse?.optionalSteps?.firstOrNull { it.name == "resend_sms_verification_token" }
        executeStep(navController, mutableMapOf(), viewModel, optionalStep)
    }

    /**
     * Writes flags for the operation into the default shared preferences, then leaves the auth
     * graph and opens the splash screen. For LOGIN it writes home_key "Home" and just_signed_in
     * true; for SIGN_UP it writes a null home_key and just_registered true.
     */
    fun navToHome(navController: NavController) {
        navController.context.applicationContext?.let {
            val prefs = PreferenceManager.getDefaultSharedPreferences(navController.context)
            prefs?.apply {
                when (operation) {
                    AuthOperationType.LOGIN -> {
                        edit().putString("home_key", "Home").apply()
                        edit().putBoolean("just_signed_in", true).apply()
                    }

                    AuthOperationType.SIGN_UP -> {
                        edit().putString("home_key", null).apply()
                        edit().putBoolean("just_registered", true).apply()
                    }

                    AuthOperationType.RESET_PASSWORD ->
                        edit().putBoolean("password_changed", true).apply()

                    else -> {}
                }
            }
        }
        // Pops the whole auth graph (inclusive), then one more entry, before opening the splash
        // screen by deep link.
        navController.popBackStack(R.id.p97id_navigation, true)
        navController.popBackStack()
        navController.navigateSafe("p97://SplashFragment".toUri())
    }

    /**
     * Pair kept in stepParam: the id of the step to send next and the nonce it must carry.
     */
    data class SessionStepsParameters(
        val currentStepId: String,
        val nonce: String
    )

    /**
     * Logs in with the email and country code stored with the biometric token, and does nothing if
     * no email is stored. Clearing the password and setting the flag make route take the biometric
     * path.
     */
    fun startLoginByBiometrics(navController: NavController, viewModel: MvvmViewModel) {
        inputPasswordFromLoginPage = null
        isLoginByBiometrics = true
        operation = LOGIN
        biometricHelper.biometricEmail?.let { email ->
            startP97IdentitySession(
                navController,
                email,
                viewModel,
                biometricHelper.biometricCountryCode
            )
        }
    }

    /**
     * Stores the password and biometrics toggle for route to use when the server asks for the
     * login step, then starts the session.
     */
    fun startLoginByPassword(
        navController: NavController,
        viewModel: MvvmViewModel,
        username: String,
        password: String,
        isFaceIdLogin: Boolean,
        countryCode: String? = null
    ) {
        inputPasswordFromLoginPage = password
        isLoginByBiometrics = false
        isBiometricsToggleOnLoginPage = isFaceIdLogin
        biometricHelper.isBiometricsEnabled = isFaceIdLogin
        operation = LOGIN
        startP97IdentitySession(navController, username, viewModel, countryCode)
    }

    /**
     * Fetches the allowed identifier types and picks the first, or "Email" if none. For login it
     * opens a login screen. Otherwise it fetches the terms links, starts the session with a
     * prefilled identifier, or opens the entry screen.
     */
    fun checkUserType(navController: NavController, viewModel: MvvmViewModel) {
        viewModel.loading.postValue(true)
        p97IdentityManager.requestUserType(operation) {
            viewModel.loading.postValue(false)
            if (it.status == Status.ERROR) {
                viewModel.error.postValue(it.message)
            } else {
                // Any status other than ERROR or SUCCESS keeps the previous types and
                // userNameType.
                if (it.status == Status.SUCCESS) {
                    availableUserNameTypes = it.data?.userNameTypes ?: emptyList()
                    userNameType = availableUserNameTypes.firstOrNull() ?: "Email"
                }
                if (operation == LOGIN) {
                    // Example: with types [Email, PhoneNumber], biometrics on and a stored token
                    // with country code, the phone login screen opens and userNameType becomes
                    // PhoneNumber. With a single type, that type's screen opens.
                    val uri =
                        if (availableUserNameTypes.size > 1 && biometricHelper.isBiometricsEnabled
                            && biometricHelper.hasBiometricTokenAndCountryCode()
                        ) {
                            userNameType = "PhoneNumber"
                            "p97://LoginPhoneFragment".toUri()
                        } else if (availableUserNameTypes.size > 1 && biometricHelper.isBiometricsEnabled && biometricHelper.hasBiometricTokenAndEmail()) {
                            userNameType = "Email"
                            "p97://LoginEmailFragment".toUri()
                        } else {
                            if (userNameType == "PhoneNumber") {
                                "p97://LoginPhoneFragment".toUri()
                            } else {
                                "p97://LoginEmailFragment".toUri()
                            }
                        }

                    navController.navigateSafe(uri)
                } else {
                    // When terms appear on the first screen, their links are loaded before that
                    // screen opens. Password reset skips this.
                    if (config.termsOnFirstScreen && operation != RESET_PASSWORD) {
                        p97IdentityManager.getTermsUrls(viewModel.viewModelScope) { termsResult ->
                            if (termsResult.status == Status.ERROR) {
                                viewModel.error.postValue(termsResult.message)
                            } else {
                                termsUrl =
                                    termsResult.data?.termsAndConditionsDetails?.firstOrNull { it.serviceType == "Terms & Conditions" }
                                        ?.url
                                privacyUrl =
                                    termsResult.data?.termsAndConditionsDetails?.firstOrNull { it.serviceType == "Privacy Policy" }
                                        ?.url
                                moveToFirstScreen(navController, userNameType)
                            }
                        }
                    } else if (userNameType == "Email" && predefinedEmail.isNotBlank()) {
                        startP97IdentitySession(navController, predefinedEmail, viewModel)
                        // Both prefilled values are cleared as soon as the request is made,
                        // without waiting for its reply.
                        clearPredefinedValues()
                    } else if (userNameType == "PhoneNumber" && predefinedPhoneNumber.isNotBlank()) {
                        startP97IdentitySession(navController, predefinedPhoneNumber, viewModel)
                        clearPredefinedValues()
                    } else {
                        moveToFirstScreen(navController, userNameType)
                    }
                }
            }
        }
    }

    /**
     * Any userNameType other than these two navigates nowhere.
     */
    private fun moveToFirstScreen(navController: NavController, userNameType: String?) {
        if (userNameType == "Email") {
            navController.navigateSafe(
                P97idNavigationDirections.actionGlobalP97idEnterEmail()
            )
        } else if (userNameType == "PhoneNumber") {
            navController.navigateSafe(
                P97idNavigationDirections.actionGlobalP97idPhoneNumber(null)
            )
        }
    }

    private fun clearPredefinedValues() {
        predefinedEmail = ""
        predefinedPhoneNumber = ""
    }
}
