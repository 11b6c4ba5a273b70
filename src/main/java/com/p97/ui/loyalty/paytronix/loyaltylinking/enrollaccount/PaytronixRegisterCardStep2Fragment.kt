/*
 * Second card-registration step: collects a password and its confirmation, then passes them with
 * the step-one request from the navigation arguments to PaytronixRegisterCardStep2ViewModel.
 * Errors arriving on viewModel.error are shown as short toasts. onSuccessRegisterLoyaltyEvent
 * opens a confirmation dialog. onViewCreated relies on the binding already set in onCreateView.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PaytronixRegisterCardStep2Fragment : BaseSecureFragment(),
    LiveDataReceiver {

  private lateinit var binding: FragmentPaytronixRegisterCardStep2Binding
  private val viewModel: PaytronixRegisterCardStep2ViewModel by viewModel()
  private val args: PaytronixRegisterCardStep2FragmentArgs by navArgs()

  override val isProdMode: Boolean
    get() = true

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPaytronixRegisterCardStep2Binding
        .inflate(inflater, container, false)
        .apply {
          materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
          }
          viewModel = this@PaytronixRegisterCardStep2Fragment.viewModel
          // Setting the lifecycle owner lets the layout's bindings observe the view model's
          // LiveData for the life of the view.
          lifecycleOwner = viewLifecycleOwner
        }

    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.buttonNext.setOnClickListener {
      KeyboardUtils.hideSoftKeyboard(requireActivity())
      // args.request is the RegisterPaytronixCardRequest that the step-one directions put into the
      // arguments.
      viewModel.validateAllFields(
        binding.edittextPassword.text.toString(),
        binding.edittextConfirmPassword.text.toString(),
        args.request
      )
    }

    receive(viewModel.error, ::showMessage)
    receive(viewModel.onSuccessRegisterLoyaltyEvent) { onStep2Completed() }
  }

  private fun onStep2Completed() {
    // The dialog cannot be cancelled by back or an outside touch, so OK is the only way out.
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(localized(R.string.AT_completed_account_added))
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
          dialog.dismiss()
          // With inclusive false, navigation returns to loyaltyListFragment and keeps it on the
          // stack, removing the registration screens above it.
          navController.popBackStack(R.id.loyaltyListFragment, false)
        }.show()
  }

  private fun showMessage(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
        .show()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Hides the keyboard again so it does not stay open after this fragment is gone.
    KeyboardUtils.hideSoftKeyboard(requireActivity())
  }
}
