/*
 * Shows a referral code input whose Next button submits the entered code through the view model,
 * together with the fragment's NavController. Whether the button is enabled depends on two inputs:
 * the text and the view model's loading flag. Because of that, both the loading observer and the
 * text watcher recompute it, and isLoading caches the last loading value for the watcher to use.
 * Pressing back and tapping the toolbar's navigation icon both end the flow through
 * P97IdentityFlow.sendFinalStep.
 */
package com.p97.authui.p97identity.referfriend

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idReferFriendBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ReferFriendFragment : P97IdentityBaseFragment<ReferFriendViewModel, FragmentP97idReferFriendBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_refer_friend
    override val viewModel by viewModel<ReferFriendViewModel>()
    /**
     * Starts as false, so until the first loading value arrives the button depends only on the
     * text.
     */
    private var isLoading = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupBackPressedHandler()
        observeViewModelEvents()
    }

    private fun setupBackPressedHandler() {
        // Registered with viewLifecycleOwner, so the callback is removed when the fragment's view
        // is destroyed and cannot fire against a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            P97IdentityFlow.sendFinalStep(navController, viewModel)
        }
    }

    private fun observeViewModelEvents(){
        receive(viewModel.loading) {
            isLoading = it
            // For example, when loading turns false with "ABC" typed, the button becomes enabled
            // again, while with blank input it stays disabled.
            viewBinding.buttonNext.isEnabled = !it && !viewBinding.inputCode.text.isNullOrBlank()
        }
    }

    private fun setupView() {
        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                P97IdentityFlow.sendFinalStep(navController, this@ReferFriendFragment.viewModel)
            }

            // Sets the starting state before any typing or loading value has been seen.
            buttonNext.isEnabled = !inputCode.text.isNullOrBlank()
            buttonNext.setOnClickListener {
                this@ReferFriendFragment.viewModel.sendCode(navController, inputCode.text.toString())
            }
            inputCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // This checks the text and the last loading state seen by the loading observer.
                    viewBinding.buttonNext.isEnabled = !isLoading && !editable.isNullOrBlank()
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            // Posting defers the focus and keyboard request until the view is attached and laid
            // out, which is when showing the soft input can take effect.
            inputCode.post {
                showSoftKeyboard(inputCode)
            }
        }

    }

    private fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
}
