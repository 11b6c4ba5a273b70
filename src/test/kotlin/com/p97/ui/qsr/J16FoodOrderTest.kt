package com.p97.ui.qsr

import android.view.View
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.R
import com.p97.pay.PayHost
import com.p97.pay.addPreferredCard
import com.p97.pay.koin
import com.p97.pay.startPaymentKoin
import com.p97.qsr.network.response.OrderStatus
import com.p97.qsr.QSRRepository
import com.p97.qsr.qsrModule
import com.p97.stations.data.repository.StationRepository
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.squareup.picasso.PicassoProvider

/**
 * J16: from the store's food menu a driver adds two coffees and a tea, takes the tea out again (its
 * minus at zero does nothing), places the order with their card and tells the store they have come
 * for it; the cart is empty afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class J16FoodOrderTest {

    @After
    fun tearDown() {
        PayHost.closeAll()
        stopKoin()
    }

    private fun RecyclerView.row(position: Int): View {
        waitUntil { (adapter?.itemCount ?: 0) > position }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun `J16 food is ordered from the menu and picked up`() {
        val user = startPaymentKoin(qsrModule("https://qsr.fuelhost.example/"), uiQsrModule())
        addPreferredCard(user, "Visa", "5151")
        // the driver comes from the station's details, which keep the station on the device
        val stations = koin<StationRepository>()
        runBlocking { stations.insertStation(stations.getStoresDetailsRequest("1001").data) }
        // Robolectric starts no content provider; Android starts Picasso's at the app's start
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val host = PayHost(R.id.promoCodeFragment)
        host.nav.navigate("p97://stations/1001/qsrMenu".toUri())
        waitUntil { host.fragment is QSRMenusFragment }
        val menu = ((host.fragment as QSRMenusFragment).viewBinding as FragmentQsrMenusBinding).recyclerviewMenu
        menu.row(0).performClick()
        waitUntil { host.fragment is QSRProductsFragment }
        val products = ((host.fragment as QSRProductsFragment).viewBinding as FragmentQsrProductsBinding).recyclerviewMenu
        products.row(0).findViewById<View>(R.id.framelayout_add_container).performClick()
        host.settle()
        products.row(0).findViewById<View>(R.id.textview_plus).performClick()
        products.row(1).findViewById<View>(R.id.framelayout_add_container).performClick()
        host.settle()
        products.row(1).findViewById<View>(R.id.textview_minus).performClick()
        host.settle()
        products.row(1).findViewById<View>(R.id.textview_minus).performClick()
        host.settle()

        ((host.fragment as QSRProductsFragment).viewBinding as FragmentQsrProductsBinding).imageviewShoppingCart.performClick()
        waitUntil { host.fragment is PlaceOrderFragment }
        val cart = (host.fragment as PlaceOrderFragment).viewBinding as FragmentPlaceOrderBinding
        waitUntil { (host.fragment as PlaceOrderFragment).viewModel.selectedWallet.value != null }
        assertEquals(1, cart.recyclerview.adapter?.itemCount)
        assertEquals("$4.98", cart.textviewSubtotal.text.toString())
        cart.buttonPlaceOrder.performClick()

        waitUntil { host.fragment is QSROrderFragment && (host.fragment as QSROrderFragment).viewModel.order.value != null }
        val status = host.fragment as QSROrderFragment
        val order = status.viewBinding as FragmentQsrOrderBinding
        host.settle()
        assertEquals(OrderStatus.submitted, status.viewModel.order.value?.orderStatus)
        assertEquals("$5.48", order.total.text.toString())
        assertEquals("• • • • 5151", order.textviewPrice.text.toString())
        order.buttonPickup.performClick()
        waitUntil { status.viewModel.order.value?.orderStatus == OrderStatus.complete }
        assertTrue(koin<QSRRepository>().shoppingCard.isEmpty())
    }
}
