/*
 * Drives a pay-inside QR code screen. On view creation it either starts a new pay-inside request
 * or, when a stac argument came through navigation, resumes a 3DS flow with the passed transaction
 * id. The view model's streams then return a transaction id, which triggers a status request, and
 * status results that stop the transaction, navigate to the result screen or broadcast an
 * interstitial zone. The transaction id must arrive before a Finished status, since navigation
 * reads it. While the fragment is resumed, the window is forced to full brightness if the battery
 * is above 20 percent, and the brightness is restored on pause.
 */
package com.p97.ui.payinside.authorize

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.p97.common.data.Resource
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payinside.BR
import com.p97.ui.payinside.R
import com.p97.ui.payinside.databinding.FragmentAuthorizePayInsideBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayInsideFragment :
    MvvmFragment<AuthorizePayInsideViewModel, FragmentAuthorizePayInsideBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_authorize_pay_inside
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewModel: AuthorizePayInsideViewModel by viewModel()

    private val args: AuthorizePayInsideFragmentArgs by navArgs()

    private lateinit var transactionId: String
    /**
     * Makes the DURING_FUELING interstitial broadcast once per fragment instance, even when
     * several BeginFueling statuses arrive.
     */
    private var isDuringFuelingInterstitialShowed = false

    /**
     * Window brightness captured in onResume so onPause can put it back.
     */
    private var mScreenBrightness = 0.0f;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            materialtoolbar.setNavigationOnClickListener {
                backPressed()
            }

            buttonRefresh.setOnClickListener {
                authorizePayInside()
            }
        }
        receive(viewModel.qrCodeStac) {
            FirebaseUtils.sendFirebaseBroadcast(
                context,
                "GenerateQRCodeSuccess",
                "QRCodeScreen"
            )
        }

        receive(viewModel.transactionId, ::onTransactionIdReceived)
        receive(viewModel.transactionStatus, ::onTransactionResult)
        receive(viewModel.title, ::onTitleReceived)
        receive(viewModel.transactionStatusErrorEvent) {
            requireActivity().shortToast(getLocalizedString(R.string.pzv5_error_label))
        }

        // Runs on every view creation, so recreating the view issues a fresh request.
        authorizePayInside()
    }

    private fun backPressed() {
        FirebaseUtils.sendFirebaseBroadcast(
            context,
            "SelectCancelQRCode",
            "QRCodeScreen"
        )
        closeFragment()
    }

    private fun authorizePayInside() {
        // Clears the old QR image so it is not shown while the new request runs.
        viewBinding.qrCodeView.setImageDrawable(null)
        val stac = args.stac
        // A null or blank stac takes the plain request path. Otherwise the 3DS response is sent
        // only when a transaction id was also passed, and nothing is requested if it is null.
        if (stac.isNullOrBlank()) {
            viewModel.payInsideRequest()
        } else {
            // 3DS
            args.transactionId?.also { transactionId ->
                viewModel.on3dsResponse(stac, transactionId)
            }
        }
    }

    internal fun onTransactionIdReceived(transactionId: String) {
        requireActivity().logAppsFlyerEvent("af_purchase")
        // Kept for the Finished branch, which builds its navigation directions from it. The
        // lateinit must be set here before that branch runs.
        this.transactionId = transactionId
        viewModel.requestTransactionStatus(transactionId)
    }

    internal fun onTitleReceived(title: String) {
        viewBinding.tvQrDescription.text = getLocalizedString(title)
    }

    internal fun onTransactionResult(result: Resource<TransactionsStatusResponse>) {
        // Only Finished stops, marks, navigates and broadcasts POST_FUELING. Null and the listed
        // failure statuses only stop the transaction. BeginFueling and any other value leave it
        // running.
        when (result.data?.status) {
            "Finished" -> {
                viewModel.stopTransaction()
                val directions = AuthorizePayInsideFragmentDirections.authorizePayInsideToResult(transactionId)
                viewModel.markSuccessfulPayment()
                NavHostFragment.findNavController(this).navigate(directions)
                displayInterstitial("POST_FUELING")
            }
            null, "Cancelled", "AuthFailed", "ConnectivityIssue", "Timeout", "VelocityTrigger", "Failed" -> {
                viewModel.stopTransaction()
            }
            "BeginFueling" -> {
                if (!isDuringFuelingInterstitialShowed) {
                    displayInterstitial("DURING_FUELING")
                    isDuringFuelingInterstitialShowed = true
                }
            }
        }
        // Runs after every result. Only Failed and Timeout produce an event.
        logFirebaseTransactionError(result.data?.status)
    }

    private fun displayInterstitial(interstitialZone: String) {
        requireActivity().let {
            val i = Intent("interstitial")
            i.putExtra("interstitial_zone", interstitialZone)
            // Limits the broadcast to receivers in this app's own package.
            i.setPackage(requireActivity().packageName)
            it.sendBroadcast(i)
        }
    }

    override fun onResume() {
        super.onResume()

        // Read before overriding so resetBrightness can restore the user's value.
        mScreenBrightness = requireActivity().window.attributes.screenBrightness
        increaseBrightness()
    }

    override fun onPause() {
        super.onPause()

        resetBrightness()
    }

    private fun increaseBrightness() {
        val bm = requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Capacity is a percentage. A level of 20 leaves the brightness unchanged, while 21 forces
        // full.
        val battLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        if (battLevel > 20) {
            val lp: WindowManager.LayoutParams = requireActivity().window.getAttributes()
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            requireActivity().window.setAttributes(lp)
        }
    }

    /**
     * Writes the saved value back even when increaseBrightness made no change, which then rewrites
     * the same brightness.
     */
    private fun resetBrightness() {
        val lp: WindowManager.LayoutParams = requireActivity().window.getAttributes()
        lp.screenBrightness = mScreenBrightness
        requireActivity().window.setAttributes(lp)
    }

    private fun logFirebaseTransactionError(status: String?) {
        // For example, Timeout sends GenerateQRCodeTimeOut under QRCodeScreen. Null or any other
        // status sends nothing.
        val event = when (status) {
            "Failed" -> {
                "ExpiredQRCode"
            }
            "Timeout" -> {
                "GenerateQRCodeTimeOut"
            }
            else -> {
                null
            }
        }
        if (event != null) {
            FirebaseUtils.sendFirebaseBroadcast(
                context,
                event,
                "QRCodeScreen"
            )
        }
    }

}
