package com.p97.ui.loyalty

import android.app.Application
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2FragmentArgs
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinFragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1FragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2FragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep2ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3FragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4FragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5FragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J37: the KRS enrollment wizard (name, birthday, address, contact, two security questions, PIN
 * twice) registers a new rewards card, or a card with its activation code, and links it.
 */
@RunWith(RobolectricTestRunner::class)
class J37EnrollRewardsCardTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startLoyaltyKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Steps 1 to 5, each refusing an empty or wrong field first; returns the request for the PIN step. */
    private fun fillSteps(step1Args: EnrollRewardsCardStep1FragmentArgs): KrsEnrollRequest {
        val step1 = koin<EnrollRewardsCardStep1ViewModel>().withArgs(step1Args.toBundle()).loaded()
        assertTrue(step1.prefixes.value!!.isNotEmpty())
        val named = step1.nextStepEvent.record()
        step1.submitData()
        step1.prefixInputError.awaitText()
        step1.prefixInput.value = step1.prefixes.value!!.first()
        step1.firstNameInput.value = "Ada"
        step1.lastNameInput.value = "Lovelace"
        step1.submitData()
        val request = named.awaitSingle()

        val step2 = koin<EnrollRewardsCardStep2ViewModel>().withArgs(EnrollRewardsCardStep2FragmentArgs(request).toBundle())
        val born = step2.nextStepEvent.record()
        val now = Calendar.getInstance()
        step2.setDateOfBirth(now.get(Calendar.YEAR) - 17, 0, 1)
        step2.submitData()
        step2.birthdayInputError.awaitText()
        assertTrue(born.isEmpty())
        step2.setDateOfBirth(1990, 0, 5)
        step2.submitData()
        assertEquals("01-05-1990", born.awaitSingle().value["birthdate"])

        val step3 = koin<EnrollRewardsCardStep3ViewModel>().withArgs(EnrollRewardsCardStep3FragmentArgs(request).toBundle())
        waitUntil { step3.states.value != null }
        assertTrue("Texas" in step3.states.value!!)
        val addressed = step3.nextStepEvent.record()
        step3.submitData()
        step3.addressInputError.awaitText()
        step3.addressInput.value = "1 Main Street"
        step3.cityInput.value = "Austin"
        step3.stateInput.value = "Texas"
        step3.zipCodeInput.value = "73301"
        step3.submitData()
        assertEquals("United States", addressed.awaitSingle().value["country"])

        val step4 = koin<EnrollRewardsCardStep4ViewModel>().withArgs(EnrollRewardsCardStep4FragmentArgs(request).toBundle()).loaded()
        val contacted = step4.nextStepEvent.record()
        step4.emailInput.value = "ada@"
        step4.phoneNumberInput.value = "+1 201 555 0188"
        step4.submitData()
        step4.emailInputError.awaitText()
        step4.emailInput.value = "ada@example.com"
        step4.submitData()
        assertEquals("2015550188", contacted.awaitSingle().value["phone"])

        val step5 = koin<EnrollRewardsCardStep5ViewModel>().withArgs(EnrollRewardsCardStep5FragmentArgs(request).toBundle()).loaded()
        val picker1 = step5.selectQuestion1Event.record()
        val picker2 = step5.selectQuestion2Event.record()
        val secured = step5.nextStepEvent.record()
        step5.selectQuestion1()
        val first = picker1.awaitSingle().questions.first()
        step5.setSelectedQuestion(first)
        settle()
        step5.selectQuestion2()
        val others = picker2.awaitSingle().questions
        assertFalse(others.any { it.id == first.id })
        step5.setSelectedQuestion(others.first())
        settle()
        step5.answer1Input.value = "Rex"
        step5.submitData()
        step5.answer2InputError.awaitText()
        assertTrue(secured.isEmpty())
        step5.answer2Input.value = "London"
        step5.submitData()
        return secured.awaitSingle().also {
            assertEquals(first.id, it.value["security1Id"])
            assertEquals(others.first().id, it.value["security2Id"])
        }
    }

    /** The PIN step: a short PIN, then a confirmation that differs, then the PIN twice. */
    private fun createPin(request: KrsEnrollRequest, pin: String): com.p97.loyalty.data.network.response.LoyaltyCard? {
        val create = koin<EnrollRewardsCardCreatePinViewModel>().withArgs(EnrollRewardsCardCreatePinFragmentArgs(request).toBundle())
        val done = create.nextStepEvent.record()
        create.currentPinInput.value = "12"
        create.submitData()
        settle()
        assertEquals(EnrollRewardsCardCreatePinViewModel.Steps.ENTER, create.currentStepLiveData.value)
        create.currentPinInput.value = pin
        create.submitData()
        settle()
        assertEquals(EnrollRewardsCardCreatePinViewModel.Steps.CONFIRM, create.currentStepLiveData.value)
        create.currentPinInput.value = "0000"
        create.submitData()
        settle()
        assertEquals(EnrollRewardsCardCreatePinViewModel.Steps.ENTER, create.currentStepLiveData.value)
        create.pinInputError.awaitText()
        create.currentPinInput.value = pin
        create.submitData()
        settle()
        create.currentPinInput.value = pin
        create.submitData()
        settle()
        waitUntil { done.isNotEmpty() }
        return done.single()
    }

    @Test
    fun `J37 enroll a new rewards card, then link it again with its last name and PIN`() {
        val card = createPin(fillSteps(EnrollRewardsCardStep1FragmentArgs()), "2468")!!
        val number = card.loyaltyCardId!!
        assertTrue(number.startsWith("629850"))
        val holder = LoyaltyDataManager(app).getKrsHolderInfo()!!
        assertEquals(number, holder.cardNumber)
        assertNotEquals("2468", holder.pinCode)

        // The new card opens with the name and PIN chosen during enrollment.
        val link = koin<AddRewardsCardStep2ViewModel>()
            .withArgs(AddRewardsCardStep2FragmentArgs(RewardCardInfo(number)).toBundle()).loaded()
        val linked = link.nextStepEvent.record()
        link.lastNameInput.value = "Lovelace"
        link.pinInput.value = "2468"
        link.submitData()
        waitUntil { linked.isNotEmpty() }
        assertEquals(number, linked.single()!!.loyaltyCardId)
    }

    @Test
    fun `a card with its activation code is enrolled under its own number`() {
        val card = createPin(fillSteps(EnrollRewardsCardStep1FragmentArgs("6298501000000037", "135790")), "1357")
        assertEquals("6298501000000037", card!!.loyaltyCardId)
        assertEquals("6298501000000037", LoyaltyDataManager(app).getKrsHolderInfo()!!.cardNumber)
    }
}
