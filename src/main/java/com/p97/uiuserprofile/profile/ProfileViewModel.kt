/*
 * Backs the user profile screen. It loads profile fields from ProfileRepository, turns them into a
 * weighted and localized list of rows, and posts that list to the view. It records the user's
 * pending edits, validates them, and saves them through one of two repository flows. The same
 * class checks passcode status to decide whether the passcode option is shown, and it raises
 * one-shot events for navigation, support contact, password and passcode changes, and GDPR. The
 * rows built in prepareAdapterList live in profileData, and updateValue, validation and saving all
 * look items up there by id, so loadProfileData must complete first.
 */
package com.p97.uiuserprofile.profile

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.managers.LogoutManager
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.SecurityDataRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ProfileViewModel(
    app: Application,
    private val sessionManager: AuthSessionManager,
    private val profileRepository: ProfileRepository,
    private val passcodeRepository: PasscodeRepository,
    private val logoutManager: LogoutManager,
    private val userSessionStorage: IUserSessionStorage,
    private val isPasscodeRedundant: Boolean
) : MvvmViewModel(app), LiveDataSender,
    KoinComponent, PersonalInfoAdapter.ItemClickListener {

    /**
     * Field keys are compared with UserInputItem.nameKey. ZIP_CODE and POSTAL_CODE hold the same
     * string, so both match the same item.
     */
    companion object {
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val PHONE_NUMBER = "phone_number"
        const val EMAIL = "email"
        const val BIRTHDAY = "birthdate"
        const val ZIP_CODE = "postal_code"
        const val ADDRESS_LINE_1 ="address_line_1"
        const val ADDRESS_LINE_2 ="address_line_2"
        const val CITY = "city"
        const val STATE = "state"
        const val POSTAL_CODE = "postal_code"
        const val MOBILE_APP = "MobileApp"
    }


    /**
     * Posts the sorted rows shown in the list. profileData keeps the same rows unsorted and is
     * used for lookups by id.
     */
    val profile = SingleLiveEvent<List<UserInputItem>>()
    private val profileData = ArrayList<UserInputItem>()
    private val profileAdapterList = ArrayList<UserInputItem>()
    var showPasscode: MutableLiveData<Boolean> = createField()

    /**
     * These are copies of the loaded items, taken before prepareAdapterList changes the shared
     * rows. firstName therefore keeps the bare first name even after the name row shows the full
     * name.
     */
    var firstName: UserInputItem? = null
    var lastName: UserInputItem? = null

    var phoneNumber: UserInputItem? = null
    var email: UserInputItem? = null
    var userInputResponse: UserInputItem? = null
    var zipCode: UserInputItem? = null
    var addressLine1: UserInputItem? = null
    var addressLine2: UserInputItem? = null
    var city: UserInputItem? = null
    var state: UserInputItem? = null
    var birthday: UserInputItem? = null
    var postalCode: UserInputItem? = null

    val navigateBackEvent = SingleLiveEvent<Event<Any>>()
    val emailInfoClickEvent = SingleLiveEvent<Event<Any>>()
    val callEvent = SingleLiveEvent<Event<String>>()
    val mailEvent = SingleLiveEvent<Event<String>>()
    val changePasswordEvent = SingleLiveEvent<Event<Pair<String, String>>>()
    val changePasscodeEvent = SingleLiveEvent<Event<Boolean>>()
    val openGdprEvent = SingleLiveEvent<Event<Boolean>>()

    private val _editProfileErrorEvent = SingleLiveEvent<String>()
    val editProfileErrorEvent = _editProfileErrorEvent as LiveData<String>

    val passcodeLockedEvent = createEvent()

    fun refresh() = loadProfileData()
    fun backPressed() = navigateBackEvent.postValue(Event(Any()))

    private fun getValueById(id: Int): UserInputItem? {
        return profileData.firstOrNull { it.id == id }
    }

    /**
     * Holds edited clones keyed by item id. edit() lays them over profileData when it reposts the
     * list.
     */
    val changes: MutableMap<Int, UserInputItem> = HashMap()
    var passcodeSetField : MutableLiveData<Boolean> = createField()

    /**
     * profileAdapterList is filled from any returned data, even on failure. Only a successful
     * result rebuilds the rows and the cached field copies.
     */
    fun loadProfileData() = launchInBackground {
        send(loading, true)
        val result = profileRepository.getProfile()
        profileAdapterList.clear()
        result.data?.let { profileAdapterList.addAll(it.toList()) }
        if (result.status == Status.SUCCESS) {
            userInputResponse = result.data?.find { item -> item.nameKey == EMAIL }

            savePhoneNumber(result.data)
            prepareAdapterList(result.data?.toList())
        } else {
            _editProfileErrorEvent.postValue(result.message)
        }
        send(loading, false)
    }

    /**
     * Adds a leading '+' to the stored value, so a phone value of "15551234567" is saved as
     * "+15551234567".
     */
    private fun savePhoneNumber(data: Array<UserInputItem>?) {
        data ?: return
        data.toList().find {
            it.nameKey == PHONE_NUMBER
        }?.let { item ->
            userSessionStorage.lastPhoneNumber = "+${item.value}"
        }
    }

    private fun prepareAdapterList(result: List<UserInputItem>?) {
        result ?: return
        firstName = result.find { it.nameKey == FIRST_NAME }?.copy()
        lastName = result.find { it.nameKey == LAST_NAME }?.copy()
        phoneNumber = result.find { it.nameKey == PHONE_NUMBER }?.copy()
        email = result.find { it.nameKey == EMAIL }?.copy()
        birthday = result.find { it.nameKey == BIRTHDAY }?.copy()
        zipCode = result.find { it.nameKey == POSTAL_CODE }?.copy()
        addressLine1 = result.find { it.nameKey == ADDRESS_LINE_1 }?.copy()
        addressLine2 = result.find { it.nameKey == ADDRESS_LINE_2 }?.copy()
        city = result.find { it.nameKey == CITY }?.copy()
        state = result.find { it.nameKey == STATE }?.copy()
        postalCode = result.find { it.nameKey == POSTAL_CODE }?.copy()
        val profileItems = ArrayList<UserInputItem>()
        // The postal code gets its own row only when there is no home address row
        val isHomeAddressAvailable = result.any { it.nameKey == ADDRESS_LINE_1 }
        result.forEach { item ->
            when (item.nameKey) {
                FIRST_NAME -> {
                    // The name row shows both cached parts, so "Ann" and "Lee" give "Ann Lee". The
                    // first-name copy keeps "Ann" because it was copied above.
                    item.value = firstName?.value + " " + lastName?.value
                    item.displayName =
                        getLocalizedString(R.string.pzv5_profile_name_title)
                    item.weight = 1
                    profileItems.add(item)
                }

                PHONE_NUMBER -> {
                    item.weight = 2
                    item.displayName = getLocalizedString(
                        getLocalizedString(R.string.pzv5_mobile_number)
                    )
                    profileItems.add(item)
                }

                EMAIL -> {
                    item.displayName = localized(R.string.pzv5_profile_email_address_title)
                    item.weight = 3
                    profileItems.add(item)
                }

                BIRTHDAY -> {
                    item.displayName = localized(R.string.pzv5_profile_birthday)
                    item.weight = 4
                    profileItems.add(item)
                }

                // Because ZIP_CODE and POSTAL_CODE share a key, this single branch covers both.
                POSTAL_CODE -> {
                    if (!isHomeAddressAvailable) {
                        item.displayName = localized(R.string.pzv5_card_zip_code_hint)
                        item.weight = 5
                        profileItems.add(item)
                    } else {
                        return@forEach
                    }
                }

                ADDRESS_LINE_1 -> {
                    item.displayName =
                        localized(R.string.pzv5_home_address_title)
                    item.weight = 6
                    profileItems.add(item)
                }
            }
        }
        // profileData is filled before the phone row is dropped, so an empty phone item can still
        // be found by id even when it is not shown.
        profileData.clear()
        profileData.addAll(profileItems)
        // A phone value that is empty or one character long (for example just "+") is left out of
        // the posted list.
        profileItems.find { item ->
            item.nameKey == PHONE_NUMBER && (item.value.isNullOrEmpty() || item.value?.length == 1)
        }?.let { profileItems.remove(it) }

        this.profile.postValue(profileItems.sortedBy { item -> item.weight })
    }

    /**
     * Validation runs first, and failures are posted through fieldsInputError without touching
     * loading. When nothing is pending, block runs on viewModelScope and no request is made. block
     * runs only after a successful save.
     */
    fun updateUserInfo(block: () -> Unit) = launchInBackground {
        if(!isAllFieldsValidated(userInputList)) return@launchInBackground

        if (userInputList.isEmpty()) {
            viewModelScope.launch {
                block.invoke()
            }
            return@launchInBackground
        }
        send(loading, true)
        // The standard flow sends every pending edit in one upsert request.
        if (!profileRepository.isIrvingEditProfileFlow()) {
            val result = profileRepository.updateProfile(
                UpsertUserInputRequestObject(userInputs = userInputList.values.toList())
            )
            if (result.status == Status.SUCCESS) {
                userInputList.forEach { (id, userInputRequest) ->
                    val userInputItem = profileData.firstOrNull { it.id == id }
                    // The cached first name is updated first, so the combined row value uses the
                    // new name: editing "Ann" to "Anna" with last name "Lee" gives "Anna Lee".
                    if (id == firstName?.id) firstName?.value = userInputRequest.value!!
                    userInputItem?.let {
                        it.value = if (id == firstName?.id) firstName?.value + " " + lastName?.value else userInputRequest.value!!
                    }
                }
                // Pending edits are cleared only after success. On failure they stay, so calling
                // again retries them.
                userInputList.clear()
                viewModelScope.launch {
                    block.invoke()
                }
            } else {
                _editProfileErrorEvent.postValue(result.message)
            }
        } else {
            // This flow sends only the pending birthdate change;
            // any other pending edits go unsent and stay pending.
            val userInput = userInputList.entries.firstOrNull { it.key == birthday?.id }
            if (userInput == null) {
                send(loading, false)
                viewModelScope.launch { block.invoke() }
                return@launchInBackground
            }
            val securityDataRequest = SecurityDataRequest(
                birthDate = userInput.value.value
            )
            val result = profileRepository.updateIrvingProfile(securityDataRequest)
            // This flow needs both a SUCCESS status and non-null data before it applies the
            // birthdate locally.
            if (result.status == Status.SUCCESS && result.data != null) {
                profileData.firstOrNull { it.id == userInput.key }?.let {
                    it.value = userInput.value.value!!
                }
                userInputList.remove(userInput.key)
                viewModelScope.launch {
                    block.invoke()
                }
            } else {
                _editProfileErrorEvent.postValue(result.message)
            }
        }


        // Loading is switched off on both success and failure; the early returns above happen
        // before it is switched on or switch it off themselves.
        send(loading, false)
    }

    /**
     * Each pending request is checked against the input type of its loaded item. Requests whose
     * item is missing, or has another input type, always pass. The error list is posted even when
     * it is empty, so the view can clear earlier errors.
     */
    private fun isAllFieldsValidated(list: Map<Int, UserInputRequest>): Boolean {
        val errorFieldsList = ArrayList<UserInputRequest>()
        list.forEach { (key, userInputRequest) ->
            val userInputItem = profileData.firstOrNull { it.id == key }
            when (userInputItem?.inputType) {
                UserInputItem.InputType.TextOnly -> {
                    if (!isLetter(userInputRequest.value ?: ""))
                        errorFieldsList.add(userInputRequest)
                }

                UserInputItem.InputType.Text, UserInputItem.InputType.Textarea -> {
                    if (!isText(userInputRequest.value ?: ""))
                        errorFieldsList.add(userInputRequest)
                }

                UserInputItem.InputType.Numeric -> {
                    if (!isNumber(userInputRequest.value ?: ""))
                        errorFieldsList.add(userInputRequest)
                }

                else -> {}
            }
        }

        _fieldsInputError.postValue(errorFieldsList)

        return errorFieldsList.isEmpty()
    }

    /**
     * isLetter needs two or more letters: "Al" passes, while "A" and "Al1" fail. isNumber needs
     * two or more digits: "12345" passes and "7" fails.
     */
    private fun isLetter(field: String) = field.length > 1 && field.all { char -> char.isLetter() }
    private fun isNumber(field: String) = field.length > 1 && field.all { char -> char.isDigit() }

    /**
     * Needs at least two characters, each a letter, digit, '-', apostrophe or whitespace, as the
     * name and home address screens check. "12 Elm Street" and "O'Neil" pass, while "J" and "J." fail.
     */
    private fun isText(field: String) =
        field.length > 1 && field.all { char -> char.isLetterOrDigit() || char == '-' || char == '\'' || char.isWhitespace() }

    /**
     * Carries the requests that failed the last validation, keyed back to their fields through
     * userInputId.
     */
    private val _fieldsInputError = SingleLiveEvent<List<UserInputRequest>>()
    val fieldsInputError: LiveData<List<UserInputRequest>> get() = _fieldsInputError
    val actionEdit = SingleLiveEvent<Event<UserInputItem>>()
    /**
     * Holds pending edits by item id. updateValue fills it, and a successful save clears it.
     */
    private val userInputList = HashMap<Int, UserInputRequest>()

    fun isAuthorized(): Boolean = sessionManager.isAuthorized()

    fun onEmailDescriptionClick() = emailInfoClickEvent.postValue(Event(Any()))


    /**
     * Read-only rows do nothing, except email. A click on the name row opens the cached first-name
     * item, not the combined-name row.
     */
    override fun onItemClick(value: UserInputItem) {
        if (value.readOnly && value.nameKey != EMAIL) return
        if (value.nameKey == FIRST_NAME) {
            firstName?.let { actionEdit.postValue(Event(it)) }
        } else
            actionEdit.postValue(Event(value))
    }

    /**
     * The clone replaces the row in the posted list straight away. A birthday edit is also saved
     * at once through updateUserBirthday, outside the pending-edit map.
     */
    fun edit(userInputItem: UserInputItem, value: String) {
        changes[userInputItem.id] = userInputItem.clone(userInputItem, value)
        val sortedList = profileData.map {
            changes[it.id] ?: it
        }.sortedBy { it.weight }
        profile.postValue(sortedList)

        if (userInputItem.nameKey == BIRTHDAY) updateUserBirthday(value)
    }

    /**
     * Nothing is sent when no birthday was loaded or when the value matches the cached one. A
     * successful save updates the cache, so repeating the same date makes no second request.
     */
    private fun updateUserBirthday(newUserBirthday: String) = launchInBackground {
        if (birthday == null) return@launchInBackground
        if (birthday!!.value == newUserBirthday) return@launchInBackground
        send(loading, true)

        // Like updateUserInfo, this picks the birthdate-only request or the standard upsert based
        // on the repository's flow check.
        val result = if (profileRepository.isIrvingEditProfileFlow()){


            val securityDataRequest = SecurityDataRequest(
                birthDate = newUserBirthday
            )
            profileRepository.updateIrvingProfile(securityDataRequest)
        }else {
            val userInput = UserInputRequest(
                value = newUserBirthday,
                userInputId = birthday!!.id
            )
            profileRepository.updateProfile(
                upsertRequestObj = UpsertUserInputRequestObject(userInputs = listOf(userInput))
            )
        }
        if (result.status == Status.SUCCESS) birthday?.value = newUserBirthday
        else _editProfileErrorEvent.postValue(result.message)


        send(loading, false)
    }

    override fun onItemChanged(value: String, id: Int) = updateValue(value, id)

    /**
     * An edit that returns to the row's current value in profileData is removed from the pending
     * map, so the save does not send it.
     */
    private fun updateValue(value: String, id: Int) {
        val userInputItem = getValueById(id)
        when {
            value == userInputItem?.value -> userInputList.remove(id)
            else -> userInputList[id] = UserInputRequest(value = value, userInputId = id)
        }
    }

    /**
     * Makes sure the dialed number starts with '+': "18005550100" becomes "+18005550100", while
     * "+44 20" is left as it is.
     */
    fun makeCallToSupport() {
        var phoneNumber = getLocalizedString(R.string.pzv5_support_phone)
        if (!phoneNumber.contains('+'))
            phoneNumber = "+$phoneNumber"
        callEvent.postValue(Event(phoneNumber))
    }

    fun mailToSupport() {
        mailEvent.postValue(Event(getSupportEmail()))
    }

    /**
     * An invalid email returns without any feedback. A valid one starts the identity session with
     * this view model passed as the third argument.
     */
    fun submitEmail(navController: NavController, email: String) {
        if (!isValidEmail(email)) return
        P97IdentityFlow.startP97IdentitySession(
            navController,
            email,
            this
        )
    }

    /**
     * Empty input is rejected before the platform email pattern is applied.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Sends the cached email and phone values as a pair, in that order.
     */
    fun openChangePassword() {
        changePasswordEvent.postValue(Event(Pair(email?.value.toString(), phoneNumber?.value.toString())))
    }
    fun openChangePasscode() {
        changePasscodeEvent.postValue(Event(true))
    }

    fun signOut() = launchInBackground {
        logoutManager.logout()
    }

    private fun getSupportEmail(): String {
        return getLocalizedString(R.string.pzv5_url_email_us)
    }

    fun openGdpr() {
        openGdprEvent.postValue(Event(true))
    }

    /**
     * The option is hidden first, so it stays hidden on errors and when the passcode is redundant.
     * The redundant case returns before loading is switched on, so loading is not turned off
     * again. Unlike the other loaders, this one runs directly on viewModelScope.
     */
    fun checkPasscodeStatus() = viewModelScope.launch {
        showPasscode.postValue(false)
        if (isPasscodeRedundant) return@launch
        send(loading, true)

        val resource = passcodeRepository.updatePassStatus()

        when (resource.status) {
            Status.ERROR -> {
                showPasscode.postValue(false)
            }

            else -> {
                // passcodeSetField is true only for SET. The option itself is shown only for
                // statuses other than UNSET, RESET and LOCKED.
                passcodeSetField.postValue(resource.data == PasscodeStatusResponse.Status.SET)
                when (resource.data) {
                    PasscodeStatusResponse.Status.UNSET, PasscodeStatusResponse.Status.RESET -> {
                        showPasscode.postValue(false)
                    }

                    // A locked passcode logs the user out before passcodeLockedEvent is sent.
                    PasscodeStatusResponse.Status.LOCKED -> {
                        showPasscode.postValue(false)
                        logoutManager.logout()
                        passcodeLockedEvent.send()
                    }

                    else -> {
                        showPasscode.postValue(true)
                    }
                }
            }
        }
        send(loading, false)
    }

    /**
     * Exposes the repository's own event instance, so values posted by the repository reach
     * observers of this field.
     */
    var showOptionalSuccessScreen: SingleLiveEvent<Boolean> = passcodeRepository.showOptionalSuccessScreen
}
