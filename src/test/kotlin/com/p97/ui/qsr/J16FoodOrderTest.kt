/*
 * Walks a food order through the QSR screens. The store's details are stored on the device, the
 * menu deep link opens, taps on product rows fill the cart, and the cart screen places the order
 * with the driver's card. The helpers lay out a RecyclerView so a row's view holder exists, and
 * they let the main looper run between taps so each cart change is applied before the next. The
 * order screen's view model then tracks the order from submitted to complete, after which the cart
 * is empty.
 */
package com.p97.ui.qsr

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.R
import com.p97.pay.addPreferredCard
import com.p97.pay.koin
import com.p97.pay.screen
import com.p97.pay.signedInDriver
import com.p97.qsr.network.response.OrderStatus
import com.p97.qsr.QSRRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.testing.launchApp
import com.p97.testing.waitUntil
import com.p97.ui.qsr.databinding.FragmentPlaceOrderBinding
import com.p97.ui.qsr.databinding.FragmentQsrMenusBinding
import com.p97.ui.qsr.databinding.FragmentQsrOrderBinding
import com.p97.ui.qsr.databinding.FragmentQsrProductsBinding
import com.p97.ui.qsr.menu.QSRMenusFragment
import com.p97.ui.qsr.menu.QSRProductsFragment
import com.p97.ui.qsr.order.QSROrderFragment
import com.p97.ui.qsr.placeorder.PlaceOrderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J16: from the store's food menu a signed-in driver adds two coffees and a tea, takes the tea out again (its
 * minus at zero does nothing), places the order with their card, sees the store to pick it up at, and
 * tells the store they have come for it; the cart is empty afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class J16FoodOrderTest {

    /**
     * Advances the main looper 300 ms of simulated time so posted work, such as a cart update, has
     * run before the next tap.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Waits until the adapter has more than position items, then lays the list out 1080 px wide so
     * view holders are bound, and returns the row's view. The !! fails if that position is not
     * laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { (adapter?.itemCount ?: 0) > position }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun `J16 food is ordered from the menu and picked up`() {
        val user = signedInDriver()
        addPreferredCard(user, "Visa", "5151")
        // the driver comes from the station's details, which keep the station on the device
        val stations = koin<StationRepository>()
        // getStoresDetailsRequest is a suspend call, so runBlocking fetches station 1001's details
        // and inserts them before the app launches.
        runBlocking { stations.insertStation(stations.getStoresDetailsRequest("1001").data) }
        val app = launchApp("p97://stations/1001/qsrMenu")
        waitUntil { app.screen is QSRMenusFragment }
        val menu = ((app.screen as QSRMenusFragment).viewBinding as FragmentQsrMenusBinding).recyclerviewMenu
        menu.row(0).performClick()
        waitUntil { app.screen is QSRProductsFragment }
        val products = ((app.screen as QSRProductsFragment).viewBinding as FragmentQsrProductsBinding).recyclerviewMenu
        // Row 0 reaches one coffee with its add button and two with plus. Row 1's tea is added and
        // taken back to zero, and its second minus changes nothing.
        products.row(0).findViewById<View>(R.id.framelayout_add_container).performClick()
        settle()
        products.row(0).findViewById<View>(R.id.textview_plus).performClick()
        products.row(1).findViewById<View>(R.id.framelayout_add_container).performClick()
        settle()
        products.row(1).findViewById<View>(R.id.textview_minus).performClick()
        settle()
        products.row(1).findViewById<View>(R.id.textview_minus).performClick()
        settle()
        // the cart kept on the device counts its two coffees when the app starts again
        assertEquals(2, QSRRepository(app.application).shoppingCartItemsQuantity.value)

        ((app.screen as QSRProductsFragment).viewBinding as FragmentQsrProductsBinding).imageviewShoppingCart.performClick()
        waitUntil { app.screen is PlaceOrderFragment }
        val cart = (app.screen as PlaceOrderFragment).viewBinding as FragmentPlaceOrderBinding
        waitUntil { (app.screen as PlaceOrderFragment).viewModel.selectedWallet.value != null }
        // The two coffees form a single cart line, and the subtotal covers both.
        assertEquals(1, cart.recyclerview.adapter?.itemCount)
        assertEquals("$4.98", cart.textviewSubtotal.text.toString())
        cart.buttonPlaceOrder.performClick()

        waitUntil { app.screen is QSROrderFragment && (app.screen as QSROrderFragment).viewModel.order.value != null }
        val status = app.screen as QSROrderFragment
        val order = status.viewBinding as FragmentQsrOrderBinding
        settle()
        assertEquals(OrderStatus.submitted, status.viewModel.order.value?.orderStatus)
        // The order's total is checked separately from the cart's subtotal, and the card appears
        // masked down to its last four digits.
        assertEquals("$5.48", order.total.text.toString())
        assertEquals("• • • • 5151", order.textviewPrice.text.toString())
        assertEquals("Northfuel Pike Street", order.textviewStoretitle.text.toString())
        // The wait holds until the order reads complete, and only then is the cart checked for
        // being empty.
        order.buttonPickup.performClick()
        waitUntil { status.viewModel.order.value?.orderStatus == OrderStatus.complete }
        assertTrue(koin<QSRRepository>().shoppingCart.isEmpty())
    }
}
