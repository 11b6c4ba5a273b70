/*
 * Lists the phone numbers passed in the navigation arguments and navigates to code delivery for
 * the number tapped, carrying its contact and a session id. A "resend" navigation result of true
 * re-registers the card using the card details from the arguments. The view model's next-step
 * event then replaces the list, and its error event closes the screen. A support row places a
 * phone call to a localized number.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.Launcher
import com.p97.common.utils.getNavigationResult
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyPhoneNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyPhoneNumberFragment :
    MvvmFragment<SynchronyPhoneNumberViewModel, FragmentSynchronyPhoneNumberBinding>() {

    override val viewBR = 0
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_synchrony_phone_number
    override val viewModel by viewModel<SynchronyPhoneNumberViewModel>()

    private val args: SynchronyPhoneNumberFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observed under viewLifecycleOwner; only an explicit true triggers registration, while
        // false or null is ignored.
        getNavigationResult<Boolean>("resend")?.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.registerSynchrony(
                    cardNumber = args.cardNumber,
                    cvv = args.cvv,
                    expire = args.expire,
                    zipCode = args.zipCode,
                )
            }
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.rlCallSupport.setOnClickListener {
            Launcher.makeCall(localized(R.string.pzv5_savvy_support_phone), requireActivity())
        }
        val adapter = SynchronyPhoneNumberAdapter(object : SynchronyPhoneNumberAdapter.PhoneClickListener {
            override fun onPhoneClick(phoneNumber: PhoneSelection) {
                // Taps are ignored while loading is true, so the user cannot move on during a
                // re-registration; a null value counts as not loading.
                if (viewModel.loading.value != true) {
                    openCodeDelivery(phoneNumber)
                }
            }
        })
        // The array argument is copied into a list for ListAdapter; this is the content shown
        // until a next-step event arrives.
        adapter.submitList(args.phoneNumbers.toList())
        viewBinding.rvPhoneNumbers.adapter = adapter

        receive(viewModel.onNextStepEvent) {
            // Replaces the rows with the list from the view model; because items are matched by
            // identity, every row is rebuilt.
            adapter.submitList(it)
        }

        receive(viewModel.onErrorEvent) {
            // Any error event from the view model closes this screen.
            closeFragment()
        }
    }

    private fun openCodeDelivery(phoneNumber: PhoneSelection) {
        navController.navigate(
            SynchronyPhoneNumberFragmentDirections
                .actionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(
                    phone = phoneNumber.contact,
                    sessionId = viewModel.sessionId ?: args.sessionId,
                ),
        )
    }
}
