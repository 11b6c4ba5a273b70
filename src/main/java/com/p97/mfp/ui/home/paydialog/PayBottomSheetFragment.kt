/*
 * Shows a full-screen bottom sheet for the station passed in through navigation arguments, with
 * pay-at-pump and pay-inside buttons colored from that station's mobile payment flags. The layout
 * is bound to the station and to PayBottomSheetViewModel. The fragment observes the view model's
 * events to open the station's pay flow by deep link, or to show geo-restriction and info dialogs.
 * Pay-at-pump data in the activity-scoped PayAtPumpViewModel is reset before every move to pay at
 * pump. Once the view exists, the activity is also asked for an interstitial for the pay button
 * zone.
 */
package com.p97.mfp.ui.home.paydialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.databinding.PayModalBottomSheetBinding
import com.p97.ui.payatpump.PayAtPumpViewModel
import com.p97.ui.stations.details.getPayAtPumpColor
import com.p97.ui.stations.details.getPayInStoreColor
import com.p97.uiinterstitials.InterstitialsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayBottomSheetFragment : BottomSheetDialogFragment() {
    private val args: PayBottomSheetFragmentArgs by navArgs()
    private val viewModel: PayBottomSheetViewModel by viewModel()
    /**
     * Scoped to the activity rather than this sheet, so the data it holds outlives the sheet being
     * dismissed.
     */
    private val payAtPumpViewModel: PayAtPumpViewModel by activityViewModel()

    private lateinit var binding: PayModalBottomSheetBinding
    /**
     * Holds the last geo-restriction dialog, so a second geo event does not stack another dialog
     * on top while one is showing.
     */
    private var geoDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PayModalBottomSheetBinding.inflate(inflater, container, false).apply {
            station = args.station
            viewModel = this@PayBottomSheetFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The view model gets the same station as the layout, read again from the arguments each
        // time the view is created.
        this.viewModel.station = args.station
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        showPayInterstitial()
    }

    private fun initView() {
        with(binding) {
            // Toolbar Button
            btnClose.setOnClickListener { dismiss() }

            // Pay Buttons
            handlePayButtonsState()
        }

        viewModel.also {
            // Each pay-at-pump event clears earlier pay-at-pump data before navigating, so the
            // flow starts fresh.
            it.openPayAtPump.observe(viewLifecycleOwner) {
                payAtPumpViewModel.resetPayAtPumpData()
                goToPayAtPump()
            }
            it.openPayInside.observe(viewLifecycleOwner) { goToPayInside() }
            it.openHardGeoRest.observe(viewLifecycleOwner) { openHardGeoRest() }
            it.openSoftGeoRest.observe(viewLifecycleOwner) { openSoftGeoRest() }
            // The event carries a pair that is split into message and title.
            it.showInfoDialogEvent.observe(viewLifecycleOwner) { (msg, title) ->
                showInfoDialog(msg, title)
            }
        }
    }

    private fun showPayInterstitial() {
        val zone = InterstitialsViewModel.InterstitialZone.PAY_BUTTON
        (requireActivity() as MainActivity).searchForInterstitialToDisplay(zone)
    }

    private fun goToPayAtPump() {
        requireActivity().findNavController(R.id.nav_host_main).navigate(
            Uri.parse("p97://stations/${args.station.storeId}/payatpump")
        )
    }

    private fun goToPayInside() {
        requireActivity().findNavController(R.id.nav_host_main).navigate(
            Uri.parse("p97://stations/${args.station.storeId}/payinside")
        )
    }

    private fun openHardGeoRest() {
        // An event that arrives while either geo dialog is open is dropped rather than queued.
        if (geoDialog?.isShowing == true) {
            return
        }

        // The hard restriction only lets the user acknowledge it; no navigation follows.
        geoDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.pzv5_to_far_alert_title.localized())
            .setMessage(R.string.pzv5_to_far_alert_message.localized())
            .setPositiveButton(R.string.pzv5_common_continue.localized()) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun openSoftGeoRest() {
        if (geoDialog?.isShowing == true) {
            return
        }

        // The soft restriction lets the user go ahead anyway.
        geoDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.pzv5_far_confirm_alert_title.localized())
            .setMessage(R.string.pzv5_far_confirm_alert_message.localized())
            .setNegativeButton(R.string.pzv5_common_cancel.localized()) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.pzv5_common_authorize.localized()) { dialog, _ ->
                dialog.dismiss()

                // Authorizing takes the same reset-then-navigate path as the openPayAtPump event.
                payAtPumpViewModel.resetPayAtPumpData()
                goToPayAtPump()
            }
            .show()
    }

    /**
     * A null title shows no title. A null button text falls back to the localized OK. The null
     * listener leaves the button to just close the dialog.
     */
    private fun showInfoDialog(
        msg: String,
        title: String? = null,
        positiveButtonText: String? = null
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(positiveButtonText ?: R.string.pzv5_ok.localized(), null)
            .show()
    }

    /**
     * Each helper maps a payment-allowed flag to a color resource id, which ContextCompat then
     * resolves against a context.
     */
    private fun handlePayButtonsState() {
        with(binding) {
            // Pay At Pump
            btnPayAtPump.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    getPayAtPumpColor(args.station.mobilePaymentStatus.allowOutsidePayment)
                )
            )

            // Pay Inside
            val payInStoreColor =
                getPayInStoreColor(args.station.mobilePaymentStatus.allowInsidePayment)
            btnPayInside.setTextColor(
                ContextCompat.getColor(
                    btnPayInside.context,
                    payInStoreColor
                )
            )
            // Pay inside uses one color resource for both the text and the icon tint, so the two
            // always match.
            btnPayInside.iconTint = ContextCompat.getColorStateList(
                btnPayInside.context,
                payInStoreColor
            )
        }
    }
}
