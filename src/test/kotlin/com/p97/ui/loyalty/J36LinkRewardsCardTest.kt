/*
 * Runs the rewards card linking screens along three paths and checks what each one stores or
 * emits. The first test drives the real app from the check screen's deep link: it types into
 * labelled fields and reads the view models of the screens on top. The second and third tests
 * build the view models straight from Koin with their arguments, set their inputs and wait for
 * their events. Each path first causes a refusal (a blank number, a wrong PIN, a short PIN or a
 * wrong code), then submits the accepted value. Event lists are recorded before the submission
 * they check.
 */
package com.p97.ui.loyalty

import android.net.Uri
import com.p97.loyalty.LoyaltyDataManager
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.type
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberFragment
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2Fragment
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragmentArgs
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J36: an existing rewards card is linked by its number and the holder's last name and PIN, or by
 * the phone number it is registered with; a card that was never registered asks for its
 * activation code first.
 */
@RunWith(RobolectricTestRunner::class)
class J36LinkRewardsCardTest {

    @After
    fun tearDown() {
        // Stops the global Koin context, so the next test starts with no definitions left over
        // from this one.
        stopKoin()
    }

    @Test
    fun `J36 link a card by number after an empty number and a wrong PIN`() {
        val app = memberApp()
        // The home screen's opener of this check is never called: its deep link on the main nav controller.
        app.nav.navigate(Uri.parse("p97://CheckRewardsCardExistFragment"))
        app.click("I have a card")
        app.click("Card number")
        val step1 = app.screen<AddRewardsCardStep1CardNumberFragment>().viewModel
        // A single space counts as an empty card number: the test expects the error LiveData to
        // become non-null without leaving the screen.
        step1.submitData(" ")
        waitUntil { step1.cardNumberInputError.value != null }
        app.type("Card number", KRS_CARD)
        app.click("Next")

        val step2 = app.screen<AddRewardsCardStep2Fragment>().viewModel
        waitUntil { step2.lastNameInput.value == "Driver" } // the profile's last name
        // Recorded before the wrong PIN is submitted, so any entry in it comes from that
        // submission.
        val messages = step2.showMessageEvent.record()
        app.type("Last name", "Smith")
        app.type("PIN", "9999")
        step2.submitData()
        waitUntil { messages.isNotEmpty() }
        // The refused PIN keeps the user on step 2: the current destination is still step 2, not a
        // later screen.
        assertEquals(R.id.addRewardsCardStep2Fragment, app.nav.currentDestination?.id)

        // Recorded after the refusal, so this list stays empty until the correct PIN links the
        // card.
        val linked = step2.nextStepEvent.record()
        app.type("PIN", "1234")
        step2.submitData()
        waitUntil { linked.isNotEmpty() }
        app.click("Continue")
        val details = app.screen<LoyaltyCardDetailsFragment>().viewModel
        waitUntil { details.loyaltyCard.value != null }
        assertEquals(KRS_CARD, details.loyaltyCard.value!!.loyaltyCardId)
        // The stored holder keeps the linked card number but not the PIN as typed: pinCode must
        // differ from 1234.
        val holder = LoyaltyDataManager(app.application).getKrsHolderInfo()!!
        assertEquals(KRS_CARD, holder.cardNumber)
        assertNotEquals("1234", holder.pinCode)
    }

    @Test
    fun `J36 link a card by the phone number it is registered with`() {
        startLoyaltyKoin()
        val byPhone = koin<AddRewardsCardStep1PhoneNumberViewModel>().withArgs().loaded()
        val linked = byPhone.nextStepEvent.record()
        byPhone.phoneNumberInput.value = "+1 201 555 0123"
        byPhone.lastNameInput.value = "Smith"
        // A three-digit PIN is refused locally through pinInputError. Then 1234 links the card,
        // and the single next-step event carries its id.
        byPhone.pinInput.value = "123"
        byPhone.submitData()
        waitUntil { byPhone.pinInputError.value != null }

        byPhone.pinInput.value = "1234"
        byPhone.submitData()
        waitUntil { linked.isNotEmpty() }
        assertEquals(KRS_CARD, linked.single()!!.loyaltyCardId)
    }

    @Test
    fun `a card never registered asks for its activation code, and only the right code opens enrollment`() {
        startLoyaltyKoin()
        val step1 = koin<AddRewardsCardStep1CardNumberViewModel>().withArgs()
        // The activation event carries the value that becomes the activation code screen's
        // argument below.
        val activation = step1.activationStepEvent.record()
        step1.submitData("6298501000000029")
        waitUntil { activation.isNotEmpty() }

        val code = koin<AddRewardsCardActivationCodeViewModel>()
            .withArgs(AddRewardsCardActivationCodeFragmentArgs(activation.single()).toBundle())
        val wrong = code.showMessageEvent.record()
        val enroll = code.enrollRewardCardEvent.record()
        // 111111 is refused with a message. 246810 emits one enroll event, which pairs the card
        // number with the code.
        code.codeInput.value = "111111"
        code.submitData()
        waitUntil { wrong.isNotEmpty() }
        code.codeInput.value = "246810"
        code.submitData()
        waitUntil { enroll.isNotEmpty() }
        assertEquals("6298501000000029" to "246810", enroll.single())
    }
}
