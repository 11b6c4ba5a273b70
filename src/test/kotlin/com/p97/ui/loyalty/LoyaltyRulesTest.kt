/*
 * Robolectric tests of the data rules the loyalty screens depend on, with Koin started before each
 * test and stopped after it. One test writes each screen's generated navigation args to a Bundle,
 * round-trips that Bundle through a Parcel, and compares what fromBundle reads back. The others
 * check PIN encryption together with the stored card holder, the placeholders of a card with
 * missing fields, and card number and PIN validation against length matchers.
 */
package com.p97.ui.loyalty

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import com.p97.common.utils.PinEncryption
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.businessobjects.LoyaltyPatternMatcher
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.request.PaytronixSecurityData
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinFragmentArgs
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardSelectQuestionFragmentArgs
import com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2FragmentArgs
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2FragmentArgs
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Rules the loyalty jobs rest on: what a screen's arguments keep when the system parcels them
 * (a saved state), the stored KRS holder and its encrypted PIN, card number lengths.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRulesTest {
    /**
     * Set in setUp from startLoyaltyKoin and used as the context of each LoyaltyDataManager.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startLoyaltyKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The bundle as it comes back from a parcel (a screen restored after the process died). */
    private fun Bundle.parceled(): Bundle {
        // The parcel comes from a pool, so recycle sits in finally to return it even when writing
        // or reading throws.
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(this)
            // Rewinds to the start, since readBundle reads from the current position, which is at
            // the end after the write.
            parcel.setDataPosition(0)
            // The class loader lets the bundle rebuild the Parcelable values inside it, and a null
            // result fails the test through !!.
            return parcel.readBundle(javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `screen arguments keep their cards, requests and questions through a parcel`() {
        val card = LoyaltyCard("7000000000000011", "Paytronix Rewards", "7000000000000011", true, "YOUR_CLIENT_ID",
            "7000000000000011", "Paytronix Rewards", "Paytronix", null, "Pat Jones", 250L)
        // Any field lost or changed in the parcel makes the restored card differ from the
        // original.
        assertEquals(card, RewardCardDetailsFragmentArgs.fromBundle(RewardCardDetailsFragmentArgs(card).toBundle().parceled()).loyaltyCard)

        val enroll = KrsEnrollRequest(hashMapOf("firstName" to "Ada", "lastName" to "Lovelace", "pin" to "2468"))
        assertEquals(enroll, EnrollRewardsCardCreatePinFragmentArgs.fromBundle(EnrollRewardsCardCreatePinFragmentArgs(enroll).toBundle().parceled()).krsData)

        val pdi = RegisterLoyaltyRequest("YOUR_CLIENT_ID", SecurityData(firstName = "Ada", lastName = "Lovelace", zipCode = "75001", phoneNumber = "2015550199"))
        assertEquals(pdi, EnrollPDICardStep2FragmentArgs.fromBundle(EnrollPDICardStep2FragmentArgs(pdi).toBundle().parceled()).request)

        val paytronix = RegisterPaytronixCardRequest("7000123412341234", PaytronixSecurityData("ada@example.com", firstName = "Ada", textOptIn = true), "YOUR_CLIENT_ID")
        assertEquals(paytronix, PaytronixRegisterCardStep2FragmentArgs.fromBundle(PaytronixRegisterCardStep2FragmentArgs(paytronix).toBundle().parceled()).request)

        // The questions are compared as id/text pairs, so the check covers those two fields only,
        // and the selected question must come back as the second one.
        val questions = listOf("1" to "What was the name of your first pet?", "2" to "In what city were you born?").map { (id, text) ->
            KrsSecurityQuestion().apply { this.id = id; question = text }
        }
        val restored = EnrollRewardsCardSelectQuestionFragmentArgs.fromBundle(
            EnrollRewardsCardSelectQuestionFragmentArgs(questions.toTypedArray(), questions[1]).toBundle().parceled()
        )
        assertEquals(questions.map { it.id to it.question }, restored.questions.map { it.id to it.question })
        assertEquals("In what city were you born?", restored.selectedQuestion!!.question)
    }

    @Test
    fun `the KRS holder is kept with its PIN encrypted, and forgotten when cleared`() {
        val encrypted = PinEncryption().encryptPin("2468")
        assertNotEquals("2468", encrypted)
        assertNotEquals("", encrypted)
        // Another instance (another screen) uses the same key pair.
        assertEquals("2468", PinEncryption().decryptPin(encrypted))
        // Text that isn't a ciphertext decrypts to an empty string instead of throwing.
        assertEquals("", PinEncryption().decryptPin("not encrypted"))

        val store = LoyaltyDataManager(app)
        store.setKrsRegistered(KrsCardHolderInfo("Smith", KRS_CARD, encrypted))
        // A fresh LoyaltyDataManager reads the holder back, so the holder is stored beyond the
        // instance that saved it.
        val holder = LoyaltyDataManager(app).getKrsHolderInfo()!!
        assertEquals(KRS_CARD, holder.cardNumber)
        assertEquals("2468", PinEncryption().decryptPin(holder.pinCode!!))
        // Passing null clears the stored holder, and a later read gives null.
        store.setKrsRegistered(null)
        assertNull(LoyaltyDataManager(app).getKrsHolderInfo())
    }

    @Test
    fun `a card without an expiration date or points balance shows placeholders`() {
        // The expiration date and points balance are null here.
        val card = ConsumerCard("7788990011223344", "Active", "PREMIUM", 40.0, null, null, "$", null, null, null)
        assertEquals("--/--", card.getFormattedExpirationDate())
        assertEquals("0.00", card.getFormattedLoyaltyPointsBalance())
    }

    @Test
    fun `a rewards card number needs the shortest length its programs accept, and a PIN four characters`() {
        // One matcher accepts 16 or 19 digits and the other 12, so 12 is the shortest length
        // accepted.
        val matchers = listOf(LoyaltyPatternMatcher(arrayOf(16, 19)), LoyaltyPatternMatcher(arrayOf(12)))
        // 8 digits is below 12, so the number is refused.
        assertFalse(RewardCardInfo("62985010").isCardNumberValid(matchers))
        // 12 digits meets the shortest length.
        assertTrue(RewardCardInfo("410012345678").isCardNumberValid(matchers))
        // With no matchers a number is refused, even one of 16 digits.
        assertFalse(RewardCardInfo(KRS_CARD).isCardNumberValid(emptyList()))
        // The Int overload checks against the single length given, 16 here.
        assertTrue(RewardCardInfo(KRS_CARD).isCardNumberValid(16))
        assertTrue(RewardCardInfo(KRS_CARD, pin = "1234").isPinValid())
        // A 3-character PIN is refused and a 4-character one is accepted.
        assertFalse(RewardCardInfo(KRS_CARD, pin = "123").isPinValid())
    }
}
