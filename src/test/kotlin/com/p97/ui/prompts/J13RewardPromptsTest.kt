/*
 * Exercises reward prompts from three sides: the app's screens while paying inside or at the pump,
 * the PaymentsRepository's loyaltyPassInfo that carries chosen rewards into the payment, and the
 * PromptsAdapter on its own. The helpers fetch the offered prompts through LoyaltyRepository, lay
 * out the prompts list so its rows exist, read the answers the server stored, and open the rewards
 * row from the pay-inside screen. Most tests put a driver and card on the server before launching
 * a deep link, then follow the choice back to the payment screen and the repository. tearDown
 * stops Koin after each test.
 */
package com.p97.ui.prompts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.pay.SERVER
import com.p97.pay.addPreferredCard
import com.p97.pay.post
import com.p97.pay.purchases
import com.p97.pay.signedInDriver
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.layOut
import com.p97.testing.listShowing
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.tap
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.PayAtPumpFragmentDirections
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.ui.payinside.PayInsideFragment
import com.p97.ui.payinside.databinding.FragmentPayInsideBinding
import com.p97.pay.koin
import com.p97.pay.startPayKoin
import com.p97.payments.PaymentsRepository
import com.p97.payments.paymentsModule
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.ui.prompts.databinding.FragmentPromptsSelectBinding
import com.p97.ui.prompts.di.uiPromptsModule
import com.p97.ui.prompts.selection.PromptsSelectFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J13: during a payment the loyalty programs of the member's cards offer their rewards. Paying
 * inside, the member opens them from the payment's rewards row and declines them, and the answers
 * reach the loyalty server; then picks one, which the row counts and the purchase carries. At the
 * pump the member picks one, then none, and the choice goes back
 * to the payment screen and into the payment's loyalty information; the pay-at-pump configuration
 * (Application: PayAtPumpUiConfig leaves rewardPromptsSupports false) shows no rewards row at the
 * pump, so the pay graph's global action opens them there.
 */
