/*
 * Exercises a Paytronix tenant's rewards list. The tests cover linking by sign-in in the running
 * app, the password reset link, and enrolling with a new card through view models from Koin.
 * paytronixLinked reads from the default shared preferences whether an account is linked, so the
 * test must set app before calling it. The cards extension records each list view model's card
 * events once, in lists, and waits for the emission after its own load. The enrollment test
 * carries one generated card number from card entry into the registration request and back to the
 * list.
 */
package com.p97.ui.loyalty

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.request.PaytronixSecurityData
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.onScreen
import com.p97.testing.screen
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListFragment
import com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1Fragment
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J40: a Paytronix tenant's rewards list; the user links an account by signing in (or gets a
 * reset link for its password), or enrolls a new account with a card of the program's numbers.
 */
@RunWith(RobolectricTestRunner::class)
class J40PaytronixLinkingTest {
    /**
     * Set at the start of each test that reads paytronixLinked. Reading it before it is set
     * throws; the reset-link test never reads it.
     */
    private lateinit var app: Application

    @After
    fun tearDown() {
        stopKoin()
    }

    /** What the app keeps about a linked Paytronix account. */
    private fun paytronixLinked() = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        .getBoolean(LoyaltyDataManager.PAYTRONIX_LINKED, false)

    private val lists = HashMap<LoyaltyListViewModel, MutableList<List<LoyaltyCard>>>()

    /** The card numbers the list shows after a load. */
    private fun LoyaltyListViewModel.cards(): List<String?> {
        // One recording per view model. The size taken before loadLoyalty makes the wait end only
        // on this load's own emission.
        val seen = lists.getOrPut(this) { loyaltyCardsEvent.record() }
        val before = seen.size
        loadLoyalty()
        waitUntil { seen.size > before }
        return seen.last().map { it.loyaltyCardId }
    }

    @Test
    fun `J40 link a Paytronix account by signing in after a wrong password`() {
        val main = memberApp()
        app = main.application
        main.openLoyalty(R.id.nav_paytronix) // a Paytronix tenant's rewards list, which nothing in this app opens
        val list = main.screen<LoyaltyListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The list must first show no rows before Add card is clicked.
        waitUntil { list.adapter?.itemCount == 0 }
        main.click("Add card")
        // Enrolling without a card, step 1's form scrolls to its Next on the small screen
        main.click("Enroll")
        main.click("No")
        val step1 = main.screen<PaytronixRegisterCardStep1Fragment>().requireView()
        // The cast below expects Next's grandparent to be the form's NestedScrollView. Scrolling
        // to Next's bottom and waiting until that bottom lies within the window's height puts the
        // button on screen before it is clicked.
        val next = step1.findViewById<View>(R.id.button_next)
        (next.parent.parent as NestedScrollView).scrollTo(0, next.bottom)
        waitUntil { next.onScreen().bottom <= main.window.decorView.height }
        next.performClick()
        // Next on the empty form is expected to put an error on the first-name field. Popping back
        // returns to the choice that offers signing in.
        waitUntil { step1.findViewById<TextInputLayout>(R.id.textinputlayout_first_name).error != null }
        main.nav.popBackStack()
        main.click("Sign in to my account")

        val screen = main.screen<PaytronixLoginFragment>()
        val login = screen.viewModelOf<PaytronixLoginViewModel>()
        login.submitEmail("", "paytronix1")
        login.emailInputError.awaitText()
        login.submitEmail("pat.jones@example.com", "wrong1")
        // the refusal's message shows on the password field
        val password = screen.requireView().findViewById<EditText>(R.id.edittext_password)
        // The wrong password's message is the localized paytronix_invalid_credentials text on the
        // password field, and no account is marked linked yet.
        waitUntil { password.error?.toString() == getLocalizedString("paytronix_invalid_credentials") }
        assertFalse(paytronixLinked())
        login.submitEmail("pat.jones@example.com", "paytronix1")
        waitUntil { login.onSuccessLoginEvent.value != null }
        // OK closes the success message. Only after that is the linked flag checked, and the list
        // must show exactly one card.
        main.click("OK")
        assertTrue(paytronixLinked())

        val shown = main.screen<LoyaltyListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(R.id.loyaltyListFragment, main.nav.currentDestination?.id)
        waitUntil { shown.adapter?.itemCount == 1 }
        assertEquals("7000000000000011", main.screen<LoyaltyListFragment>().viewModelOf<LoyaltyListViewModel>().loyaltyCardsEvent.value!!.single().loyaltyCardId)
    }

