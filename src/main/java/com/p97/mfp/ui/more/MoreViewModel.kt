package com.p97.mfp.ui.more

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.mfp.data.PrefsRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.referral.data.repository.ReferralRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Backs the More screen. Navigation goes out either through send() or by posting Event wrappers,
 * so each target is observed through the kind of LiveData it was declared with.
 */
class MoreViewModel(application: Application) :
    MvvmViewModel(application),
    LiveDataSender, KoinComponent {

    var userInputResponse: UserInputItem? = null

    private val passcodeRepository: PasscodeRepository by inject()
    private val auth0SessionManager: AuthSessionManager by inject()
    private val profileRepository: ProfileRepository by inject()
    private val prefsRepository: PrefsRepository by inject()
    private val referralRepository: ReferralRepository by inject()

    /**
     * Read once, on first access. The initializer of authStateLiveData below triggers that read
     * while the view model is being built.
     */
    private val authState: AuthState by lazy { auth0SessionManager.authState }


    val openProfileEvent = createEvent()
    val transactionsEvent = createEvent()
    val openFeedbackEvent = MutableLiveData<Event<Any>>()
    val openAboutEvent = SingleLiveEvent<Any>()
    val openHelpAboutEvent = MutableLiveData<Event<Any>>()
    val openPreferencesEvent = MutableLiveData<Event<Any>>()
    val openLegalSupportEvent = createEvent()
    val openReferFriendEvent = createEvent()
    val openSubscriptionsEvent = createEvent()
    val openRedeemPromoCodeEvent = createEvent()
    val openPrivacyAndTermsEvent = MutableLiveData<Event<Any>>()
    val openInboxEvent = createEvent()
    val openPromoCodeEvent = MutableLiveData<Event<Any>>()
    val openLoyaltyEvent = createEvent()
    val navigateBackEvent = MutableLiveData<Event<Any>>()
    val openPaymentsEvent = createEvent()
    val openPaymentsBsmEvent = createEvent()
    val openRewardsEvent = createEvent()
    val managePhillipsCreditCardEvent = createEvent()
    var preservedScrollPosition = -1

    val tutorialClickEvent = SingleLiveEvent<Boolean>()
    val signUpClickEvent = SingleLiveEvent<Unit>()
    val signInClickEvent = SingleLiveEvent<Unit>()

    val updatePreferencesErrorEvent = createEvent()

    /**
     * Holds the auth state captured at construction. Nothing in this class sets it again, so call
     * isAuthorized() for the current state.
     */
    private val authStateLiveData = MutableLiveData<AuthState>().apply { value = authState }

    val state: LiveData<AuthState> = authStateLiveData

    val greeting = createField<String>()

    val isReferAFriendVisible = createField<Boolean>()
    val isReferAFriendDividerVisible = createField<Boolean>()

    val messageCenterState = false

    private val inboxListener = InboxListener {
        updateUnreadMessages()
    }

    var unreadMessagesCount = createField<Int>()

    companion object {
        private const val USERNAME_TAG = "<username>"
    }



    /**
     * Must stay below the field declarations. Kotlin runs initializers in textual order, and
     * checkReferAFriendState sends to isReferAFriendVisible and its divider.
     */
    init {
        isAuthorized()
        checkReferAFriendState()
    }


    fun showLoyalty(){
        send(openLoyaltyEvent)
    }

    fun isRewardsCardOnMoreScreen() = isAuthorized()

    fun showPayments(){
        send(openPaymentsEvent)
    }

    fun showPaymentsBsm(){
        send(openPaymentsBsmEvent)
    }

    fun showRewards(){
        send(openRewardsEvent)
    }
    fun managePhillipsCreditCard(){
        send(managePhillipsCreditCardEvent)
    }





    fun feedback() {
        // postValue can be called from any thread and is delivered on the main thread. If several
        // posts land before delivery, only the last one reaches observers.
        openFeedbackEvent.postValue(Event(Any()))
    }

    fun about() {
        openAboutEvent.postValue(Any())
    }

    fun helpAbout() {
        openHelpAboutEvent.postValue(Event(Any()))
    }

    fun openPersonalInfoEvent() {
        send(openProfileEvent)
    }


    fun openTransactionsEvent() {
        send(transactionsEvent)
    }

    fun openPrivacyAndTermsEvent() {
        openPrivacyAndTermsEvent.postValue(Event(Any()))
    }

    fun openPromoCodeEvent() {
        openPromoCodeEvent.postValue(Event(Any()))
    }

    fun openHelpEvent() {
        // Posts to the same LiveData as helpAbout(), so both calls reach the same observer.
        openHelpAboutEvent.postValue(Event(Any()))
    }

    fun openPreferencesEvent() {
        openPreferencesEvent.postValue(Event(Any()))
    }

    fun openLegalSupportEvent() {
        send(openLegalSupportEvent)
    }

    fun openReferFriendEvent() {
        send(openReferFriendEvent)
    }

    fun openRedeemPromoCodeEvent() {
        send(openRedeemPromoCodeEvent)
    }

    fun openSubscriptionsEvent() {
        send(openSubscriptionsEvent)
    }

    fun referFriendVisible() = isAuthorized() && false
    fun referFriendDividerVisible() = isAuthorized() && false

    fun promoCodeDividerVisible() = isAuthorized() && false

    fun promoCodeVisible() = isAuthorized()

    fun subscriptionsDividerVisible() = subscriptionsVisible() && false
    fun subscriptionsVisible() = isAuthorized() && false

    fun openInbox() {
        send(openInboxEvent)
    }

    fun backPressed(){
        navigateBackEvent.postValue(Event(Any()))
    }

    fun checkPassStatus() {
        // Anonymous users never trigger a pass status refresh.
        if (isAuthorized()) {
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
        }
    }

    /**
     * Signed-out users get both items hidden without a repository call.
     */
    private fun checkReferAFriendState() = launchInBackground {
        if (!isAuthorized()) {
            send(isReferAFriendVisible, false)
            send(isReferAFriendDividerVisible, false)
            return@launchInBackground
        }

        referralRepository.getReferAFriendState().apply {
            // A successful response without data is handled like a failure, so both items stay
            // hidden.
            if (status == Status.SUCCESS && data != null) {
                data?.apply {
                    // A null isEnabled hides the item. The divider also needs messageCenterState
                    // to be true.
                    send(isReferAFriendVisible, this.isEnabled ?: false)
                    send(isReferAFriendDividerVisible, this.isEnabled == true && messageCenterState)
                }
            } else {
                send(isReferAFriendVisible, false)
                send(isReferAFriendDividerVisible, false)
            }
        }
    }

    fun loadUserProfile() = launchInBackground {

        if (!isAuthorized()) return@launchInBackground

        // Shows the cached name at once, before the network call. With firstName "Ann" and no last
        // name this gives "Ann " with a trailing space. With neither name it gives " ".
        val cachedName = prefsRepository.getFirstName() ?: ""
        val lastName = prefsRepository.getLastName() ?: ""
        send(greeting, "$cachedName $lastName")
        send(loading, true)
        profileRepository.getProfile().apply {
            // Loading is cleared before the status check, so it also ends on failure. On failure
            // the cached greeting and prefs stay as they were.
            send(loading, false)

            if (status == Status.SUCCESS) {
                prefsRepository.setFirstName(
                    data.getValue("first_name"))

                prefsRepository.setLastName(
                    data.getValue("last_name"))
                // Rebuilt from prefs after saving, so the greeting always matches what was stored.
                send(greeting, "${prefsRepository.getFirstName() ?: ""} ${prefsRepository.getLastName() ?: ""}")
            }
        }
    }


    fun tutorialBtnClick() {
        send(tutorialClickEvent, true)
    }

    fun signInBtnClick() {
        send(signInClickEvent)
    }

    fun signUpBtnClick() {
        send(signUpClickEvent)
    }

    fun isAuthorized(): Boolean {
        // Asks the session manager on every call, unlike authState.
        return auth0SessionManager.isAuthorized()
    }

    private fun updateUnreadMessages() {
        if (isAuthorized()) {
            send(unreadMessagesCount, 0)
        } else {
            send(unreadMessagesCount, 0)
        }
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    override fun onStarted() {
        super.onStarted()
        // The listener is removed again in onCleared, before super runs.
        MessageCenter.shared().inbox.addListener(inboxListener)
    }

    override fun onCleared() {
        MessageCenter.shared().inbox.removeListener(inboxListener)
        super.onCleared()
    }
}
