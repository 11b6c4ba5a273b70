/*
 * Screen that asks whether to enable biometrics after a password was entered. The switch starts
 * on, and tapping the whole row toggles it. The next button is disabled while the view model
 * loads; when pressed, it saves the choice in the biometric manager and then hands the password
 * from the navigation arguments, plus the same choice, to the identity flow. Toolbar navigation
 * and system back both go home instead of back.
 */
package com.p97.authui.p97identity.bio

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricsFragment : P97IdentityBaseFragment<BiometricsViewModel, FragmentP97idEnableBiometricsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_enable_biometrics
    override val viewModel: BiometricsViewModel by viewModel()

    private val biometricHelper: BiometricManager by inject()
    private val args: BiometricsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            P97IdentityFlow.navToHome(navController)
        }
        // Registered with viewLifecycleOwner so the back callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            P97IdentityFlow.navToHome(navController)
        }
        initUi()
    }

    private fun initUi() {
        viewBinding.switchEnableBiometrics.isChecked = true

        viewBinding.enableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked =
                !viewBinding.switchEnableBiometrics.isChecked
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            viewBinding.buttonNext.isEnabled = !it
        }
        viewBinding.buttonNext.setOnClickListener {
            // The preference is written before the flow call, from the same switch state that is
            // passed to it.
            biometricHelper.isBiometricsEnabled = viewBinding.switchEnableBiometrics.isChecked
            P97IdentityFlow.sendUserPassword(navController, viewModel, args.password, viewBinding.switchEnableBiometrics.isChecked)
        }
    }
}
