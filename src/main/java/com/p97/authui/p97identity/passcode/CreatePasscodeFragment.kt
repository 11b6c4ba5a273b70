/*
 * Runs the create-passcode screen: each edit sends the full field text and the NavController to
 * the view model's onTextChanged. The view model's cleanInput signal empties the field and reopens
 * the keyboard, and its loading signal is copied into progress. Both the toolbar navigation button
 * and the system back button open the tutorial deep link with SIGN_OUT, so leaving this screen
 * signs the user out.
 */
package com.p97.authui.p97identity.passcode

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePasscodeFragment :
    P97IdentityBaseFragment<CreatePasscodeViewModel, FragmentP97idCreatePasscodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_passcode
    override val viewModel: CreatePasscodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.progressBar.hide()

        // Set Toolbar click action
        viewBinding.toolbar.setNavigationOnClickListener {
            // Back: sign out and return to the tutorial screen
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        // Posting delays the keyboard request until the view is attached and laid out, because a
        // request made earlier may not open the keyboard.
        viewBinding.inputPasscode.post {
            showSoftKeyboard(viewBinding.inputPasscode)
        }

        // Bound to viewLifecycleOwner, so the override is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        viewBinding.inputPasscode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(navController, s.toString())
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // If cleanInput is null, nothing is observed. Setting the text to null also fires
        // afterTextChanged, so onTextChanged receives an empty string.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            viewBinding.inputPasscode.text = null
            viewBinding.inputPasscode.post {
                showSoftKeyboard(viewBinding.inputPasscode)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            viewModel.progress.value = isLoading
        }
    }

    private fun showSoftKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus comes first because the input method only opens for the focused view.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, 0)
    }
}
