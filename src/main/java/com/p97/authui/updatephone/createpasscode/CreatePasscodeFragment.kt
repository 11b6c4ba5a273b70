/*
 * Runs the screen where the user types a four-digit passcode. Each edit is sent to the view model,
 * and the Next button submits the text. The view model answers through observed streams: one
 * clears the field, one shows an error dialog, and the finish stream drives onFinishAction. That
 * method picks the exit route: straight to home, back to the previous screen, or on to
 * registration success. It may first offer to enable biometrics. A back press sets a flag that
 * stops any later finish from navigating.
 */
package com.p97.authui.updatephone.createpasscode

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.navigation.navOptions
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.R
import com.p97.authui.databinding.FragmentCreatePasscodeBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.passcodemanager.PasscodeStatus
import com.p97.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

open class CreatePasscodeFragment : BaseFragment(),
    LiveDataReceiver,
    KoinComponent {

    private val viewModel: CreatePasscodeViewModel by viewModel()
    private lateinit var binding: FragmentCreatePasscodeBinding
    /**
     * Set only in onBackPressed and read in onFinishAction, so a finish result that arrives after
     * the user has left causes no navigation.
     */
    private var isBackPressed = false
    private  val biometricHelper: BiometricManager by inject()
    private val config: AuthUiConfig by inject()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreatePasscodeBinding.inflate(inflater, container, false)
        binding.progressBar.hide()
        // Binding expressions that read LiveData only update while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the keyboard request until the field is attached and laid out.
        binding.etInput.post { showSoftKeyboard(binding.etInput) }
        // Caps the field at four characters, and longer pasted text is cut to four.
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(4))

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The callback is tied to the view lifecycle, so it is removed with the view; system back
        // and the toolbar both go through onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasscodeChanged(s.toString())
            }
        })
        // Setting null text fires afterTextChanged, so the view model also receives an empty
        // passcode.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            binding.etInput.setText(null)
            binding.etInput.post { showSoftKeyboard(binding.etInput) }
        }
        binding.buttonNext.setOnClickListener {
            viewModel.onContinueClicked(binding.etInput.text.toString())
        }
        receive(viewModel.finishAction!!, ::onFinishAction)
        // With the delayed prompt configured, action results are not subscribed at all.
        if(!config.delayedCreatePasscodePrompt){
            receive(viewModel.actionResult, ::onPasscodeActionResult)
        }
        viewModel.errorEvent?.observe(viewLifecycleOwner){
            // A null message shows as an empty dialog body.
            showInfoDialog(it.orEmpty())
        }
    }

    // The action result needs no handling on this screen
    fun onPasscodeActionResult(result: Event<Boolean>) {
    }

    open fun onFinishAction(status: PasscodeStatus) {
        if (isBackPressed) { return}
        // This flag is checked before biometrics, so with it set the biometric prompt never
        // appears; popping this screen inclusively means back from home does not return here.
        if(config.skipCreatePasscodeRegistration){
            navController.navigate(
                "p97://HomeFragment".toUri(),
                navOptions {
                    popUpTo(R.id.createPasscodeFragment) {
                        inclusive = true
                    }
                }
            )
            return
        }
        // The prompt appears only if the device both supports biometrics and has data enrolled.
        if (biometricHelper.hasBiometricDataEnrolled() && biometricHelper.isBiometricSupported()){
            AlertDialog.Builder(requireContext())
            .setTitle(getLocalizedString(R.string.pzv5_enable_biometric_title))
            .setMessage(getLocalizedString(R.string.pzv5_enable_biometric_message))
            .setPositiveButton(getLocalizedString(R.string.pzv5_yes)) { _, _ ->
                biometricHelper.isBiometricsEnabled = true
            }
            .setNegativeButton(getLocalizedString(R.string.pzv5_no)) { _, _ ->
                biometricHelper.isBiometricsEnabled = false
            }
            .setOnDismissListener {
                // The dismiss listener runs after Yes, No, or a cancel, so navigation happens
                // once, after the button has stored the choice.
                if(config.delayedCreatePasscodePrompt){
                    navController.popBackStack()
                    return@setOnDismissListener
                }
                navController.navigate(
                    "p97://RegistrationSuccessful".toUri(),
                    navOptions {
                        popUpTo(R.id.createPasscodeFragment) {
                            inclusive = true
                        }
                    }
                )
            }
            .create()
            .show()
        }else{
            // Same routing as the dialog's dismiss path, applied at once when no prompt is shown.
            if(config.delayedCreatePasscodePrompt){
                navController.popBackStack()
                return
            }
            navController.navigate(
                "p97://RegistrationSuccessful".toUri(),
                navOptions {
                    popUpTo(R.id.createPasscodeFragment) {
                        inclusive = true
                    }
                }
            )
        }
    }

    open fun onBackPressed()
    {
        // The flag is set before the view model is told, so any finish that call triggers is
        // ignored.
        isBackPressed = true
        viewModel.onBackPressed()
        closeFragment()
    }


}
