/*
 * Walks the KRS enrollment wizard in the running app and checks the card it registers and links.
 * The enroll helper drives steps 1 to 5 through their view models and uses pickQuestion for each
 * security question. It then types the PIN twice on the create-PIN screen and finishes on the home
 * tab. The tests reach the wizard either from Get a new card or after an activation code. They
 * read the result back from the stored holder and, through shownCard, from the More screen. Step
 * 6, the complete screen and the question picker are opened at their destinations with argument
 * bundles the tests build.
 */
package com.p97.ui.loyalty

import android.net.Uri
import android.os.Parcel
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.click
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.type
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragment
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberFragment
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCompleteFragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCompleteFragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinFragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinFragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardSelectQuestionFragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardSelectQuestionFragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1Fragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2Fragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3Fragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4Fragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5Fragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6Fragment
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6FragmentArgs
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J37: the KRS enrollment wizard (name, birthday, address, contact, two security questions, PIN
 * twice), opened from the rewards card check, registers a new rewards card, or a card with its
 * activation code, and links it; step 6 (the questions as drop-downs) and the complete screen lead on.
 */
@RunWith(RobolectricTestRunner::class)
class J37EnrollRewardsCardTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The app on the rewards card check (its deep link: the home screen's opener is never called). */
    private fun checkRewardsCard(): MainActivity = memberApp().also { it.nav.navigate(Uri.parse("p97://CheckRewardsCardExistFragment")) }

    /** Picks the first question the picker lists (more than one), and returns it. */
    private fun pickQuestion(app: MainActivity): KrsSecurityQuestion {
        val picker = app.screen<EnrollRewardsCardSelectQuestionFragment>()
        val list = picker.requireView().findViewById<RecyclerView>(com.p97.ui.loyalty.R.id.recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        val question = picker.viewModel.questions.value!!.first()
        picker.onQuestionSelected(question)
        return question
    }

    /**
     * Steps 1 to 5 and the PIN, each refusing an empty or wrong field first, then the success
     * message's Continue, which opens the home tab.
     */
    private fun enroll(app: MainActivity, pin: String) {
        val step1 = app.screen<EnrollRewardsCardStep1Fragment>().viewModel
        waitUntil { step1.lastNameInput.value == "Driver" && step1.prefixes.value!!.isNotEmpty() } // the profile's name
        // The first submit leaves the prefix unset, so prefixInputError must get text before the
        // fields are filled and submitted again.
        step1.submitData()
        step1.prefixInputError.awaitText()
        step1.prefixInput.value = step1.prefixes.value!!.first()
        step1.firstNameInput.value = "Ada"
        step1.lastNameInput.value = "Lovelace"
        step1.submitData()

        val step2 = app.screen<EnrollRewardsCardStep2Fragment>().viewModel
        // The birthday is 1 January (Calendar month 0) seventeen years before the current year, so
        // the user is 17 on any day of this year and the test expects a birthday error. 5 January
        // 1990 then passes.
        step2.setDateOfBirth(Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1)
        step2.submitData()
        step2.birthdayInputError.awaitText()
        step2.setDateOfBirth(1990, 0, 5)
        step2.submitData()

        val step3 = app.screen<EnrollRewardsCardStep3Fragment>().viewModel
        // The state list counts as loaded once it contains Texas. The first submit, with no
        // address, expects addressInputError.
        waitUntil { "Texas" in step3.states.value.orEmpty() }
        step3.submitData()
        step3.addressInputError.awaitText()
        step3.addressInput.value = "1 Main Street"
        step3.cityInput.value = "Austin"
        step3.stateInput.value = "Texas"
        step3.zipCodeInput.value = "73301"
        step3.submitData()

        val step4 = app.screen<EnrollRewardsCardStep4Fragment>().viewModel
        waitUntil { step4.emailInput.value == "dana.driver@example.com" } // the profile's e-mail
        step4.emailInput.value = "ada@"
        step4.phoneNumberInput.value = "+1 201 555 0188"
        settle() // the fields show the values (the screen's two-way binding), then Next
        step4.submitData()
        step4.emailInputError.awaitText()
        step4.emailInput.value = "ada@example.com"
        step4.submitData()

        var step5 = app.screen<EnrollRewardsCardStep5Fragment>().viewModel
        step5.selectQuestion1()
        val first = pickQuestion(app)
        // Step 5 is looked up again after each picker returns, instead of reusing the earlier
        // reference. The test then waits until the picked question is in its input.
        step5 = app.screen<EnrollRewardsCardStep5Fragment>().viewModel
        waitUntil { step5.question1Input.value == first }
        step5.selectQuestion2()
        val second = pickQuestion(app)
        // Both pickers are answered with their first entry, yet the ids must differ: the test
        // requires the second picker's first entry to be another question.
        assertNotEquals(first.id, second.id)
        step5 = app.screen<EnrollRewardsCardStep5Fragment>().viewModel
        waitUntil { step5.question2Input.value == second }
        step5.answer1Input.value = "Rex"
        // An empty second answer is expected to be refused with answer2InputError. London then
        // passes.
        step5.answer2Input.value = ""
        settle()
        step5.submitData()
        step5.answer2InputError.awaitText()
        step5.answer2Input.value = "London"
        step5.submitData()

        // The PIN, typed in its field: a confirmation that differs starts over, then the PIN twice.
        val create = app.screen<EnrollRewardsCardCreatePinFragment>()
        fun enterPin(entry: String) {
            app.type("PIN", entry)
            // Next is clicked only once typing has enabled it, and settle() follows each click
            // before the next entry.
            waitUntil { create.viewBinding.btnNext.isEnabled }
            create.viewBinding.btnNext.performClick()
            settle()
        }
        enterPin(pin)
        // The PIN followed by 0000 as its confirmation does not match. The test expects an error
        // and a return to the ENTER step, so the next two entries are a fresh PIN and its
        // confirmation.
        enterPin("0000")
        create.viewModel.pinInputError.awaitText()
        assertEquals(EnrollRewardsCardCreatePinViewModel.Steps.ENTER, create.viewModel.currentStepLiveData.value)
        enterPin(pin)
        enterPin(pin)
        // Continue dismisses the success message. The wizard counts as done when the home
        // destination is current.
        app.click("Continue")
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
    }

    /** The card that the rewards card row of the More screen shows. */
    private fun shownCard(app: MainActivity): String {
        // shownCard switches to the More tab and opens the loyalty screen through its view model.
        // It waits for the details to load before reading the id with !!.
        app.tab(R.id.moreFragment)
        app.screen<MoreFragment>().viewModel.showLoyalty()
        val details = app.screen<LoyaltyCardDetailsFragment>().viewModel
        waitUntil { details.loyaltyCard.value != null }
        return details.loyaltyCard.value!!.loyaltyCardId!!
    }

    @Test
    fun `J37 enroll a new rewards card, which the rewards card screen then shows`() {
        val app = checkRewardsCard()
        app.click("Get a new card")
        enroll(app, "2468")
        val holder = LoyaltyDataManager(app.application).getKrsHolderInfo()!!
        // A new card's number is expected to begin with 629850, and the stored PIN must not equal
        // the PIN as typed.
        assertTrue(holder.cardNumber!!.startsWith("629850"))
        assertNotEquals("2468", holder.pinCode)
        assertEquals(holder.cardNumber, shownCard(app))

        // Step 6 (questions from drop-downs) and the complete screen: nothing leads to them, so at their destinations.
        app.openLoyalty(R.id.enrollRewardsCardStep6Fragment, EnrollRewardsCardStep6FragmentArgs(KrsEnrollRequest(hashMapOf("firstName" to "Ada"))).toBundle())
        val step6 = app.screen<EnrollRewardsCardStep6Fragment>()
        val picker = step6.viewBinding.inputQuestion1
        waitUntil { (picker.adapter?.count ?: 0) > 1 }
        // setText with filter false fills the drop-down field without filtering its list. Items 0
        // and 1 of the adapter are checked at the end against the first two ids of
        // krsSecurityQuestionsLiveData, so both must list the questions in the same order.
        picker.setText(picker.adapter.getItem(0).toString(), false)
        step6.viewBinding.inputAnswer1.setText("Rex")
        step6.viewBinding.inputQuestion2.setText(picker.adapter.getItem(1).toString(), false)
        step6.viewBinding.btnNext.performClick()
        // With answer 2 empty, the error value is the field-is-empty string resource id, not text.
        waitUntil { step6.viewModel.answer2InputError.value == com.p97.ui.loyalty.R.string.p66_custom_common_field_is_empty }
        step6.viewBinding.inputAnswer2.setText("London")
        step6.viewBinding.btnNext.performClick()
        // The create-PIN screen receives the request as krsData. Its map must hold both chosen ids
        // and the second answer.
        val request = EnrollRewardsCardCreatePinFragmentArgs.fromBundle(app.screen<EnrollRewardsCardCreatePinFragment>().requireArguments()).krsData.value
        val ids = step6.viewModel.krsSecurityQuestionsLiveData.value!!.questions!!.map { it.id }
        assertEquals(listOf(ids[0], ids[1], "London"), listOf(request["security1Id"], request["security2Id"], request["security2Answer"]))

        // The complete screen gets a LoyaltyCard with the stored number. Its message must end with
        // that number, and Done must lead to the details of the same card.
        app.openLoyalty(R.id.enrollRewardsCardCompleteFragment, EnrollRewardsCardCompleteFragmentArgs(LoyaltyCard(holder.cardNumber)).toBundle())
        val message = app.screen<EnrollRewardsCardCompleteFragment>().requireView().findViewById<TextView>(com.p97.ui.loyalty.R.id.textview_message)
        assertTrue(message.text.endsWith(holder.cardNumber!!))
        app.click("Done")
        waitUntil { app.screen<LoyaltyCardDetailsFragment>().viewModel.loyaltyCard.value?.loyaltyCardId == holder.cardNumber }
    }

    @Test
    fun `a card with its activation code is enrolled under its own number`() {
        val app = checkRewardsCard()
        app.click("I have a card")
        app.click("Card number")
        // This number leads to the activation code screen instead of step 2. After the code, the
        // stored card and the shown card must both keep this number.
        app.screen<AddRewardsCardStep1CardNumberFragment>().viewModel.submitData("6298501000000037")
        val code = app.screen<AddRewardsCardActivationCodeFragment>().viewModel
        code.codeInput.value = "135790"
        code.submitData()
        enroll(app, "1357")
        assertEquals("6298501000000037", LoyaltyDataManager(app.application).getKrsHolderInfo()!!.cardNumber)
        assertEquals("6298501000000037", shownCard(app))
    }

    @Test
    fun `the question picker lists its questions when its arguments come back from a parcel`() {
        val app = memberApp()
        val questions = listOf("1" to "What was the name of your first pet?", "2" to "In what city were you born?").map { (id, text) ->
            KrsSecurityQuestion().apply { this.id = id; question = text }
        }
        // The arguments as Android gives them back to a screen that it restores after ending the app's process.
        val parcel = Parcel.obtain()
        parcel.writeBundle(EnrollRewardsCardSelectQuestionFragmentArgs(questions.toTypedArray(), null).toBundle())
        // Rewinds the parcel so that readBundle starts at the bundle just written, not at its end.
        parcel.setDataPosition(0)
        // The test class's loader lets the bundle find the question class when it unparcels the
        // array.
        val args = parcel.readBundle(javaClass.classLoader)
        parcel.recycle()
        app.openLoyalty(R.id.enrollRewardsCardSelectQuestionFragment, args)
        val list = app.screen<EnrollRewardsCardSelectQuestionFragment>().requireView().findViewById<RecyclerView>(com.p97.ui.loyalty.R.id.recyclerView)
        // Two rows for the two questions show that arguments read back from a parcel reach the
        // list too.
        waitUntil { list.adapter?.itemCount == 2 }
    }
}
