/*
 * Shows one order. On view creation it wires toolbar back navigation and the line list, observes
 * the view model's order, loading and error, and only then asks for the order named by the
 * navigation argument. Each loaded order refills the lines and sets the toolbar title from the
 * order's status. showCancelConfirmation asks first, and cancels only when the positive button is
 * chosen.
 */
package com.p97.ui.qsr.order

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentQsrOrderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** An order's status, store, payment, lines and totals. */
class QSROrderFragment : MvvmFragment<QSROrderViewModel, FragmentQsrOrderBinding>() {
    override val layoutRes: Int = R.layout.fragment_qsr_order
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: QSROrderViewModel by viewModel()
    private val args: QSROrderFragmentArgs by navArgs()
    /**
     * Created once with the fragment and attached to each new view's RecyclerView.
     */
    private val adapter = SaleItemsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerview.adapter = adapter
        // A null status leaves the toolbar with no title.
        receive(viewModel.order) { order ->
            adapter.update(order.saleItems)
            viewBinding.toolbar.title = order.orderStatus?.let { localized(it.resId) }
        }
        // The swipe-to-refresh spinner follows the loading state.
        receive(viewModel.loading) { viewBinding.swiperefreshlayout.isRefreshing = it }
        receive(viewModel.error) { showInfoDialog(it) }
        // Runs after the observers are registered, so the first result, its loading state and any
        // error all reach them.
        viewModel.load(args.orderId)
    }

    fun showCancelConfirmation() {
        // Only the positive button cancels the order. The negative button has no listener and just
        // closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.qsr_cancel_order_title))
            .setPositiveButton(localized(R.string.pzv5_common_yes)) { _, _ -> viewModel.cancelOrder() }
            .setNegativeButton(localized(R.string.pzv5_common_no), null)
            .show()
    }
}
