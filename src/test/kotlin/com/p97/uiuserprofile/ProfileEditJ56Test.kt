/*
 * Tests profile editing against the backend under Robolectric with Koin. The first test drives
 * MainActivity through More and Profile. The others take the profile view models from Koin or
 * build them with a repository, give them input items read from profile(), call their validate or
 * update methods, and then read profile() again to see what the server saved. start() sets app and
 * the Koin graph, so it runs before any Koin lookup, and tearDown stops Koin so the next test's
 * start can begin a new graph. Saves finish asynchronously, so every check waits on a LiveData
 * value or on profile().
 */
package com.p97.uiuserprofile

import android.app.Application
import android.os.Looper
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.authNavController
import com.p97.authui.signIn
import com.p97.googleapi.addressvalidation.data.repository.IAddressValidationRepository
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.confirm
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.signInMember
import com.p97.testing.tab
import com.p97.testing.click
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.uiuserprofile.profile.ProfileFragment
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.uiuserprofile.personalinfo.EditZipCodeViewModel
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel
import com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressViewModel
import com.p97.uiuserprofile.profile.ProfileViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.signUp
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J56, the profile: the screen lists the user's details, a row opens its edit screen, and signing
 * out (once confirmed) ends the session and leaves for the app's tutorial screen.
 *
 * Editing the profile's name, home address and zip code: the screens start from the profile's
 * inputs, check the fields by their rules (and the zip code with the address service) and save
 * through the profile edit, after which the profile reads back what was entered.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditJ56Test {
    private lateinit var app: Application

    /**
     * Koin comes first, since it yields app; sign-in follows so that profile() and the view models
     * act for a session.
     */
    private fun start() {
        app = startProfileKoin()
        signInMember()
    }

    /**
     * Koin refuses to start while an earlier context is running, so each test's graph is stopped
     * here.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the profile lists the user's details, opens the name's screen and signs out`() {
        signInMember()
        val main = launchApp()
        main.tab(com.p97.mfp.R.id.moreFragment)
        main.screen<MoreFragment>().viewModel.openPersonalInfoEvent()
        main.screen<ProfileFragment>()
        // Expected texts come from the saved inputs rather than literals, so the test holds for
        // whichever member signInMember uses.
        val inputs = profile()
        val name = main.getString(R.string.pzv5_profile_name_title)
        // The name row's title appearing means the rows have rendered before their values are
        // looked up.
        waitUntil { main.window.decorView.textView(name) != null }
        // The full name is shown as first and last name joined by one space.
        listOf(inputs.getValue("first_name") + " " + inputs.getValue("last_name"), inputs.getValue("email"))
            .forEach { assertTrue(it, main.window.decorView.textView(it) != null) }

        main.click(name)
        waitUntil { main.nav.currentDestination?.id == com.p97.mfp.R.id.personalInfoFragment }
        // Back to the profile, where the sign-out row is.
        main.nav.popBackStack()

        main.click(main.getString(R.string.pzv5_sign_out))
        confirm()
        waitUntil { !get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized() }
        waitUntil { main.nav.currentDestination?.id == com.p97.mfp.R.id.tutorialFragment }
    }

    @Test
    fun `on the profile a picked birthday is saved at once and a name with a stray mark is held back`() {
        start()
        val viewModel = get<ProfileViewModel>(ProfileViewModel::class.java)
        viewModel.loadProfileData()
        waitUntil { viewModel.profile.value != null }
        val firstName = viewModel.firstName!!
        // "J." carries a period, so only the first name's id is expected in the errors, and the
        // close callback never runs.
        viewModel.onItemChanged("J.", firstName.id)
        var closed = false
        viewModel.updateUserInfo { closed = true }
        waitUntil { viewModel.fieldsInputError.value != null }
        assertEquals(listOf(firstName.id), viewModel.fieldsInputError.value!!.map { it.userInputId })
        assertFalse(closed)
        // The server still has the value loaded into the item, so nothing was saved.
        assertEquals(firstName.value, profile().getValue("first_name"))

        // The original birthday is kept so it can be restored, leaving the shared member's profile
        // as it was found.
        val born = viewModel.birthday!!.value
        viewModel.edit(viewModel.birthday!!, "03/07/1990")
        // edit saves without updateUserInfo; the wait covers both the server's copy and the item's
        // value.
        waitUntil { profile().getValue("birthdate") == "03/07/1990" && viewModel.birthday!!.value == "03/07/1990" }
        viewModel.edit(viewModel.birthday!!, born) // picked back, it is saved back
        waitUntil { profile().getValue("birthdate") == born }
    }

    @Test
    fun `on the profile an address line with digits and spaces passes the check`() {
        start()
        val viewModel = get<ProfileViewModel>(ProfileViewModel::class.java)
        viewModel.loadProfileData()
        waitUntil { viewModel.profile.value != null }
        viewModel.onItemChanged("48 Oak Avenue", viewModel.addressLine1!!.id)
        var closed = false
        viewModel.updateUserInfo { closed = true }
        // Waits for either outcome, so a rejection fails the assertion below with its error list
        // rather than with a timeout.
        waitUntil { closed || viewModel.fieldsInputError.value?.isNotEmpty() == true }
        // A passed check posts an empty list, so emptiness is asserted, not null.
        assertEquals(emptyList<Any>(), viewModel.fieldsInputError.value)
    }

    @Test
    fun `a name is saved once both parts pass the rules`() {
        start()
        val inputs = profile()
        // The input items are set before any call, because the checks and the save work on them.
        val viewModel = PersonalInfoViewModel(app, profileRepository(), get(HomeBaseRepository::class.java)).apply {
            firstNameInputItem = inputs.input("first_name")
            lastNameInputItem = inputs.input("last_name")
        }
        viewModel.onNameChanged(inputs.getValue("first_name"), inputs.getValue("last_name"))
        // Names equal to the saved ones leave the save button disabled.
        assertFalse(viewModel.saveButtonEnabledEvent.value!!)

        viewModel.validateFields("A", "Lee")
        waitUntil { viewModel.fieldsInputError.value != null }
        // The pair is first name then last name: false marks "A" as rejected, true marks "Lee" as
        // accepted, and the server keeps the old first name.
        assertEquals(false to true, viewModel.fieldsInputError.value)
        assertEquals(inputs.getValue("first_name"), profile().getValue("first_name"))

        // A hyphen and an apostrophe pass the rules, so the edit event fires and both parts are
        // saved.
        viewModel.validateFields("Ann-Marie", "O'Lee")
        waitUntil { viewModel.editPersonalInfoEvent.value != null }
        assertEquals(listOf("Ann-Marie", "O'Lee"), listOf("first_name", "last_name").map { profile().getValue(it) })
    }

    @Test
    fun `a home address is saved once its required city is filled in`() {
        start()
        val inputs = profile()
        val viewModel = HomeAddressViewModel(app, profileRepository()).apply {
            addressLine1InputItem = inputs.input("address_line_1")
            addressLine2InputItem = inputs.input("address_line_2")
            cityInputItem = inputs.input("city")
            stateInputItem = inputs.input("state")
            postalCodeInputItem = inputs.input("postal_code")
        }

        viewModel.validateFields("12 Elm Street", "", "", "TX", "77002")
        waitUntil { viewModel.fieldsInputError.value != null }
        assertFalse(viewModel.fieldsInputError.value!!.city)
        assertTrue(viewModel.fieldsInputError.value!!.addressLine2)
        // Running the main looper first means a navigation posted by the save would already show
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.navigateBackEvent.value)
        assertEquals(inputs.getValue("city"), profile().getValue("city"))

        viewModel.validateFields("12 Elm Street", "", "Houston", "TX", "77002")
        waitUntil { viewModel.navigateBackEvent.value != null }
        val saved = profile()
        assertEquals(listOf("12 Elm Street", "Houston", "TX", "77002"),
            listOf("address_line_1", "city", "state", "postal_code").map { saved.getValue(it) })
    }

    @Test
    fun `a home address field set back after a failed save keeps its saved value`() {
        // A newly signed-up account rather than the member, as this test signs out and rewrites
        // the address.
        app = startProfileKoin()
        val email = "sam.${UUID.randomUUID().toString().take(8)}@example.com"
        signUp(email, "Sam", "Home")
        val inputs = profile()
        // the edit through the user inputs, as without the app's OAuth edit setting
        val viewModel = HomeAddressViewModel(app, ProfileRepository(app)).apply {
            addressLine1InputItem = inputs.input("address_line_1")
            addressLine2InputItem = inputs.input("address_line_2")
            cityInputItem = inputs.input("city")
            stateInputItem = inputs.input("state")
            postalCodeInputItem = inputs.input("postal_code")
        }
        val identity = get<P97IdentityManager>(P97IdentityManager::class.java)
        identity.logout() // the session lapses, so the first save fails
        waitUntil { !identity.isAuthorized() }
        // validateFields returns a job here; waiting for it to complete means the failed save ran
        // to its end.
        val failed = viewModel.validateFields("12 Elm Street", "Apt 4", "Houston", "TX", "77002")
        waitUntil { failed.isCompleted }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.navigateBackEvent.value)

        signIn(authNavController(), email, "Welcome2fuel")
        viewModel.validateFields("12 Elm Street", "", "Houston", "TX", "77002") // line 2 cleared again
        waitUntil { viewModel.navigateBackEvent.value != null }
        assertEquals(listOf("12 Elm Street", "", "Houston"),
            listOf("address_line_1", "address_line_2", "city").map { profile().getValue(it) })
    }

    @Test
    fun `a zip code the address service doesn't know is not saved`() {
        start()
        val viewModel = EditZipCodeViewModel(app, profileRepository(), get(IAddressValidationRepository::class.java))
        viewModel.zipCodeInputItem = profile().input("postal_code")

        viewModel.updateZipCode("99999")
        // The address service rejects 99999, so validation turns false and postal_code keeps its
        // old value.
        waitUntil { viewModel.zipCodeValidation.value == false }
        assertNotEquals("99999", profile().getValue("postal_code"))

        viewModel.updateZipCode("90210")
        // 90210 passes the service check, so the edit event fires and the server saves it.
        waitUntil { viewModel.editZipCodeEvent.value != null }
        assertEquals("90210", profile().getValue("postal_code"))
    }
}
