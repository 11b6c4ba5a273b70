/*
 * Builds a survey screen at run time from the survey the view model emits, inflating one row per
 * question into the questions container and numbering the rows from 1 in list order. Each input
 * reports its changes straight to the view model through updateAnswer, keyed by question id and,
 * for rating and choice rows, by answer option id. Toolbar and system back do not close the screen
 * themselves; they ask the view model to track an incomplete survey, and the fragment closes once
 * surveyIncompleteTracked fires. A successful submit shows a dialog that cannot be cancelled, and
 * its close button also closes the fragment.
 */
package com.p97.ui.survey

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.addCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.divider.MaterialDivider
import com.p97.common.utils.Launcher
import com.p97.common.utils.makeLinks
import com.p97.common.utils.toPx
import com.p97.components.OnSelectRatingListener
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.survey.data.network.response.QuestionType
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.network.response.SurveyQuestion
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.survey.databinding.FragmentSurveyBinding
import com.p97.ui.survey.databinding.MultilineTextQuestionItemBinding
import com.p97.ui.survey.databinding.MultipleChoiceQuestionItemBinding
import com.p97.ui.survey.databinding.RatingQuestionItemBinding
import com.p97.ui.survey.databinding.SingleChoiceQuestionItemBinding
import com.p97.ui.survey.databinding.TextQuestionItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyFragment : MvvmFragment<SurveyViewModel, FragmentSurveyBinding>() {

    companion object {
        /**
         * Caps single-line answers. It is applied as a LengthFilter, so typed or pasted text
         * beyond 32 characters is dropped before afterTextChanged reports the answer.
         */
        private const val MAX_SINGLE_LINE_INPUT_LENGTH = 32
    }

    override val viewModel: SurveyViewModel by viewModel()

    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = com.p97.ui.survey.R.layout.fragment_survey

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and back handlers are wired before the observers, so both exist before any
        // survey content arrives.
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { handleBackPress() }

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While it is
        // active it replaces the default back behaviour, so the screen is not popped by back
        // alone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }
    }

    private fun observeViewModelEvents() {
        receive(viewModel.surveyIconRes) { iconRes: Int ->
            viewBinding.imgIcon.setImageResource(iconRes)
        }

        // Rows are appended to llQuestions in question order. The container is not cleared here,
        // so each emission adds its rows after any rows already present.
        receive(viewModel.survey) { survey: Survey ->
            survey.questions.forEachIndexed { index, question ->
                val questionNumber = index + 1

                // Unknown types add no row but still use up a number. If the second question has
                // an unknown type, the next row is labelled "3.".
                when (question.type) {
                    QuestionType.SINGLELINE_TEXT -> addTextInput(questionNumber, question)
                    QuestionType.MULTILINE_TEXT -> addMultilineTextInput(questionNumber, question)
                    QuestionType.RATING -> addRatingInput(questionNumber, question)
                    QuestionType.SINGLE_CHOICE -> addSingleChoiceInput(questionNumber, question)
                    QuestionType.MULTIPLE_CHOICE -> addMultipleChoiceInput(questionNumber, question)
                    else -> Unit
                }
            }

            setPrivacyPolicy(
                url = survey.details.privacyTermUrl,
                label = survey.details.privacyTermLabel,
            )
        }

        receive(viewModel.success) {
            // The server-supplied header and content win. Only a null value falls back to the
            // localized default text.
            showSuccessDialog(
                msg = it.details.confirmationContent
                    ?: localized(com.p97.ui.survey.R.string.pzv5_survey_success_msg),
                title = it.details.confirmationHeader
                    ?: localized(com.p97.ui.survey.R.string.pzv5_survey_success_title),
            )
        }

        // The fragment closes only after the view model reports that the incomplete survey was
        // tracked. Back presses never close it directly.
        receive(viewModel.surveyIncompleteTracked) {
            closeFragment()
        }
    }

    private fun addTextInput(
        questionNumber: Int,
        question: SurveyQuestion,
    ) {
        // Inflating with attachToRoot false gives the row the container's layout params without
        // adding it. The explicit addView at the end is the only attach, so the row is never added
        // twice.
        val questionItemBinding: TextQuestionItemBinding = TextQuestionItemBinding.inflate(
            layoutInflater,
            viewBinding.llQuestions,
            false,
        )
        questionItemBinding.questionText.setQuestionText(question, questionNumber)
        questionItemBinding.answerInputLayout.hint = question.questionSupporting
        // Assigning the array replaces any input filters declared on the field in XML.
        questionItemBinding.answerInput.filters = arrayOf(
            InputFilter.LengthFilter(MAX_SINGLE_LINE_INPUT_LENGTH)
        )
        questionItemBinding.answerInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Unused
                }

                // Runs after every edit, so the view model always receives the whole current text
                // rather than a delta.
                override fun afterTextChanged(text: Editable?) {
                    viewModel.updateAnswer(question.id, text.toString())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Unused
                }
            },
        )

        viewBinding.llQuestions.addView(questionItemBinding.root)
    }

    private fun addMultilineTextInput(
        questionNumber: Int,
        question: SurveyQuestion,
    ) {
        // Same flow as the single-line row, but no length filter is set, so multiline answers are
        // not capped here.
        val questionItemBinding: MultilineTextQuestionItemBinding = MultilineTextQuestionItemBinding.inflate(
            layoutInflater,
            viewBinding.llQuestions,
            false,
        )
        questionItemBinding.questionText.setQuestionText(question, questionNumber)
        questionItemBinding.answerInputLayout.hint = question.questionSupporting
        questionItemBinding.answerInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Unused
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.updateAnswer(question.id, text.toString())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Unused
                }
            },
        )

        viewBinding.llQuestions.addView(questionItemBinding.root)
    }

    private fun addRatingInput(
        questionNumber: Int,
        question: SurveyQuestion,
    ) {
        // A rating row needs a first answer option with rating content. Without one, the question
        // is left out entirely, while its number is still used up.
        val answerOption = question.answerOptions.firstOrNull() ?: return
        val ratingAnswerContent = answerOption.ratingAnswerContent ?: return

        val questionItemBinding: RatingQuestionItemBinding = RatingQuestionItemBinding.inflate(
            layoutInflater,
            viewBinding.llQuestions,
            false,
        )
        questionItemBinding.questionText.setQuestionText(question, questionNumber)
        questionItemBinding.supportingText.text = question.questionSupporting
        questionItemBinding.supportingText.visibility =
            if (question.questionSupporting.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The scale always runs from 1 to levels, so levels = 5 offers ratings 1 through 5.
        questionItemBinding.ratingView.setRange(
            start = 1,
            end = ratingAnswerContent.levels,
        )

        // Up to five levels, the three labels go along the bottom. Above five, only the lower and
        // highest labels are shown, top-left and bottom-right, and the middle label is not used.
        if (ratingAnswerContent.levels <= 5) {
            questionItemBinding.ratingView.setBottomLeftLabel(ratingAnswerContent.lowerRatingLabel)
            questionItemBinding.ratingView.setBottomCenterLabel(ratingAnswerContent.middleRatingLabel)
            questionItemBinding.ratingView.setBottomRightLabel(ratingAnswerContent.highestRatingLabel)
        } else {
            questionItemBinding.ratingView.setTopLeftLabel(ratingAnswerContent.lowerRatingLabel)
            questionItemBinding.ratingView.setBottomRightLabel(ratingAnswerContent.highestRatingLabel)
        }

        questionItemBinding.ratingView.setOnSelectRatingListener(
            object : OnSelectRatingListener {
                override fun onRatingSelected(rating: Int) {
                    // Each selection reports the chosen number against the single option read
                    // above. A later selection sends a new update for the same option id.
                    viewModel.updateAnswer(
                        questionId = question.id,
                        answerId = answerOption.id,
                        rating = rating,
                    )
                }
            },
        )

        // The scale is centre-justified only when it has more than five levels, matching the
        // two-label layout chosen above.
        questionItemBinding.ratingView.setCenterJustify(ratingAnswerContent.levels > 5)
        viewBinding.llQuestions.addView(questionItemBinding.root)
    }

    private fun addSingleChoiceInput(
        questionNumber: Int,
        question: SurveyQuestion,
    ) {
        val questionItemBinding: SingleChoiceQuestionItemBinding =
            SingleChoiceQuestionItemBinding.inflate(
                layoutInflater,
                viewBinding.llQuestions,
                false,
            )
        questionItemBinding.questionText.setQuestionText(question, questionNumber)
        questionItemBinding.supportingText.text = question.questionSupporting
        questionItemBinding.supportingText.visibility =
            if (question.questionSupporting.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        val radioGroup = questionItemBinding.radioGroup
        // Clears any children declared in the layout, so the group holds only the generated
        // buttons and dividers.
        radioGroup.removeAllViews()

        // Dividers go between options, never after the last one. With three options, the group
        // holds button, divider, button, divider, button.
        question.answerOptions.forEachIndexed { index, answerOption ->
            val radioButton: RadioButton = layoutInflater.inflate(
                /* resource = */
                R.layout.radio_button_item,
                /* root = */
                radioGroup,
                /* attachToRoot = */
                false,
            ) as RadioButton

            radioButton.text = answerOption.singleChoiceAnswerContent
            // The button is reset before its listener is attached, so building the row sends no
            // updates.
            radioButton.isChecked = false
            // RadioGroup unchecks the previous button when another is picked. Both the true and
            // the false change reach the view model, so it sees one deselection and one selection.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateAnswer(
                    questionId = question.id,
                    answerId = answerOption.id,
                    isSelected = isChecked,
                )
            }

            radioGroup.addView(radioButton)
            if (index < (question.answerOptions.size - 1)) {
                // The 16dp left margin, converted to pixels, indents the divider line under the
                // option text.
                val divider = MaterialDivider(requireContext()).apply {
                    layoutParams = RadioGroup.LayoutParams(
                        /* width = */
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        /* height = */
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(
                            /* left = */
                            16.toPx(),
                            /* top = */
                            0,
                            /* right = */
                            0,
                            /* bottom = */
                            0,
                        )
                    }
                }
                radioGroup.addView(divider)
            }
        }

        viewBinding.llQuestions.addView(questionItemBinding.root)
    }

    private fun addMultipleChoiceInput(
        questionNumber: Int,
        question: SurveyQuestion,
    ) {
        val questionItemBinding = MultipleChoiceQuestionItemBinding.inflate(
            layoutInflater,
            viewBinding.llQuestions,
            false,
        )
        questionItemBinding.questionText.setQuestionText(question, questionNumber)
        questionItemBinding.supportingText.text = question.questionSupporting
        questionItemBinding.supportingText.visibility =
            if (question.questionSupporting.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        val checkboxContainer = questionItemBinding.checkboxContainer
        checkboxContainer.removeAllViews()

        // Unlike the radio row, nothing makes the checkboxes exclusive. Each one toggles and
        // reports its own option id independently.
        question.answerOptions.forEachIndexed { index, answerOption ->
            val checkBox: CheckBox = layoutInflater.inflate(
                /* resource = */
                R.layout.checkbox_item,
                /* root = */
                checkboxContainer,
                /* attachToRoot = */
                false,
            ) as CheckBox

            checkBox.text = answerOption.multiChoiceAnswerContent
            // The box is unchecked before its listener is attached, so building the row sends no
            // updates.
            checkBox.isChecked = false
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateAnswer(
                    questionId = question.id,
                    answerId = answerOption.id,
                    isSelected = isChecked,
                )
            }

            checkboxContainer.addView(checkBox)
            if (index < (question.answerOptions.size - 1)) {
                val divider = MaterialDivider(requireContext()).apply {
                    // LinearLayout params are used here because the container takes LinearLayout
                    // params, as the radio row uses RadioGroup params.
                    layoutParams = LinearLayout.LayoutParams(
                        /* width = */
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        /* height = */
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(
                            /* left = */
                            16.toPx(),
                            /* top = */
                            0,
                            /* right = */
                            0,
                            /* bottom = */
                            0,
                        )
                    }
                }
                checkboxContainer.addView(divider)
            }
        }

        viewBinding.llQuestions.addView(questionItemBinding.root)
    }

    private fun TextView.setQuestionText(
        question: SurveyQuestion,
        questionNumber: Int,
    ) {
        // Produces labels such as "2. How was your visit?" from the row's 1-based number.
        text = "$questionNumber. ${question.question}"
    }

    private fun setPrivacyPolicy(
        url: String,
        label: String? = null,
    ) {
        // A blank URL hides the privacy text entirely, and any label is ignored.
        if (url.isBlank()) {
            viewBinding.tvPrivacyPolicy.visibility = View.GONE
            return
        }

        // A null or blank label falls back to the localized default wording.
        val labelText = if (label.isNullOrBlank()) {
            localized(
                com.p97.ui.survey.R.string.pzv5_survey_privacy_policy,
            )
        } else {
            label
        }

        viewBinding.tvPrivacyPolicy.text = labelText
        // The link target is the label text itself, which is the whole text of the view. The full
        // label becomes one clickable span that opens the URL in the activity.
        viewBinding.tvPrivacyPolicy.makeLinks(
            links = arrayOf(
                labelText to
                    View.OnClickListener {
                        Launcher.openUrl(
                            url = url,
                            context = requireActivity(),
                        )
                    },
            ),
            underlineText = false,
        )
    }

    private fun showSuccessDialog(
        msg: String,
        title: String? = null,
    ) {
        // The dialog cannot be cancelled, so back and outside taps do not dismiss it. Its close
        // button is the only way out, and that button also closes the fragment.
        MaterialAlertDialogBuilder(
            requireContext(),
        ).setMessage(msg)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton(com.p97.ui.survey.R.string.pzv5_common_close.getLocalizedString()) { _, _ ->
                closeFragment()
            }.show()
    }

    /**
     * Back only starts tracking. The screen stays open until surveyIncompleteTracked is observed.
     */
    private fun handleBackPress() {
        viewModel.trackIncompleteSurvey()
    }
}
