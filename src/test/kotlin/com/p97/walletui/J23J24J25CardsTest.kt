package com.p97.walletui

import androidx.lifecycle.SavedStateHandle
import com.p97.core.navigation.IFleetPromptsNavigator
import com.p97.testing.waitUntil
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.response.CapstoneFleetCardPrompt
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addfleetcard.AddFleetCardViewModel
import com.p97.walletui.carddetails.CardDetailsViewModel
import com.p97.walletui.carddetails.edit.EditCardEvent
import com.p97.walletui.carddetails.edit.EditCardViewModel
import com.p97.walletui.nickname.CardNicknameViewModel
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * J23: a saved card is renamed, its expiry updated and it is removed; J24: fleet cards are added;
 * J25: prepaid gift cards are added and show their balance.
 */
@RunWith(RobolectricTestRunner::class)
class J23J24J25CardsTest {

    @Before
    fun setUp() {
        startWalletuiKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun cards(provider: String): List<Wallet> = runBlocking {
        GlobalContext.get().get<WalletsRepository>().getWallets(false).data!!.wallets
            .first { it.fundingProviderName == provider }.wallets
    }

    private fun addCard(number: String): Int = runBlocking {
        GlobalContext.get().get<WalletsRepository>().startAddCardFlow(CardData(number, "1229", "123", "12345"), "p97token")
            .data!!.userPaymentSourceId!!
    }

    @Test
    fun `J23 a card is renamed, its expiry updated after an empty one is refused, and it is removed`() {
        val work = addCard("4111111111111111")
        val home = addCard("5500000000000004")

        val nickname = make<CardNicknameViewModel>(null as Wallet?, work).withArgs()
        val loaded = nickname.wallet.record()
        waitUntil { loaded.isNotEmpty() }
        val left = nickname.leaveScreenEvent.record()
        nickname.saveCardName("Work card")
        waitUntil { left.isNotEmpty() }
        assertEquals(listOf("Work card", null), cards("p97token").map { it.nickName })

        val edit = make<EditCardViewModel>(SavedStateHandle(mapOf("userPaymentSourceId" to home, "lastFour" to "0004")))
        edit.obtainEvent(EditCardEvent.CvvChanged("456"))
        edit.obtainEvent(EditCardEvent.ZipCodeChanged("54321"))
        edit.obtainEvent(EditCardEvent.EditWallet)
        waitUntil { edit.viewState.value.isExpDateFieldEmpty }
        edit.obtainEvent(EditCardEvent.ExpiryDateChanged("0131"))
        edit.obtainEvent(EditCardEvent.EditWallet)
        waitUntil { cards("p97token").first { it.userPaymentSourceId == home }.getFormattedExpirationDate() == "01/31" }
        assertEquals(null, edit.baseState.value.error)

        val details = make<CardDetailsViewModel>(null as Wallet?, work).withArgs()
        val closed = details.leaveScreenEvent.record()
        waitUntil { details.wallet.value != null }
        details.deleteCard()
        waitUntil { closed.isNotEmpty() }
        assertEquals(listOf(home), cards("p97token").map { it.userPaymentSourceId })
    }

    @Test
    fun `J24 fleet cards are added one after another and an empty number is refused`() {
        loadKoinModules(module {
            single<IFleetPromptsNavigator> {
                object : IFleetPromptsNavigator {
                    override fun navigateToFleetPrompts(prompts: List<CapstoneFleetCardPrompt>, onResult: (List<CapstoneFleetPromptData>) -> Unit) =
                        error("these cards ask no prompts")
                }
            }
        })
        val opened = mutableListOf<Int>()
        for (number in listOf("7088 8500 0000 0001", "7088 8500 0000 0019")) {
            val fleet = make<AddFleetCardViewModel>().withArgs()
            val details = fleet.openCardDetails.record()
            fleet.onCardNumberChanged(number)
            fleet.addCard()
            waitUntil { details.isNotEmpty() }
            opened += details.single()
        }
        assertEquals(opened, cards("p97Fleet").map { it.userPaymentSourceId })
        assertEquals(listOf("0001", "0019"), cards("p97Fleet").map { it.lastFour })

        val empty = make<AddFleetCardViewModel>().withArgs()
        val errors = empty.error.record()
        empty.onCardNumberChanged("")
        empty.addCard()
        waitUntil { errors.isNotEmpty() }
        assertEquals(2, cards("p97Fleet").size)
    }

    @Test
    fun `J24 a Capstone card asks its prompts again when the driver id is not a number`() {
        val answers = ArrayDeque(listOf(mapOf("Driver ID" to "D-12", "Vehicle" to "Truck 7"), mapOf("Driver ID" to "4711", "Vehicle" to "Truck 7")))
        val asked = mutableListOf<List<String>>()
        loadKoinModules(module {
            single<IFleetPromptsNavigator> {
                object : IFleetPromptsNavigator {
                    override fun navigateToFleetPrompts(prompts: List<CapstoneFleetCardPrompt>, onResult: (List<CapstoneFleetPromptData>) -> Unit) {
                        asked += prompts.map { it.promptText }
                        val given = answers.removeFirst()
                        onResult(prompts.map { CapstoneFleetPromptData(it.promptText, given.getValue(it.promptText)) })
                    }
                }
            }
        })
        val fleet = make<AddFleetCardViewModel>().withArgs()
        val prompts = fleet.openPrompts.record()
        val details = fleet.openCardDetails.record()
        fleet.onCardNumberChanged("7071 0000 0000 0007")
        fleet.addCard()
        waitUntil { prompts.size == 1 }
        fleet.onShowFleetPrompts(prompts[0])
        waitUntil { prompts.size == 2 }
        fleet.onShowFleetPrompts(prompts[1])
        waitUntil { details.isNotEmpty() }
        assertEquals(listOf(listOf("Driver ID", "Vehicle"), listOf("Driver ID", "Vehicle")), asked)
        assertEquals(details, cards("p97Fleet").map { it.userPaymentSourceId })
    }

    @Test
    fun `J25 gift cards are added and show their balance, a short number is refused`() {
        val added = mutableListOf<Int?>()
        for (number in listOf("6006 4910 0000 0017 123", "6006 4910 0000 0025 456")) {
            val add = make<AddGiftCardViewModel>().withArgs()
            val opened = add.openCardDetailsEvent.record()
            add.addCard(number, "", "1234")
            waitUntil { opened.isNotEmpty() }
            added += opened.single()
        }
        val short = make<AddGiftCardViewModel>().withArgs()
        val errors = short.error.record()
        short.addCard("6006", "", "1234")
        waitUntil { errors.isNotEmpty() }

        val gifts = cards("prepaid_closed_loop")
        assertEquals(added, gifts.map { it.userPaymentSourceId })
        val details = make<GiftCardDetailsViewModel>().withArgs()
        val shown = details.updatedWallet.record()
        details.getPrePaidCardInfo(gifts[1])
        waitUntil { shown.isNotEmpty() }
        assertTrue(shown.single().mainDisplayText!!.startsWith("$"))
    }
}
