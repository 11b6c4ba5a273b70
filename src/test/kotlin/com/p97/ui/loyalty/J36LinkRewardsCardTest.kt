package com.p97.ui.loyalty

import android.app.Application
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragmentArgs
import com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2FragmentArgs
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startLoyaltyKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J36 link a card by number after an empty number and a wrong PIN`() {
        val step1 = koin<AddRewardsCardStep1CardNumberViewModel>().withArgs()
        val next = step1.nextStepEvent.record()
        step1.submitData(" ")
        waitUntil { step1.cardNumberInputError.value != null }
        assertTrue(next.isEmpty())

        step1.submitData(KRS_CARD)
        waitUntil { next.isNotEmpty() }
        val info: RewardCardInfo = next.single()

        val step2 = koin<AddRewardsCardStep2ViewModel>().withArgs(AddRewardsCardStep2FragmentArgs(info).toBundle()).loaded()
        val messages = step2.showMessageEvent.record()
        val linked = step2.nextStepEvent.record()
        step2.lastNameInput.value = "Smith"
        step2.pinInput.value = "9999"
        step2.submitData()
        waitUntil { messages.isNotEmpty() }
        assertTrue(linked.isEmpty())

        step2.pinInput.value = "1234"
        step2.submitData()
        waitUntil { linked.isNotEmpty() }
        assertEquals(KRS_CARD, linked.single()!!.loyaltyCardId)
        val holder = LoyaltyDataManager(app).getKrsHolderInfo()!!
        assertEquals(KRS_CARD, holder.cardNumber)
        assertNotEquals("1234", holder.pinCode)
    }

    @Test
    fun `J36 link a card by the phone number it is registered with`() {
        val byPhone = koin<AddRewardsCardStep1PhoneNumberViewModel>().withArgs().loaded()
        val linked = byPhone.nextStepEvent.record()
        byPhone.phoneNumberInput.value = "+1 201 555 0123"
        byPhone.lastNameInput.value = "Smith"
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
        val step1 = koin<AddRewardsCardStep1CardNumberViewModel>().withArgs()
        val activation = step1.activationStepEvent.record()
        step1.submitData("6298501000000029")
        waitUntil { activation.isNotEmpty() }

        val code = koin<AddRewardsCardActivationCodeViewModel>()
            .withArgs(AddRewardsCardActivationCodeFragmentArgs(activation.single()).toBundle())
        val wrong = code.showMessageEvent.record()
        val enroll = code.enrollRewardCardEvent.record()
        code.codeInput.value = "111111"
        code.submitData()
        waitUntil { wrong.isNotEmpty() }
        code.codeInput.value = "246810"
        code.submitData()
        waitUntil { enroll.isNotEmpty() }
        assertEquals("6298501000000029" to "246810", enroll.single())
    }
}
