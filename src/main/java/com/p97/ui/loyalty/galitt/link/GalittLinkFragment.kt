/*
 * Screen for linking a loyalty card: it collects card number, first and last name and mobile
 * phone, and hands them to the view model, which validates them and performs the link. On view
 * creation it subscribes to view-model events before wiring the toolbar, the phone watcher and the
 * Next button. The view model prefills both names and the phone from the user profile, and this
 * screen copies those values into the inputs. A successful link closes the screen, and an error
 * message is shown in an info dialog.
 */
package com.p97.ui.loyalty.galitt.link

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentGalittLinkBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalittLinkFragment : MvvmFragment<GalittLinkViewModel, FragmentGalittLinkBinding>() {
    override val viewModel: GalittLinkViewModel by viewModel()

    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_galitt_link

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initView()
    }

    private fun initView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // The phone watcher clears any phone error on each edit. After each change it asks the
        // view model to force a leading "+" before the base watcher reformats the text. The insert
        // re-enters this watcher, but the second pass already sees "+" and leaves the text alone.
        viewBinding.inputMobilePhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.clearMobilePhoneInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })

        // Raw field text is sent as typed; blank checks, trimming and phone parsing all happen in
        // the view model.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitData(
                cardNumber = viewBinding.inputCardNumber.text.toString(),
                lastName = viewBinding.inputLastName.text.toString(),
                firstName = viewBinding.inputFirstName.text.toString(),
                mobilePhone = viewBinding.inputMobilePhoneNumber.text.toString()
            )
        }
    }

    private fun initListeners() {
        receive(
            viewModel.onLinkSuccessEvent,
            ::onLinkSuccessEvent
        )
        receive(
            viewModel.error,
            ::onError
        )
        consume(viewModel.firstName, ::onFirstName)
        consume(viewModel.lastName, ::onLastName)
        consume(viewModel.phoneNumber, ::onPhoneNumber)
    }

    private fun onLinkSuccessEvent() {
        closeFragment()
    }

    private fun onFirstName(firstName: String) {
        viewBinding.inputFirstName.setText(firstName)
    }

    private fun onLastName(lastName: String) {
        viewBinding.inputLastName.setText(lastName)
    }

    private fun onPhoneNumber(phoneNumber: String) {
        // setText also passes through the watcher above, so a prefilled number gets the same "+"
        // prefix and error clearing as typed input.
        viewBinding.inputMobilePhoneNumber.setText(phoneNumber)
    }

    private fun onError(error: String) {
        showInfoDialog(error)
    }
}
