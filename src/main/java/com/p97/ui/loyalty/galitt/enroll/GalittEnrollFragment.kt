/*
 * Collects a loyalty enrollment form and hands its values to the view model. onViewCreated first
 * subscribes to view-model events, so success closes the screen, errors and the terms prompt show
 * dialogs, and name, phone and email values fill their fields. It then fills the prefix and
 * language dropdowns and wires the inputs. The Next button sends every field's text and switch
 * state to submitData. The birthday comes from a DatePickerDialog; the chosen date goes to the
 * view model with a 1-based month and is shown in the field as day.month.year.
 */
package com.p97.ui.loyalty.galitt.enroll

import android.app.DatePickerDialog
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ArrayAdapter
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentGalittEnrollBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class GalittEnrollFragment : MvvmFragment<GalittEnrollViewModel, FragmentGalittEnrollBinding>() {
    override val viewModel: GalittEnrollViewModel by viewModel()

    // The birthday picker opens on today's date, 18 years back
    private var currentMonth = Calendar.getInstance()[Calendar.MONTH]
    private var currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    /**
     * These three fields are overwritten each time a date is picked, so reopening the picker
     * starts on the last chosen date; the month stays zero-based, as Calendar and DatePickerDialog
     * use it.
     */
    private var currentYear = Calendar.getInstance()[Calendar.YEAR] - 18

    override val layoutRes: Int
        get() = R.layout.fragment_galitt_enroll

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initPrefixSpinner()
        initLanguageSpinner()
        initView()
    }

    private fun initView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.inputBirthday.setOnClickListener { onBirthdayClicked() }

        // Each edit clears the mobile number error, and the view model's formatPhoneNumber runs
        // before the platform watcher applies its own formatting.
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

        // The localized terms text holds HTML; LinkMovementMethod is what makes its links respond
        // to taps.
        val text = localized(R.string.pzv5_galitt_loyalty_terms_title)

        viewBinding.tvTerms.apply {
            setText(
                Html.fromHtml(
                    text,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            setMovementMethod(LinkMovementMethod.getInstance())
        }

        viewBinding.btnNext.setOnClickListener {
            // Arguments are positional and mostly Strings, so this order must match submitData's
            // parameter order or values land in the wrong fields.
            viewModel.submitData(
                viewBinding.inputPrefix.text.toString(),
                viewBinding.inputLastName.text.toString(),
                viewBinding.inputFirstName.text.toString(),
                viewBinding.inputPhoneNumber.text.toString(),
                viewBinding.inputMobilePhoneNumber.text.toString(),
                viewBinding.inputEmail.text.toString(),
                viewBinding.inputAddress.text.toString(),
                viewBinding.inputAddress2.text.toString(),
                viewBinding.inputZipCode.text.toString(),
                viewBinding.inputCity.text.toString(),
                viewBinding.inputLanguage.text.toString(),
                viewBinding.switchPhysicalCard.isChecked,
                viewBinding.switchLatestNews.isChecked,
                viewBinding.switchSpecialOffers.isChecked,
                viewBinding.switchTerms.isChecked
            )
        }
    }

    private fun initListeners() {
        receive(viewModel.onEnrollSuccessEvent) {
            closeFragment()
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }

        // Shows only the localized prompt asking the user to confirm the terms; the form stays
        // open.
        receive(viewModel.onNeedAcceptTerms) {
            showInfoDialog(
                localized(R.string.pzv5_galitt_terms_and_conditions_please_confirm)
            )
        }

        consume(viewModel.firstName) {
            viewBinding.inputFirstName.setText(it)
        }

        consume(viewModel.lastName) {
            viewBinding.inputLastName.setText(it)
        }

        // setText here also fires the phone watcher above, which clears the input error and calls
        // formatPhoneNumber.
        consume(viewModel.phoneNumber) {
            viewBinding.inputMobilePhoneNumber.setText(it)
        }

        consume(viewModel.email) {
            viewBinding.inputEmail.setText(it)
        }
    }

    private fun initPrefixSpinner() {
        val prefixes = resources.getStringArray(R.array.enrollgalitt_prefix_array)
        val adapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, prefixes)

        viewBinding.inputPrefix.setAdapter(adapter)
    }

    private fun initLanguageSpinner() {
        // The dropdown lists the keys of the view model's languages map, in its iteration order,
        // and the chosen key's text is what the Next button submits.
        val languages = viewModel.languages.keys.toTypedArray()
        val adapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, languages)

        viewBinding.inputLanguage.setAdapter(adapter)
    }

    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)

        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                viewModel.setDateOfBirth(year, month + 1, dayOfMonth)

                currentYear = year
                currentMonth = month
                currentDay = dayOfMonth

                // Pads only values below 10: 5 becomes "05", while 12 stays "12".
                fun Int.formatAddLeadingZero(): String {
                    return if (this < 10) "0$this" else this.toString()
                }

                viewBinding.inputBirthday.apply {
                    // For 5 March 2000 this shows "05.03.2000"; the year is passed as a number and
                    // is not padded.
                    setText(
                        String.format(
                            "%s.%s.%s",
                            dayOfMonth.formatAddLeadingZero(),
                            (month + 1).formatAddLeadingZero(),
                            year
                        )
                    )
                    // Removes any error shown on the birthday field once a date is chosen.
                    error = null
                }
            }

        DatePickerDialog(
            requireContext(),
            dateSetListener,
            currentYear,
            currentMonth,
            currentDay
        ).show()
    }
}
