/*
 * Tests the linked rewards card screens together with the loyalty library's view models, a paging
 * source and an adapter. The main test links a card through the repository before launching the
 * app and opens the card from More. It waits until both clubs and savings are present, checks that
 * the barcode and tabs are drawn, follows the History tab to a transaction's details, and opens
 * the reward details destination directly. Each of the other tests checks one piece alone: loading
 * stopping for a member without a card, the amount spent of a transaction without rewards, history
 * paging, and the adapter replacing its rows.
 */
package com.p97.ui.loyalty

import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.data.network.data.IrvingLoyaltyTransactionsPagingSource
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.RewardDetailResponse
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.assertRowsApart
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.signInMember
import com.p97.testing.tab
import com.p97.testing.layOut
import com.p97.testing.listShowing
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel
import com.p97.ui.loyalty.carddetails.RewardHistoryItem
import com.p97.ui.loyalty.carddetails.RewardsHistoryAdapter
import com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsFragment
import com.p97.ui.loyalty.model.RewardClubsListItem
import com.p97.ui.loyalty.model.toUIModel
import com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsFragment
import com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J35: the status of the linked rewards card (balance, clubs in progress and available) and the
 * details of one transaction of its history, opened from its row.
 */
@RunWith(RobolectricTestRunner::class)
class J35RewardsCardStatusTest {

    /**
     * Links KRS_CARD through verifyPinCode with a PIN and surname. The paging test calls it too,
     * so its source has a linked card to read.
     */
    private fun linkCard() = runBlocking { koin<LoyaltyRepository>().verifyPinCode(VerifyPinCodeRequestData(KRS_CARD, "1234", "Smith")) }

    @After
    fun tearDown() {
        // Stopping Koin after each test lets the next test start its own container.
        stopKoin()
    }

    @Test
    fun `J35 the card's balance, its active and available clubs, and a transaction's details`() {
        signInMember()
        // The card is linked before launchApp, so the details screen can find it on its first
        // load.
        linkCard()
        val app = launchApp()
        app.tab(com.p97.mfp.R.id.moreFragment)
        app.screen<MoreFragment>().viewModel.showLoyalty() // the More screen's rewards card row
        val details = app.screen<LoyaltyCardDetailsFragment>().viewModel
        // Recording starts before the wait, so the values read after it include those emitted
        // while loading; the last one is the club list checked below.
        val clubs = details.rewardsProgressLiveData.record()
        waitUntil { clubs.isNotEmpty() && details.savingLiveData.value != null }
        assertEquals(KRS_CARD, details.loyaltyCard.value!!.loyaltyCardId)
        val barcode = app.screen<LoyaltyCardDetailsFragment>().requireView().findViewById<ViewGroup>(com.p97.mfp.R.id.ll_barcode).getChildAt(0) as ImageView
        // An intrinsic height of at least 40 is taken as a drawn barcode; a missing drawable
        // counts as 0.
        waitUntil { (barcode.drawable?.intrinsicHeight ?: 0) >= 40 } // drawn a barcode's height
        assertTrue(app.window.decorView.textView("History")!!.height > 0) // the tabs show under the toolbar

        val items = clubs.last()
        // Of the four items, two are RewardItems, checked below; the rest are other item types.
        assertEquals(4, items.size)
        val rewards = items.filterIsInstance<RewardClubsListItem.RewardItem>().map { it.reward }
        assertEquals(listOf("12/20 gallons", "0/6 dollars"), rewards.map { it.requirementText })
        // 12 of 20 gallons is 60 percent, the first reward's progress.
        assertEquals(60, rewards.first().progressPercentage)

        // the History tab's row of a reward issued opens its details
        app.click("History")
        // its rows one under another, each with its texts apart, and no empty state over them
        val history = app.screen<LoyaltyCardDetailsFragment>().requireView().findViewById<RecyclerView>(com.p97.mfp.R.id.rv_history)
        waitUntil { history.childCount >= 2 }
        assertRowsApart(history)
        assertNotNull(history.textView("12/20/2024")) // the server's date, as the row reads it
        assertNull(app.window.decorView.textView("No rewards history yet"))
        app.click("Irving Oil #100")
        val transaction = app.screen<LoyaltyRewardHistoryDetailsFragment>().viewModel
        waitUntil { transaction.transactionDetails.value != null }
        assertEquals("Irving Oil #100", transaction.transactionDetails.value!!.storeName)
        assertEquals("#9001", transaction.transactionDetails.value!!.referenceId)
        assertEquals("12/20/2024", transaction.transactionDetails.value!!.formattedDate)

        // The reward details screen (nothing leads to it, so at its destination) shows the card's transaction.
        app.openLoyalty(com.p97.mfp.R.id.rewardDetailsFragment, RewardDetailsFragmentArgs("9001", "Issuance").toBundle())
        val reward = app.screen<RewardDetailsFragment>()
        waitUntil { reward.viewBinding.siteName.text.toString() == "Irving Oil #100" }
        assertEquals("#9001", reward.viewBinding.referenceIdValue.text.toString())
        assertTrue(reward.viewBinding.amountSpentValue.bottom < reward.requireView().height) // its dividers are lines, not gaps
    }

    @Test
    fun `J35 the status of a member without a card stops loading`() {
        startLoyaltyKoin()
        // No card is linked in this test, so loadCard runs for a member without one.
        val details = koin<LoyaltyCardDetailsViewModel>().withArgs()
        val loads = details.loading.record()
        details.loadCard()
        // Loading must have turned true at some point and ended false, so a flag that never went
        // true does not pass.
        waitUntil { true in loads && loads.last() == false }
    }

    @Test
    fun `J35 a transaction without rewards shows its amount spent`() {
        // A transactionAmount of 42.5 reads as $42.50, with two decimals, when false is passed to
        // toUIModel.
        assertEquals("$42.50", RewardDetailResponse.TransactionDetail(referenceId = 9005, transactionAmount = 42.5f).toUIModel(false).amountSpent)
    }

    @Test
    fun `the history pages until the server has no more records`() = runBlocking {
        startLoyaltyKoin()
        linkCard()
        // Page size 3 is used over the four history records the server returns.
        val source = IrvingLoyaltyTransactionsPagingSource(KRS_CARD, 3, koin())
        // A refresh with a null key loads the first page: 9001 to 9003, with no previous key and a
        // next key of 2.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("9001", "9002", "9003"), first.data.map { it.referenceId.toString() })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        // Appending page 2 returns the one record left, 9004, and its null nextKey ends paging.
        val second = source.load(PagingSource.LoadParams.Append(2, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("9004"), second.data.map { it.referenceId.toString() })
        assertNull(second.nextKey)
    }

    @Test
    fun `the history list shows the entries given to it after it is shown`() {
        val adapter = RewardsHistoryAdapter {}
        val list = listShowing(adapter)
        // The data is set once after the list is attached and laid out, then set again. Row 0 must
        // then show the second entry, so the adapter replaces its rows rather than keeping the
        // first ones.
        adapter.setData(listOf(RewardHistoryItem(9001, "Fuel purchase", "May 2", "$40.00")))
        list.layOut()
        adapter.setData(listOf(RewardHistoryItem(9002, "Car wash", "May 3", "$12.00")))
        list.layOut()
        val row = list.findViewHolderForAdapterPosition(0) as RewardsHistoryAdapter.RewardHistoryHolder
        assertEquals("Car wash", row.binding.title.text.toString())
    }
}