    @Test
    fun `J40 a reset link goes to the account's e-mail`() {
        startLoyaltyKoin()
        val reset = koin<PaytronixResetPasswordViewModel>().withArgs()
        val errors = reset.error.record()
        // pat.jones has no domain and gets a field error. An unknown address gets an error event.
        // The known address gets a reset link, which mailTo returns as reset-link.
        reset.submitEmail("pat.jones")
        reset.emailInputError.awaitText()
        reset.submitEmail("nobody@example.com")
        waitUntil { errors.isNotEmpty() }
        reset.submitEmail("pat.jones@example.com")
        waitUntil { reset.onShowLinkSetEvent.value != null }
        assertEquals("reset-link", mailTo("pat.jones@example.com"))
    }

    @Test
    fun `J40 enroll a new Paytronix account with a card of the program`() {
        app = startLoyaltyKoin()
        val list = koin<LoyaltyListViewModel>().withArgs()
        // requestPaytronixLoyalty emits the value that setCardsArray receives below, which the
        // card numbers are then checked against.
        list.requestPaytronixLoyalty()
        waitUntil { list.showAddLoyaltyEvent.value != null }

        val existing = koin<AddExistingCardViewModel>().withArgs()
        val next = existing.getUpdateNextButtonEvent().record()
        existing.setCardsArray(list.showAddLoyaltyEvent.value!!)
        // Each onNumberClicked passes the whole number entered so far and is followed by one Next
        // event. The test waits on the count of events: 4100 and 700012345678 each leave Next off.
        existing.onNumberClicked("4100")
        waitUntil { next.isNotEmpty() }
        assertFalse(existing.isCardNumberValid())
        existing.onNumberClicked("700012345678")
        waitUntil { next.size == 2 }
        assertFalse(next.last())
        // For a non-negative nanoTime, the remainder plus 100,000,000,000 has twelve digits, so
        // the number is 7000 and those digits, 16 in all. For example, a remainder of 5 gives
        // 7000100000000005.
        val number = "7000" + (100_000_000_000L + System.nanoTime() % 899_999_999_999L)
        existing.onNumberClicked(number)
        waitUntil { next.size == 3 }
        assertTrue(next.last())
        assertTrue(existing.isCardNumberValid())
        // a digit erased again: Next follows the shorter number
        existing.onNumberClicked(number.dropLast(1))
        waitUntil { next.size == 4 }
        assertFalse(next.last())
        // Entering the full number again turns Next back on in the fifth event.
        existing.onNumberClicked(number)
        waitUntil { next.size == 5 }
        assertTrue(next.last())

        val step1 = koin<PaytronixRegisterCardStep1ViewModel>().withArgs()
        var completed = false
        // An empty last name, ada@, an empty birth date, 2015550111 without dashes and a
        // four-digit zip: the block must not run, and four field errors must be set.
        step1.validateAllFields("Ada", "", "ada@", "", "2015550111", "7500", block = { completed = true })
        assertFalse(completed)
        assertTrue(step1.lastNameError.value!!.isNotEmpty())
        assertTrue(step1.emailError.value!!.isNotEmpty())
        assertTrue(step1.phoneError.value!!.isNotEmpty())
        assertTrue(step1.zipcodeError.value!!.isNotEmpty())
        val email = "ada." + UUID.randomUUID().toString().take(8) + "@example.com"
        // The second call passes, with the phone number dashed and a 12/10/1990 birth date.
        step1.validateAllFields("Ada", "Lovelace", email, "12/10/1990", "201-555-0111", "75001", block = { completed = true })
        assertTrue(completed)

        // The request combines the generated card number with the details step 1 accepted.
        val request = RegisterPaytronixCardRequest(
            loyaltyCardId = number,
            securityData = PaytronixSecurityData(email, firstName = "Ada", lastName = "Lovelace", mobilePhone = "201-555-0111",
                postalCode = "75001", birthDate = "12/10/1990"),
            loyaltyProgramId = "YOUR_CLIENT_ID"
        )
        val step2 = koin<PaytronixRegisterCardStep2ViewModel>().withArgs()
        val registered = step2.onSuccessRegisterLoyaltyEvent.record()
        // abc is refused as a password and secret2 as a differing confirmation. secret1 twice
        // registers the card, marks the account linked and makes the list show only this number.
        step2.validateAllFields("abc", "abc", request)
        assertTrue(step2.passwordError.value!!.isNotEmpty())
        step2.validateAllFields("secret1", "secret2", request)
        assertTrue(step2.confirmPasswordError.value!!.isNotEmpty())
        step2.validateAllFields("secret1", "secret1", request)
        waitUntil { registered.isNotEmpty() }
        assertTrue(paytronixLinked())
        assertEquals(listOf(number), list.cards())

        // The new account signs in with its e-mail and password.
        val login = koin<PaytronixLoginViewModel>().withArgs()
        login.submitEmail(email, "secret1")
        waitUntil { login.onSuccessLoginEvent.value != null }
    }
}
