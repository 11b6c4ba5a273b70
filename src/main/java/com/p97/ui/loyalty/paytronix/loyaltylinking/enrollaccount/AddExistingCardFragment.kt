/*
 * Shows a form where the user types an existing loyalty card number. Every edit goes to
 * AddExistingCardViewModel, which sends back an event saying whether the Next button should be
 * enabled. The card types come in through the navigation arguments and are given to the view model
 * when the view is created. On Next, the fragment asks the view model whether a card type was
 * detected. If so, it navigates to the first registration step with the field's text; otherwise it
 * shows a localized toast.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixAddExistingCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddExistingCardFragment : BaseSecureFragment(), LiveDataReceiver {

    override val isProdMode = true

    private lateinit var binding: FragmentPaytronixAddExistingCardBinding
    private val viewModel: AddExistingCardViewModel by viewModel()
    private val args: AddExistingCardFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaytronixAddExistingCardBinding.inflate(inflater, container, false)

        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Exposes this fragment to the layout's data binding, so layout expressions can reference
        // its public members.
        binding.view = this
        // Lets LiveData used in the layout bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textviewCardNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Sends the whole current text on every edit, including deletions, so the view
                    // model always re-evaluates the full number.
                    viewModel.onNumberClicked(text.toString())
                }
            }
        )

        binding.textviewCardNumber.requestFocus()
        // The keyboard opened here is hidden again in onDestroy.
        KeyboardUtils.showSoftKeyboard(requireActivity())
        // Gives the view model the card types from the navigation arguments; it also derives the
        // longest accepted number length from them.
        viewModel.setCardsArray(args.cardsArray.toList())

        // Each event carries the enabled state computed by the view model for the latest text.
        receive(viewModel.getUpdateNextButtonEvent()) {
            updateNextButton(it)
        }
    }

    fun onNextClicked() {
        // Only a detected card type is checked here; the length check only controls the button
        // state.
        if (viewModel.isCardNumberValid()) {
            findNavController().navigate(
                AddExistingCardFragmentDirections.actionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(
                    binding.textviewCardNumber.text.toString()
                )
            )
        } else {
            showMessage(R.string.v4_invalid_loyalty_card)
        }
    }

    private fun showMessage(messageRes: Int) {
        Toast.makeText(requireContext(), getLocalizedString(messageRes), Toast.LENGTH_SHORT).show()
    }

    private fun updateNextButton(enabled: Boolean) {
        with(binding.buttonNext) {
            isEnabled = enabled
            setBackgroundResource(if (enabled) R.drawable.ic_arrow_selected else R.drawable.ic_arrow_unselected)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }
}