@RunWith(RobolectricTestRunner::class)
class J13RewardPromptsTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Asks the loyalty repository for the prompts of store 1001 and the fuelclub program with
     * payment source 1; the !! calls throw if the reply has no data or no prompt list. With
     * carWash "WASH1", three prompts come back, as a later test asserts.
     */
    private fun offered(carWash: String = ""): List<RewardPrompt> = runBlocking {
        koin<LoyaltyRepository>().getLoyaltyPrompts(
            LoyaltyPromptRequest(storeId = "1001", userPaymentSourceId = 1, outsideTransaction = true, carwashSelection = carWash, loyaltyProgramId = "fuelclub")
        ).data!!.rewardPrompts!!
    }

    /**
     * Waits until the adapter has rows, then measures the list 1080 px wide and at most 4000 px
     * tall and lays it out, because child views exist only after layout.
     */
    private fun PromptsSelectFragment.rows(): RecyclerView {
        val list = (viewBinding as FragmentPromptsSelectBinding).rvContent
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    /** What [user] answered to the prompts at the backend stand-in, one map per loyalty transaction. */
    private fun answers(user: String): List<Map<String, String>> = OkHttpClient().newCall(
        Request.Builder().url(SERVER + "stub/prompts/selections").header("Authorization", user).build()
    ).execute().use { reply ->
        JsonParser.parseString(reply.body!!.string()).asJsonObject.entrySet().map { (_, answers) ->
            answers.asJsonObject.entrySet().associate { (reward, answer) -> reward to answer.asString }
        }
    }

    /**
     * Reads the tv_title of each attached child only, so rows() must have laid the list out first.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /** Gives [user] a card and a rewards card, opens paying inside at station 1002 and taps its rewards row. */
    private fun openRewardsPayingInside(user: String): MainActivity {
        addPreferredCard(user, "Visa", "1881")
        post(user, "v5/loyalty/card", """{"loyaltyCardId":"410000000001"}""")
        val app = launchApp("p97://stations/1002/payinside?shouldReset=true")
        val binding = app.screen<PayInsideFragment>().viewBinding as FragmentPayInsideBinding
        waitUntil { binding.rewardsContainer.isShown }
        binding.root.tap(app.getString(R.string.pzv5_rewards_title))
        return app
    }

    @Test
    fun `J13 paying inside, the member declines their card's rewards, then picks one and the purchase carries it`() {
        val user = signedInDriver()
        val app = openRewardsPayingInside(user)
        // The rewards screen opened from pay inside is the walletui PromptsSelectFragment, not the
        // imported one that the pump tests use.
        app.screen<com.p97.walletui.rewards.promts.selection.PromptsSelectFragment>()
        assertTrue(app.window.decorView.textView(app.getString(R.string.pzv5_rewards_title)) != null)
        app.click("25 cents off a gallon")
        // Backing out after ticking a reward offers the don't-add choice. Declining stores N for
        // both offered rewards, including the ticked one, as a single transaction's answers.
        app.onBackPressedDispatcher.onBackPressed()
        app.click(app.getString(R.string.pzv5_dont_add_rewards_button_text))
        waitUntil { app.nav.currentDestination?.id == R.id.payInsideFragment }
        assertEquals(listOf(mapOf("fc-10c" to "N", "fc-25c" to "N")), answers(user))

        (app.screen<PayInsideFragment>().viewBinding as FragmentPayInsideBinding).root.tap(app.getString(R.string.pzv5_rewards_title))
        app.click("25 cents off a gallon")
        // Applying the ticked reward returns to pay inside, where the rewards row counts one
        // reward.
        app.click(app.getString(R.string.pzv5_prompts_apply))
        val back = app.screen<PayInsideFragment>().viewBinding as FragmentPayInsideBinding
        waitUntil { back.tvRewardsSelected.text == "1 Reward" }
        back.buttonContinue.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val transactionId = app.nav.currentBackStackEntry?.arguments?.getString("transactionId")
        val purchase = purchases(user).first { it["transactionId"].asString == transactionId }
        // The purchase's passthrough information has a single loyalty entry whose rewards array
        // holds only the applied id.
        assertEquals("[\"fc-25c\"]", purchase["loyaltyPassthroughInformation"].asJsonObject["loyaltyInfo"].asJsonArray.single().asJsonObject["rewards"].toString())
    }

    @Test
    fun `paying inside, the member applies a reward, then skips the rewards and the payment carries none`() {
        val user = signedInDriver()
        val app = openRewardsPayingInside(user)
        app.click("25 cents off a gallon")
        app.click(app.getString(R.string.pzv5_prompts_apply))
        val applied = app.screen<PayInsideFragment>().viewBinding as FragmentPayInsideBinding
        waitUntil { applied.tvRewardsSelected.text == "1 Reward" }
        applied.root.tap(app.getString(R.string.pzv5_rewards_title))
        // Skipping after an applied reward resets the row to none and clears the repository's
        // loyaltyPassInfo.
        app.click(app.getString(R.string.pzv5_prompts_skip))
        val skipped = app.screen<PayInsideFragment>().viewBinding as FragmentPayInsideBinding
        waitUntil { skipped.tvRewardsSelected.text == app.getString(R.string.pzv5_none) }
        waitUntil { koin<PaymentsRepository>().loyaltyPassInfo.value == null }
    }

    @Test
    fun `the member picks the second reward at the pump, then changes to none`() {
        val user = signedInDriver()
        addPreferredCard(user, "Visa", "4242")
        val app = launchApp("p97://stations/1001/payatpump?shouldReset=true")
        val pump = app.screen<PayAtPumpFragment>()
        waitUntil { pump.viewModel.selectedWallet.value != null }
        val prompts = offered()
        // The fetched prompts are passed as an array argument. The list shows a None row after
        // them, so the two offered rewards appear as three titles.
        app.nav.navigate(PayAtPumpFragmentDirections.actionGlobalPromptsSelectFragment(prompts.toTypedArray()))
        val rows = app.screen<PromptsSelectFragment>().rows()
        assertEquals(listOf("10 cents off a gallon", "25 cents off a gallon", "None"), rows.titles())

        // Taken before the click: the previous entry is the pump screen, and the list writes its
        // choice under selectedPrompts in that entry's saved state.
        val caller = app.nav.previousBackStackEntry!!.savedStateHandle
        // Row 1 is the 25-cent reward; once the choice is written, the test pops the list itself.
        rows.getChildAt(1).performClick()
        waitUntil { caller.contains("selectedPrompts") }
        app.nav.popBackStack()
        val binding = app.screen<PayAtPumpFragment>().viewBinding as FragmentPayAtPumpBinding
        waitUntil { binding.rewardsContainer.isShown && binding.tvRewardsSubtitle.text == "25 cents off a gallon" }
        val payments = koin<PaymentsRepository>()
        waitUntil { payments.loyaltyPassInfo.value != null }
        // The repository now holds one loyalty entry with just that reward's id.
        assertEquals(listOf("fc-25c"), payments.loyaltyPassInfo.value!!.loyaltyInfo.single().rewards)

        // Reopens the list with the prompts the pump view model keeps. Row 2, None, clears the
        // choice: the row reads none and loyaltyPassInfo returns to null.
        app.nav.navigate(PayAtPumpFragmentDirections.actionGlobalPromptsSelectFragment(pump.viewModel.rewardPrompts.value!!.toTypedArray()))
        app.screen<PromptsSelectFragment>().rows().getChildAt(2).performClick()
        waitUntil { caller.contains("selectedPrompts") }
        app.nav.popBackStack()
        val back = app.screen<PayAtPumpFragment>().viewBinding as FragmentPayAtPumpBinding
        waitUntil { back.tvRewardsSelected.text == app.getString(R.string.pzv5_none) }
        waitUntil { payments.loyaltyPassInfo.value == null }
    }

    @Test
    fun `a chosen reward joins the payment's loyalty information, and none removes it`() {
        // Starts Koin with the prompts UI module and a payments module only, so PaymentsRepository
        // is driven without any screen.
        startPayKoin(uiPromptsModule(), paymentsModule(com.p97.payments.Config("YOUR_TENANT_ID", "Northfuel")))
        val prompts = offered(carWash = "WASH1")
        assertEquals(3, prompts.size)
        val payments = koin<PaymentsRepository>()
        // postLoyalty takes the program id and the checked prompts. The third prompt, checked,
        // becomes a single loyalty entry with rewards fc-wash and panType rewardOnly.
        payments.postLoyalty("fuelclub", listOf(prompts[2].copy(isChecked = true)))
        waitUntil { payments.loyaltyPassInfo.value != null }
        val info = payments.loyaltyPassInfo.value!!.loyaltyInfo.single()
        assertEquals(listOf("fc-wash"), info.rewards)
        assertEquals("rewardOnly", info.panType)

        // An empty list removes the loyalty information rather than leaving an entry with no
        // rewards.
        payments.postLoyalty("fuelclub", emptyList())
        waitUntil { payments.loyaltyPassInfo.value == null }
        assertNull(payments.loyaltyPassInfo.value)
    }

    @Test
    fun `J13 a shorter prompt list handed to the rewards list while it shows rows keeps the rows bound until it is diffed`() {
        // The adapter starts empty with a click handler that does nothing; listShowing attaches it
        // to a list.
        val adapter = com.p97.walletui.rewards.promts.selection.adapter.PromptsAdapter(emptyList()) {}
        val list = listShowing(adapter)
        // Three prompts, r1 to r3, titled Reward 1 to Reward 3; each row renders as a plain
        // TextView, as the cast below relies on.
        val prompts = (1..3).map { RewardPrompt("r$it", "fuelclub", "Reward $it", null, it, actionType = "discount") }
        adapter.submitList(prompts)
        list.layOut()
        // the shorter list is diffed off the main thread; the rows are rebound before it lands
        adapter.submitList(prompts.take(1))
        // notifyDataSetChanged makes the list rebind its rows while the adapter still reports the
        // three old items, before the one-item diff is applied.
        adapter.notifyDataSetChanged()
        list.layOut()
        waitUntil { adapter.itemCount == 1 }
        list.layOut()
        // Once the diff lands, a fresh layout must show exactly one row, the first reward.
        assertEquals(listOf("Reward 1"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }
}
