package com.p97.ui.prompts

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.mfp.R
import com.p97.pay.PayHost
import com.p97.pay.koin
import com.p97.pay.startPayKoin
import com.p97.payments.PaymentsRepository
import com.p97.payments.paymentsModule
import com.p97.testing.waitUntil
import com.p97.ui.prompts.databinding.FragmentPromptsSelectBinding
import com.p97.ui.prompts.di.uiPromptsModule
import com.p97.ui.prompts.selection.PromptsSelectFragment
import com.p97.ui.prompts.selection.PromptsSelectFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J13: during a payment the loyalty program offers its rewards; the member picks one (or none),
 * and the choice goes back to the payment screen and into the payment's loyalty information.
 */
@RunWith(RobolectricTestRunner::class)
class J13RewardPromptsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startPayKoin(uiPromptsModule(), paymentsModule(com.p97.payments.Config("YOUR_TENANT_ID", "Northfuel")))
    }

    @After
    fun tearDown() {
        PayHost.closeAll()
        stopKoin()
    }

    private fun offered(carWash: String = ""): List<RewardPrompt> = runBlocking {
        koin<LoyaltyRepository>().getLoyaltyPrompts(
            LoyaltyPromptRequest(storeId = "1001", userPaymentSourceId = 1, outsideTransaction = true, carwashSelection = carWash, loyaltyProgramId = "fuelclub")
        ).data!!.rewardPrompts!!
    }

    private fun PayHost.rows(): RecyclerView {
        val list = ((fragment as PromptsSelectFragment).viewBinding as FragmentPromptsSelectBinding).rvContent
        waitUntil {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            list.childCount == list.adapter?.itemCount && list.childCount > 0
        }
        return list
    }

    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test
    fun `J13 the member picks the second reward, then changes to none`() {
        val prompts = offered()
        assertEquals(listOf("10 cents off a gallon", "25 cents off a gallon"), prompts.map { it.promptText })

        val host = PayHost(R.id.promoCodeFragment)
        host.nav.navigate(R.id.action_global_promptsSelectFragment, PromptsSelectFragmentArgs(prompts.toTypedArray()).toBundle())
        val caller = host.nav.previousBackStackEntry!!.savedStateHandle
        val rows = host.rows()
        assertEquals(listOf("10 cents off a gallon", "25 cents off a gallon", "None"), rows.titles())

        rows.getChildAt(1).performClick()
        waitUntil { caller.get<List<RewardPrompt>>("selectedPrompts") != null }
        val chosen = caller.get<List<RewardPrompt>>("selectedPrompts")!!
        assertEquals(listOf("fc-25c"), chosen.filter { it.isChecked }.map { it.rewardId })

        rows.getChildAt(2).performClick()
        waitUntil { caller.get<List<RewardPrompt>>("selectedPrompts")!!.none { it.isChecked } }
        assertEquals(2, caller.get<List<RewardPrompt>>("selectedPrompts")!!.size)
    }

    @Test
    fun `a chosen reward joins the payment's loyalty information, and none removes it`() {
        val prompts = offered(carWash = "WASH1")
        assertEquals(3, prompts.size)
        val payments = koin<PaymentsRepository>()
        payments.postLoyalty("fuelclub", listOf(prompts[2].copy(isChecked = true)))
        waitUntil { payments.loyaltyPassInfo.value != null }
        val info = payments.loyaltyPassInfo.value!!.loyaltyInfo.single()
        assertEquals(listOf("fc-wash"), info.rewards)
        assertEquals("rewardOnly", info.panType)

        payments.postLoyalty("fuelclub", emptyList())
        waitUntil { payments.loyaltyPassInfo.value == null }
        assertNull(payments.loyaltyPassInfo.value)
    }
}
