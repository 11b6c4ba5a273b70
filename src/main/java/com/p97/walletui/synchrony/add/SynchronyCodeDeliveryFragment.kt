/*
 * Lets the user choose how a security code is delivered: tapping the call row or the text row
 * sends "phonecall" or "sms" on to the security code screen. The contact and session id received
 * as navigation arguments are passed through unchanged. The toolbar's navigation button closes the
 * screen.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyCodeDeliveryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyCodeDeliveryFragment :
    MvvmFragment<SynchronyCodeDeliveryViewModel, FragmentSynchronyCodeDeliveryBinding>() {

    override val viewModel: SynchronyCodeDeliveryViewModel by viewModel()

    override val viewBR: Int = BR._all
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_code_delivery

    private val args: SynchronyCodeDeliveryFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener{closeFragment()}

        viewBinding.rlCall.setOnClickListener {
            openNextStage("phonecall")
        }
        viewBinding.rlText.setOnClickListener {
            openNextStage("sms")
        }
    }

    /**
     * The delivery string is the third argument of the generated action, after contact and
     * sessionId.
     */
    private fun openNextStage(preferredDelivery: String) {
        val action = SynchronyCodeDeliveryFragmentDirections
            .actionWalletModuleSynchronyCodeDeliveryFragmentToWalletModuleSynchronySecurityCodeFragment(
                args.contact,
                args.sessionId,
                preferredDelivery
            )
        navController.navigate(action)
    }
}
