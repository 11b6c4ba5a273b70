/*
 * Runs the screen where the user enters a new phone number. The fragment inflates a data-bound
 * layout, binds it to UpdatePhoneViewModel, and forwards each text edit and the Next tap to that
 * view model. The view model reports back through LiveData: an error it shows in a dialog, and a
 * one-shot event that moves on to phone verification. A back-press handler is registered only
 * while the screen is resumed, and it replaces normal back navigation.
 */
package com.p97.authui.updatephone

import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.p97.authui.R
import com.p97.authui.databinding.FragmentUpdatePhoneBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

open class UpdatePhoneFragment : BaseFragment(), LiveDataReceiver {

    val viewModel: UpdatePhoneViewModel by viewModel()

    lateinit var binding: FragmentUpdatePhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpdatePhoneBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Subscribing here means that once the session reaches a verification state, the screen
        // navigates forward.
        receive(viewModel.openVerifyPhoneScreenEvent) { openVerifyFragment() }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each posted error value, usually a string resource id, is shown in an info dialog, and
        // the value must be non-null.
        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it!!) }
        binding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The raw field text, including the "+" and the formatter's spacing, is passed on, and
            // libphonenumber parses it in the view model.
            viewModel.submitPhone(binding.inputPhoneNumber.text.toString())
        }

        binding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Any edit clears a previously shown validation error.
                viewModel.clearPhoneInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                // The "+" is prepended to the same Editable before the superclass formatting runs,
                // so typing "1" into an empty field leaves "+1".
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })
    }

    /**
     * Open so that subclasses can send the user to a different verification destination.
     */
    open fun openVerifyFragment() {
        navController.navigate(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }

    /**
     * Called when the Fragment is no longer resumed.  This is generally
     * tied to {@link Activity#onPause() Activity.onPause} of the containing
     * Activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        // Removing on pause and adding on resume keeps the callback active only while this screen
        // is in front, and avoids registering it twice across resumes.
        backPressedCallback.remove()
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Callback for the "back" button.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so while it is registered it consumes every back press
        // instead of the default handling.
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    private fun backPress() {
        // This screen is popped first, then the deep link with the SIGN_OUT path opens, so back
        // never returns to the previous screen.
        navController.popBackStack()
        navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
    }
}
