/*
 * Shows a last-name and PIN form for age verification and hands both values to the view model when
 * Next is tapped. It listens for two view model events: a message, which it shows in an info
 * dialog, and an auth token, which opens a web age-verification page. The page URL comes from a
 * localized template in which four placeholder strings are replaced with the card number, last
 * name, token and program code. The URL is then opened through a deep link to a web view screen,
 * and this screen is removed from the back stack.
 */
package com.p97.ui.loyalty.verifyagerewardscard

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.NavOptions
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentVerifyAgeRewardsCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyAgeRewardsCardFragment :
    MvvmFragment<VerifyAgeRewardsCardViewModel, FragmentVerifyAgeRewardsCardBinding>() {

    override val viewModel: VerifyAgeRewardsCardViewModel by viewModel()

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_verify_age_rewards_card

    override val viewModelBR: Int = BR.viewModel

    override val viewBR: Int = BR.view

    companion object {
        /**
         * Substituted for the fourth URL placeholder, and inserted as is without Uri.encode.
         */
        private const val KRS_PROGRAM = "krs"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            btnNext.setOnClickListener {
                // The view model validates the input and requests the token; the field text is
                // read when the button is clicked, not taken from bound LiveData.
                viewModel?.submitData(
                    inputLastName.text.toString(),
                    inputPin.text.toString()
                )
            }
        }
    }

    private fun observeViewModelEvents() {
        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }
        // The token only arrives after a successful auth token request in the view model.
        receive(viewModel.nextStepEvent) { token ->
            openWebAgeVerification(token)
        }
    }

    private fun openWebAgeVerification(token: String) {
        with(viewBinding) {
            val toolbarTitle = localized(R.string.pzv5_verify_age_button)
            // Each inserted value is URL-encoded, and the finished URL is encoded again so it fits
            // into one path segment of the deep link; a null card number becomes an empty value.
            val url = localized(R.string.pzv5_age_verification_url)
                .replace(
                    getString(R.string.pzv5_krs_age_verification_param1),
                    Uri.encode(this@VerifyAgeRewardsCardFragment.viewModel.cardNumber ?: "")
                )
                .replace(getString(R.string.pzv5_krs_age_verification_param2), Uri.encode(inputLastName.text.toString()))
                .replace(getString(R.string.pzv5_krs_age_verification_param3), Uri.encode(token))
                .replace(getString(R.string.pzv5_krs_age_verification_param4), KRS_PROGRAM)
                .let(Uri::encode)
            // Popping up to this fragment inclusively means pressing back in the web view does not
            // return to this form.
            navController.navigateSafe(
                Uri.parse("p97://WebViewFragment/$toolbarTitle/$url"),
                NavOptions
                    .Builder()
                    .setPopUpTo(R.id.verifyAgeRewardsCardFragment, true)
                    .build()
            )
        }
    }


}
