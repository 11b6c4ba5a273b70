/*
 * Shows one loyalty card passed in through navigation arguments and loads its points balance and
 * profile data through the view model. initView must run before anything else touches loyaltyCard.
 * It fills placeholder text and starts both loads. The results come back through the LiveData
 * events registered in onViewCreated, which update the screen and change fields on the shared
 * loyaltyCard object. Removing a card first asks for confirmation, and the deleted event pops the
 * back stack. The club status button is shown only when the configured URL is a valid http or
 * https address.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyLoginResponse
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyCardDetailsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardDetailsFragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode = true

    private val args: LoyaltyCardDetailsFragmentArgs by navArgs()
    private lateinit var binding: FragmentPaytronixLoyaltyCardDetailsBinding
    private val viewModel: PaytronixLoyaltyCardDetailsViewModel by viewModel()
    /**
     * Assigned from the navigation arguments in initView. The balance, barCode and username
     * callbacks then change this same object, so later navigation passes on whatever has loaded so
     * far.
     */
    private lateinit var loyaltyCard: LoyaltyCard
    private val config: LoyaltyConfig by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaytronixLoyaltyCardDetailsBinding.inflate(inflater, container, false).apply {
            materialtoolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            viewModel = this@LoyaltyCardDetailsFragment.viewModel
            // Gives the layout's binding expressions access to this fragment, so its public click
            // methods can be used there.
            view = this@LoyaltyCardDetailsFragment
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.onCardInfoEvent.receive { onCardInfoRequestDone(it) }
        viewModel.onProfileSuccessEvent.receive { onProfileInfoLoaded(it) }
        viewModel.onCardDeletedEvent.receive { showCardDeleted() }
        viewModel.error.receive { showMessage(it) }
        viewModel.loading.receive { isLoading ->
            if (isLoading) showProgress()
            else hideProgress()
        }
    }

    @Suppress("UNUSED")
    fun onBarcodeClick() {
        // Passes the card together with any barCode that onProfileInfoLoaded has already stored on
        // it.
        findNavController().navigate(LoyaltyCardDetailsFragmentDirections.actionLoyaltyCardDetailsFragmentToLoyaltyBarcodeFragment(loyaltyCard = loyaltyCard))
    }

    /**
     * [onClubStatusClick] opens the club status page in the browser.
     */
    private fun onClubStatusClick(url: String) {
        openUrlInBrowser(url, requireContext())
    }

    /**
     * Use this method when the user clicks on refresh button
     */
    @Suppress("UNUSED")
    fun onRefreshBtnClicked() {
        // Repeats the two loads that initView started and puts the loading placeholder back until
        // onCardInfoRequestDone writes the new balance.
        viewModel.loadLoyaltyProfile(loyaltyCard)
        viewModel.loadLoyaltyProfileInfo()
        binding.textviewBalance.setText(getLocalizedString(R.string.v4_loyalty_balance_loading))
    }

    private fun initView() {
        loyaltyCard = args.loyaltyCard
        // Takes up to the last four characters, e.g. "6001234567" gives "4567".
        val lastFourDigits = loyaltyCard.loyaltyCardId?.takeLast(4)
        binding.textviewBalance.setText(getLocalizedString(R.string.v4_loyalty_balance_loading))
        binding.textviewCardNumber.setText(getLocalizedString(R.string.v4_four_dots_label) + lastFourDigits)
        binding.textviewBalanceTitle.setText(getLocalizedString(R.string.v4_main_loyalty_balance))
        // Both requests are started here, after the binding exists, because their results write to
        // binding views.
        viewModel.loadLoyaltyProfile(loyaltyCard)
        viewModel.loadLoyaltyProfileInfo()
        // When clubStatusUrl is null, the club status button gets no click listener and keeps its
        // visibility from the layout.
        config.clubStatusUrl?.let { url ->
            configureClubInfoContainer(url)
            binding.buttonClubStatus.setOnClickListener { onClubStatusClick(url) }
        }
    }

    /**
     * [onRemoveClicked] method is used to remove particular card
     */
    fun onRemoveClicked() {
        // The card is removed only after the user confirms. Success arrives later through
        // onCardDeletedEvent, which leaves this screen.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.v4_add_card_remove_card_title))
            .setMessage(localized(R.string.v4_add_card_remove_card_confirmation))
            .setPositiveButton(localized(R.string.v4_add_card_remove_card_yes)) { dialog, _ ->
                viewModel.onRemoveCardClicked(loyaltyCard)
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.v4_add_card_remove_card_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), getLocalizedString(message), Toast.LENGTH_SHORT).show()
    }

    private fun onCardInfoRequestDone(fisCardInfo: PaytronixLoyaltyProfileResponse) {
        // The balance is copied onto the card so the barcode screen receives it, and it is shown
        // with the points label, e.g. "120" becomes "120 <points label>".
        loyaltyCard.balance = fisCardInfo.balance
        binding.textviewBalance.text =
            "${fisCardInfo.balance} ${getLocalizedString(R.string.v4_loyalty_balance_points)}"
        binding.textviewName.text = fisCardInfo.userName
        binding.imageviewLogo.visibility = View.VISIBLE
    }

    private fun showCardDeleted() {
        findNavController().popBackStack()
    }

    private fun showProgress() {
        // While loading, the logo and barcode button are disabled, so the barcode screen cannot
        // open with a card that is only half updated.
        binding.imageviewLogo.isEnabled = false
        binding.buttonBarcode.isEnabled = false
    }

    private fun hideProgress() {
        binding.imageviewLogo.isEnabled = true
        binding.buttonBarcode.isEnabled = true
    }

    private fun onProfileInfoLoaded(response: LoyaltyLoginResponse) {
        loyaltyCard.barCode = response.barCode
        // The username is the contact's last name. If contactInfo is null, the username becomes
        // null.
        loyaltyCard.username = response.contactInfo?.lastName
        binding.accountInfoText.setText(loyaltyCard.username)
    }

    private fun configureClubInfoContainer(url: String) {
        binding.buttonClubStatus.visibility = if (url.isNotUrl()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun String.isNotUrl(): Boolean {
        val empty = TextUtils.isEmpty(this)
        val validUrl = URLUtil.isValidUrl(this)
        if (!empty && validUrl) {
            val startsWithHttp = startsWith(prefix = "http")
            val startsWithHttps = startsWith(prefix = "https")
            if (!startsWithHttp && !startsWithHttps) {
                // Other valid schemes return true and hide the button.
                return true
            }
            return false
        }
        return true
    }
}
