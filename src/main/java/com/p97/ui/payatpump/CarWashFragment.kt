/*
 * Shows the car-wash options held by the activity-scoped PayAtPumpViewModel and lets the user pick
 * one. On view creation it asks the view model for the products, applies any selection it already
 * holds, then listens for the product list and for selection changes. A click is passed to the
 * view model, and its selection signal re-highlights the adapter.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.LiveDataReceiver
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.databinding.FragmentCarwashBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CarWashFragment : MvvmFragment<PayAtPumpViewModel, FragmentCarwashBinding>(),
    LiveDataReceiver, OnCarWashClickListener {

    override val layoutRes: Int = R.layout.fragment_carwash
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: PayAtPumpViewModel by activityViewModel()
    val adapter = CarWashAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { backPress() }

        // selectCarWash runs before the observers are registered, so a selection already stored in
        // the shared view model is applied straight away.
        viewModel.openCarWashProduct()
        selectCarWash()

        receive(viewModel.openCarWashProductEvent, ::setCarWashItems)
        receive(viewModel.isCarwashSelected) { selectCarWash() }
    }

    /**
     * Prepends the no-car-wash choice and drops nulls, so [A, null, B] becomes [NO_CARWASH_ITEM,
     * A, B]. The layout manager and adapter are attached again on every emission.
     */
    private fun setCarWashItems(carWashItems: List<CarWashItem?>) {
        val upgradedItemList = ArrayList<CarWashItem>()
        upgradedItemList.add(CarWashItem.NO_CARWASH_ITEM)
        upgradedItemList.addAll(carWashItems.filterNotNull())
        adapter.update(upgradedItemList)
        viewBinding.itemsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.itemsList.adapter = adapter
    }

    fun backPress() {
        closeFragment()
    }

    override fun onCarWashClicked(carwashItem: CarWashItem) {
        viewModel.setCarWashItem(carwashItem)
    }

    private fun selectCarWash() {
        val carWashItem = viewModel.selectedCarWashItem.value
        if (carWashItem != null) {
            adapter.update(carWashItem)
        }
    }

}
