/*
 * Builds a sign-up form at runtime from the key names in the navigation session step or steps,
 * validates it when Next is tapped, and submits the collected values through the view model.
 * onViewCreated merges the required and optional keys and builds one row for each known key with
 * the create…Row helpers. It then posts those rows into the fields container in a fixed order. As
 * the user edits, each row writes its current value into viewModel.inputData, and each row is
 * prefilled from that map, so values outlive the view. validateAndSend walks the container's
 * children by tag, stops at the first failing row, builds a key-to-value map, and submits only
 * after the postal code check passes.
 */
package com.p97.authui.p97identity.collectuserdata

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.navigation.fragment.navArgs
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.auth.p97identity.data.network.requestresponse.Validation
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldBoolItemBinding
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.AuthInputFieldPasswordItemBinding
import com.p97.authui.databinding.AuthInputMarketingDisclaimerItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.databinding.P97idBiometricsItemBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.common.utils.removeUnderlines
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.common.utils.setMargins
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Top and bottom margins passed to setMargins for text rows, disclaimer rows and the terms and
 * biometric rows.
 */
private const val FIELD_MARGIN_TOP = 32
private const val FIELD_MARGIN_BOTTOM = 16
private const val DISCLAIMER_MARGIN_TOP = 8
private const val DISCLAIMER_MARGIN_BOTTOM = 32
private const val TERMS_MARGIN_TOP = 32
private const val TERMS_MARGIN_BOTTOM = 16

/**
 * Subtracted from the current year to give the starting year of the birth date picker.
 */
private const val AGE_OF_MAJORITY = 18
/**
 * Both the toolbar's navigation button and the system back press navigate to this deep link, so
 * both ways out of the form go through it.
 */
private const val SIGN_OUT_DEEPLINK = "p97://TutorialFragment/SIGN_OUT"

/**
 * Key names as sent in the session step. onViewCreated switches on them to choose which row to
 * build, and the rows' tags carry them back into validateAndSend, where they become the keys of
 * the request map. A key whose name is not listed here gets no row.
 */
private const val ADDRESS_LINE_1_KEY_NAME = "address_line_1"
private const val ADDRESS_LINE_2_KEY_NAME = "address_line_2"
private const val CITY_KEY_NAME = "city"
private const val STATE_KEY_NAME = "state"
private const val POSTAL_CODE_KEY_NAME = "postal_code"
private const val COUNTRY_KEY_NAME = "country"
private const val FIRST_NAME_KEY_NAME = "first_name"
private const val LAST_NAME_KEY_NAME = "last_name"
private const val EMAIL_KEY_NAME = "email"
private const val PASSWORD_KEY_NAME = "password"
private const val BIRTH_DATE_KEY_NAME = "birthdate"
private const val SERVICE_PROVIDERS_IDS_KEY_NAME = "serviceProviderIds"
private const val LOYALTY_CARD_NUMBER_KEY_NAME = "loyaltyCardNumber"
private const val ISSUE_BIOMETRIC_TOKEN_KEY_NAME = "issueBiometricToken"
private const val REFER_A_FRIEND_CODE_KEY_NAME = "referAFriendCode"
private const val OPT_IN_MARKETING_EMAIL_KEY_NAME = "optInMarketingEmail"
private const val OPT_IN_MARKETING_PUSH_KEY_NAME = "optInMarketingPush"
private const val OPT_IN_MARKETING_SMS_KEY_NAME = "optInMarketingSms"

/**
 * Values of InputKey.inputType that createInputRow maps to Android input types; INPUT_TYPE_BOOL
 * marks the switch fields that validateAndSend collects as Booleans.
 */
private const val PASSWORD_INPUT_TYPE = "password"
private const val NUMERIC_INPUT_TYPE = "numeric"
private const val POSTAL_CODE_INPUT_TYPE = "postal_code"
private const val INPUT_TYPE_BOOL = "bool"

private const val KEY_CONFIRM_PASSWORD = "pzv5_enter_pass_confirm"
/**
 * Slot in inputData for the password row's text; createInputPasswordRow reads and writes this slot
 * instead of the password key name.
 */
private const val PASSWORD_KEY = "password_key"
private const val EMPTY = ""
private const val MAX_POSTAL_CODE_LENGTH = 10
private const val OPT_IN_COLLECT_USER_DATA = "pzv5_opt_in_collect_user_data_android"
private const val BIOMETRICS_ALERT = "pzv5_biometrics_alert"
/**
 * Tag set on the loyalty card disclaimer's text view so that updateDisclaimerRow can find it in
 * the container later.
 */
private const val LOYALTY_CARD_NUMBER_DISCLAIMER_TAG = "loyaltyCardNumberDisclaimer"
private const val ALERT_FORGOT_PASSWORD_MSG_ERROR = "alert_forgot_password_msg_error"
private const val KEY_SIGN_UP_PASSWORD_MATCHFAIL = "pzv5_signup_passwordmatchfail"
/**
 * Fragment result key and bundle key that observeReferralCodeResult listens for when the
 * add-referral-code screen returns a code.
 */
private const val ADD_REFERRAL_CODE_RESULT = "referral_code_result"
private const val REFERAL_CODE_KEY = "referral_code"

class CollectUserDataFragment :
    P97IdentityBaseFragment<CollectUserDataViewModel, FragmentP97idCollectUserDataBinding>() {

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_p97id_collect_user_data

    override val viewModel: CollectUserDataViewModel by viewModel()

    private val args: CollectUserDataFragmentArgs by navArgs()

    /**
     * Kept so that validateAndSend can compare its text with the password row's text; it stays
     * null when the step has no password key.
     */
    private var confirmPasswordRow: View? = null

    private val config: AuthUiConfig by inject()

    /**
     * Merged key list for the step, built in onViewCreated. isLastMarketingField reads it again,
     * and validateAndSend uses it to find switch keys. It stays null when the session step has no
     * required keys.
     */
    private var fields: MutableList<InputKey>? = null

    private val marketingEmailPromptKeyName = "optInMarketingEmail"
    private val marketingPushPromptKeyName = "optInMarketingPush"
    private val marketingSmsPromptKeyName = "optInMarketingSms"
    private val biometricManager: BiometricManager by inject()
    /**
     * Used to find the last marketing key, so that its switch row gets the bottom background.
     */
    private val marketingKeyNames = listOf(
        marketingEmailPromptKeyName,
        marketingPushPromptKeyName,
        marketingSmsPromptKeyName
    )

    /**
     * Start date for the birth date picker: today's month and day, with the year set
     * AGE_OF_MAJORITY years back. onBirthdayClicked overwrites these with each pick, so a reopened
     * picker starts on the last chosen date.
     */
    private var currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    private var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR) - AGE_OF_MAJORITY

    /**
     * Returns true when currentIndex is the position of the last marketing key in fields.
     * indexOfLast gives -1 when there is no such key, and -1 never matches a real index; a null
     * fields list gives false. Example: for [email, optInMarketingEmail, optInMarketingPush] the
     * last index is 2, so only index 2 counts as last.
     */
    private fun isLastMarketingField(currentIndex: Int): Boolean {
        val lastIndex = fields
            ?.indexOfLast { marketingKeyNames.contains(it.name) }

        return lastIndex != null && currentIndex == lastIndex
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel

        // Registered with the view lifecycle, so a code returned from the referral screen reaches
        // inputData and the referral row only while this view is alive.
        observeReferralCodeResult()

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate(Uri.parse(SIGN_OUT_DEEPLINK))
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(Uri.parse(SIGN_OUT_DEEPLINK))
        }

        //this fields will be added into linear layout
        val nameViews = mutableListOf<View>()
        // These start as blank views; if the step has no birth date, postal code or terms key, the
        // blank view is still added in that slot.
        var birthDateView = View(requireContext())
        var postalCodeView = View(requireContext())
        val emailView = mutableListOf<View>()
        val passwordView = mutableListOf<View>()
        val optionalFields = mutableListOf<View>()
        var termsView = View(requireContext())


        //at first getting required and optional fields from SessionStep
        fields = args.sessionStep.requiredKeyNames?.toMutableList()

        fields?.addAll(args.sessionStep.optionalKeyNames?.toMutableList() ?: emptyList())
        fields?.addAll(args.optionalSessionStep?.requiredKeyNames?.toMutableList() ?: emptyList())

        // Becomes true after the first marketing key, so only that key is built as the first row
        // of the grouped opt-in block.
        var isMarketingOptInShown: Boolean = false
        val marketingOptInFields = mutableListOf<View>()
        fields?.forEachIndexed { index, inputKey ->
            when (inputKey.name) {
                ADDRESS_LINE_1_KEY_NAME -> {
                    optionalFields.add(createInputRow(inputKey))
                }

                ADDRESS_LINE_2_KEY_NAME -> {
                    optionalFields.add(createInputRow(inputKey))
                }

                CITY_KEY_NAME -> {
                    optionalFields.add(createInputRow(inputKey))
                }

                STATE_KEY_NAME -> {
                    optionalFields.add(createInputRow(inputKey))
                }

                POSTAL_CODE_KEY_NAME -> {
                    postalCodeView = createInputRow(inputKey)
                }

                COUNTRY_KEY_NAME -> {
                    optionalFields.add(createInputRow(inputKey))
                }

                FIRST_NAME_KEY_NAME -> {
                    nameViews.add(createInputRow(inputKey))
                }

                LAST_NAME_KEY_NAME -> {
                    nameViews.add(createInputRow(inputKey))
                }

                EMAIL_KEY_NAME -> {
                    emailView.add(createInputRow(inputKey))
                }

                // The password key yields two rows. The first is the password row with its
                // validation view. The second is a plain confirm row built from a new InputKey
                // with KEY_CONFIRM_PASSWORD and the password key's values; it is kept in
                // confirmPasswordRow for the match check.
                PASSWORD_KEY_NAME -> {
                    passwordView.add(createInputPasswordRow(inputKey))
                    confirmPasswordRow = createInputRow(
                        InputKey(
                            KEY_CONFIRM_PASSWORD,
                            inputKey.name,
                            inputKey.inputType,
                            inputKey.validations
                        )
                    )
                    passwordView.add(confirmPasswordRow!!)
                }

                BIRTH_DATE_KEY_NAME -> {
                    birthDateView = createInputDateRow(inputKey)
                }

                SERVICE_PROVIDERS_IDS_KEY_NAME -> {
                    termsView = createTermsRow(inputKey.name)
                }

                // The disclaimer row follows the card row so that updateDisclaimerRow can recolor
                // it when the card number fails validation.
                LOYALTY_CARD_NUMBER_KEY_NAME -> {
                    optionalFields.add(createInputRow(inputKey))
                    optionalFields.add(createLoyaltyCardDisclaimerRow(inputKey.validations))
                }

                // The biometric switch and its alert text go into the password group, so they
                // appear directly under the password rows.
                ISSUE_BIOMETRIC_TOKEN_KEY_NAME -> {
                    passwordView.add(createBiometricRow(inputKey))
                    passwordView.add(createBiometricsDisclaimerRow())
                }

                // Stored in a field rather than a local so that observeReferralCodeResult can
                // write a returned code into it.
                REFER_A_FRIEND_CODE_KEY_NAME -> {
                    referralCodeRow = createInputRow(inputKey)
                }

                // Example: with marketing keys at positions 5 and 6 of fields, position 5 is built
                // with isFirst true and position 6 with isLast true.
                OPT_IN_MARKETING_EMAIL_KEY_NAME,
                OPT_IN_MARKETING_PUSH_KEY_NAME,
                OPT_IN_MARKETING_SMS_KEY_NAME -> {
                    val marketingRow = createInputBoolRow(
                        inputKey,
                        isFirst = !isMarketingOptInShown,
                        isLast = isLastMarketingField(index)
                    )
                    isMarketingOptInShown = true
                    marketingOptInFields.add(marketingRow)
                }
            }
        }


        // The rows are added only once, in a fixed order, after the lists are built
        if (viewBinding.linearlayoutFields.childCount == 0) {
            // post defers the adds until the container's queued work runs, which is after
            // onViewCreated returns. Screen order is: names, birth date, postal code, email, the
            // password group, the referral code, the marketing switches with their disclaimer,
            // terms, and then the address and loyalty rows.
            viewBinding.linearlayoutFields.post {
                nameViews.forEach {
                    viewBinding.linearlayoutFields.addView(it)
                }
                viewBinding.linearlayoutFields.addView(birthDateView)
                viewBinding.linearlayoutFields.addView(postalCodeView)
                emailView.forEach {
                    viewBinding.linearlayoutFields.addView(it)
                }
                passwordView.forEach {
                    viewBinding.linearlayoutFields.addView(it)
                }
                referralCodeRow?.let {
                    viewBinding.linearlayoutFields.addView(it)
                }
                val marketingFieldsExists = marketingOptInFields.isNotEmpty()

                marketingOptInFields.forEach {
                    viewBinding.linearlayoutFields.addView(it)
                }
                // The marketing disclaimer appears only when at least one opt-in switch was built.
                if (marketingFieldsExists) {
                    viewBinding.linearlayoutFields.addView(createMarketingDisclaimerRow())
                }
                viewBinding.linearlayoutFields.addView(termsView)

                optionalFields.forEach {
                    viewBinding.linearlayoutFields.addView(it)
                }
            }
        }

        // Submission happens only if validateAndSend finds every row passing.
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    /**
     * Inflates a text row for the key, sets it up from inputType and the key name, prefills it
     * from inputData and keeps inputData in step with edits. The layout's tag is set to the key
     * name, which is how validateAndSend recognizes the row.
     */
    private fun createInputRow(inputKey: InputKey): View {
        val itemBinding =
            AuthInputFieldItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )
        val textInputLayout = itemBinding.inputLayoutField

        // Loyalty card errors are shown by an end error icon and the disclaimer's color rather
        // than by error text: the error text style has zero size, and the icon stays hidden until
        // validateAndSend shows it.
        if (inputKey.name == LOYALTY_CARD_NUMBER_KEY_NAME) {
            textInputLayout.setErrorTextAppearance(R.style.ZeroSizeTextAppearance)
            textInputLayout.setEndIconDrawable(R.drawable.mtrl_ic_error)
            textInputLayout.setEndIconTintList(
                ColorStateList.valueOf(
                    MaterialColors.getColor(
                        textInputLayout,
                        R.attr.colorError
                    )
                )
            )
            textInputLayout.isEndIconVisible = false
            textInputLayout.isErrorEnabled = false
        }

        // Postal codes get a text keyboard with the visible-password variation rather than a
        // numeric one, so letters can be typed. Unknown types fall back to plain text.
        val inputType = when (inputKey.inputType) {
            PASSWORD_INPUT_TYPE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            NUMERIC_INPUT_TYPE -> InputType.TYPE_CLASS_NUMBER
            POSTAL_CODE_INPUT_TYPE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }

        itemBinding.inputField.inputType = inputType
        // The prefill runs before the TextWatcher is attached, so restoring a value neither stores
        // it again nor clears an error.
        viewModel.inputData[inputKey.name]?.let {
            itemBinding.inputField.setText(it)
        }
        if (inputKey.inputType == PASSWORD_INPUT_TYPE) {
            itemBinding.inputLayoutField.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            itemBinding.inputLayoutField.isEndIconCheckable = true
        } else {
            itemBinding.inputLayoutField.endIconMode = TextInputLayout.END_ICON_NONE
            itemBinding.inputLayoutField.isEndIconCheckable = false
        }

        textInputLayout.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
        textInputLayout.tag = inputKey.name
        // Every edit writes the text under the key name and clears any error shown on the row.
        itemBinding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.inputData[inputKey.name] = s?.toString() ?: EMPTY
                itemBinding.inputLayoutField.error = EMPTY
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Must be implemented to conform with TextWatcher
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Must be implemented to conform with TextWatcher
            }
        })

        if (inputKey.name == FIRST_NAME_KEY_NAME || inputKey.name == LAST_NAME_KEY_NAME) {
            itemBinding.inputField.restrictSpecialSymbols()
        }

        // Caps postal code input at MAX_POSTAL_CODE_LENGTH characters; assigning the array
        // replaces any filters the field already had.
        if (inputKey.name == POSTAL_CODE_KEY_NAME) {
            itemBinding.inputField.filters = arrayOf(InputFilter.LengthFilter(MAX_POSTAL_CODE_LENGTH))
        }

        // This is called after the watcher is attached, so the placeholder text set inside it
        // passes through the watcher first; setupReferralCodeField then resets the stored value to
        // empty.
        if (inputKey.name == REFER_A_FRIEND_CODE_KEY_NAME) {
            setupReferralCodeField(textInputLayout, itemBinding, inputKey)
        }

        return itemBinding.root.apply { setMargins(0, FIELD_MARGIN_TOP, 0, FIELD_MARGIN_BOTTOM) }
    }

    /**
     * Builds the password row. Its validation view watches the same EditText and is shown only
     * while the field has focus. The text is stored under PASSWORD_KEY in inputData, not under the
     * key name.
     */
    private fun createInputPasswordRow(inputKey: InputKey): View {
        val itemBinding =
            AuthInputFieldPasswordItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )

        val textInputLayout = itemBinding.inputLayoutField
        val editText = itemBinding.inputField
        val passwordValidationView = itemBinding.inputFieldValidation

        textInputLayout.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
        textInputLayout.tag = inputKey.name

        passwordValidationView.passwordEditText = editText

        editText.setOnFocusChangeListener { _, hasFocus ->
            passwordValidationView.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        viewModel.inputData[PASSWORD_KEY]?.let {
            editText.setText(it)
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.inputData[PASSWORD_KEY] = s?.toString() ?: EMPTY
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Must be implemented to conform with TextWatcher
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Must be implemented to conform with TextWatcher
            }
        })

        return itemBinding.root.apply { setMargins(0, FIELD_MARGIN_TOP, 0, FIELD_MARGIN_BOTTOM) }
    }

    /**
     * Builds the biometric opt-in switch. With no stored value it starts on; otherwise the stored
     * string decides, and "true" in any letter case means on. Tapping anywhere on the row flips
     * the switch, and each change is stored as "true" or "false".
     */
    private fun createBiometricRow(inputKey: InputKey): View {
        val itemBinding = P97idBiometricsItemBinding.inflate(
            layoutInflater,
            viewBinding.linearlayoutFields,
            false
        )
        val termsItem = itemBinding.enableBiometrics
        val isSwitchEnable = itemBinding.switchEnableBiometrics


        isSwitchEnable.isChecked = if (viewModel.inputData[inputKey.name].isNullOrEmpty()) {
            true
        } else {
            viewModel.inputData[inputKey.name]?.toBoolean() ?: true
        }

        itemBinding.switchEnableBiometrics.text = getLocalizedString("pzv5_enable_biometric_title")

        termsItem.setOnClickListener {
            itemBinding.switchEnableBiometrics.isChecked =
                !itemBinding.switchEnableBiometrics.isChecked
        }

        itemBinding.switchEnableBiometrics.setOnCheckedChangeListener { _, isChecked ->
            viewModel.inputData[inputKey.name] = isChecked.toString()
        }

        // The tag goes on the returned row, so validateAndSend finds it by
        // ISSUE_BIOMETRIC_TOKEN_KEY_NAME.
        termsItem.tag = inputKey.name

        return termsItem.apply { setMargins(0, TERMS_MARGIN_TOP, 0, 0) }
    }

    /**
     * Renders the localized opt-in text as HTML with clickable links and removes the underlines
     * from them.
     */
    private fun createMarketingDisclaimerRow(): View {
        val itemBinding = AuthInputMarketingDisclaimerItemBinding.inflate(
            layoutInflater,
            viewBinding.linearlayoutFields,
            false
        )

        val textView = itemBinding.tvDisclaimer

        textView.movementMethod = LinkMovementMethod()
        textView.text = Html.fromHtml(
            getLocalizedString(OPT_IN_COLLECT_USER_DATA),
            Html.FROM_HTML_MODE_LEGACY
        )
        textView.removeUnderlines()

        return itemBinding.root
    }

    private fun createBiometricsDisclaimerRow(): View {
        val itemBinding = AuthInputMarketingDisclaimerItemBinding.inflate(
            layoutInflater,
            viewBinding.linearlayoutFields,
            false
        )

        val textView = itemBinding.tvDisclaimer

        textView.text = getLocalizedString(BIOMETRICS_ALERT)

        return itemBinding.root.apply {
            setMargins(0, DISCLAIMER_MARGIN_TOP, 0, DISCLAIMER_MARGIN_BOTTOM)
        }
    }

    /**
     * Finds the loyalty disclaimer by its tag and colors it with the theme's secondary text color
     * when valid, or dark red otherwise. The disclaimer must already be in the container;
     * onViewCreated adds it next to the loyalty card row.
     */
    private fun updateDisclaimerRow(isValid: Boolean) {
        viewBinding.linearlayoutFields.findViewWithTag<TextView>(LOYALTY_CARD_NUMBER_DISCLAIMER_TAG)
            .apply {
                setTextColor(
                    if (isValid) {
                        MaterialColors.getColor(
                            this,
                            android.R.attr.textColorSecondary
                        )
                    } else {
                        ContextCompat.getColor(context, android.R.color.holo_red_dark)
                    }
                )
            }
    }

    /**
     * The disclaimer text comes from the first validation that carries a non-empty localization
     * key, falling back to the default rewards card footer. For example, with validations [no key,
     * key A, key B] it shows A.
     */
    private fun createLoyaltyCardDisclaimerRow(validations: List<Validation>): View {
        val itemBinding = AuthInputMarketingDisclaimerItemBinding.inflate(
            layoutInflater,
            viewBinding.linearlayoutFields,
            false
        )

        val textView = itemBinding.tvDisclaimer

        val loyaltyCardDisclaimerKey =
            validations.firstOrNull { it.localizationKey.isNotNullOrEmpty() }?.localizationKey

        textView.apply {
            this.tag = LOYALTY_CARD_NUMBER_DISCLAIMER_TAG
            this.text =
                loyaltyCardDisclaimerKey?.let(::localized)
                    ?: localized(R.string.pzv5_rewards_card_section_footer)
        }

        return itemBinding.root.apply {
            setMargins(0, DISCLAIMER_MARGIN_TOP, 0, DISCLAIMER_MARGIN_BOTTOM)
        }
    }

    /**
     * Builds the terms switch row; tapping the underlined title opens the terms screen for the
     * current session step. validateAndSend reads this row's switch and refuses to submit while it
     * is off.
     */
    private fun createTermsRow(inputKeyName: String): View {
        val itemBinding =
            P97idTermsItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)
        val termsItem = itemBinding.enableTerms
        itemBinding.textviewEnableTermsTitle.text = getLocalizedString("pzv5_terms_and_conditions")
        itemBinding.textviewEnableTermsTitle.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                navController.navigateSafe(
                    P97idNavigationDirections.actionGlobalP97idShowTerms(
                        args.sessionStep
                    )
                )
            }
        }

        termsItem.tag = inputKeyName

        return termsItem.apply { setMargins(0, TERMS_MARGIN_TOP, 0, TERMS_MARGIN_BOTTOM) }
    }

    /**
     * Walks the container's children in screen order, checks each tagged row and collects values
     * into requestObj, keyed by tag. The container's forEach is inline, so each return exits this
     * whole method: the first failing row shows its error and nothing is submitted.
     */
    private fun validateAndSend() {
        val requestObj = mutableMapOf<String, Any>()
        var postalCodeView: TextInputLayout? = null
        var postalCode: String? = null
        // Switch keys other than the biometric one, which has its own branch below; these rows
        // report a Boolean.
        val boolKeys = fields?.filter { it.inputType == INPUT_TYPE_BOOL && it.name != ISSUE_BIOMETRIC_TOKEN_KEY_NAME }?.map { it.name }
        viewBinding.linearlayoutFields.forEach { view ->
            if (view is TextInputLayout && !(view.tag == REFER_A_FRIEND_CODE_KEY_NAME && viewModel.inputData[REFER_A_FRIEND_CODE_KEY_NAME].isNullOrEmpty())) {
                val itemBinding = AuthInputFieldItemBinding.bind(view)
                // The key's validations are looked up only among the step's required keys; a row
                // whose key is not found there passes null to isValid.
                val inputKey = args.sessionStep.requiredKeyNames?.firstOrNull {
                    it.name == itemBinding.inputLayoutField.tag
                }
                val inputData = itemBinding.inputField.text.toString()
                // isValid returns a pass flag and the localization key of the error to show.
                val (isNotEmpty, errorText) = viewModel.isValid(
                    inputData,
                    inputKey,
                )
                val isLoyaltyCardNumber = view.tag == LOYALTY_CARD_NUMBER_KEY_NAME
                val isLoyaltyCardNumberValid = isNotEmpty

                // When the loyalty card fails, the end error icon and the red disclaimer are shown
                // and the method stops without setting error text.
                if (isLoyaltyCardNumber) {
                    itemBinding.inputLayoutField.isEndIconVisible = !isLoyaltyCardNumberValid
                    updateDisclaimerRow(isLoyaltyCardNumberValid)

                    if (!isLoyaltyCardNumberValid) return
                }

//              if input Data is not empty
                if (!isNotEmpty) {
                    itemBinding.inputLayoutField.error = getLocalizedString(errorText)
                    return
                } else {
                    itemBinding.inputLayoutField.error = null
                }

//              checking Email validation
                if (view.tag == EMAIL_KEY_NAME && !viewModel.isValidEmail(itemBinding.inputField.text.toString())) {
                    itemBinding.inputLayoutField.error =
                        getLocalizedString(ALERT_FORGOT_PASSWORD_MSG_ERROR)
                    return
                }
                // The postal code is only remembered here; it is checked after the loop, because
                // validateZipCode answers through a callback.
                if (view.tag == POSTAL_CODE_KEY_NAME) {
                    postalCodeView = itemBinding.inputLayoutField
                    postalCode = inputData
                }
                // The confirm row sits after the password row but is compared here, when the
                // password row is reached; a mismatch puts the error on the confirm row.
                if (view.tag == PASSWORD_KEY_NAME) {
                    confirmPasswordRow?.let { confView ->
                        val confItemBinding = AuthInputFieldItemBinding.bind(confView)
                        if (inputData != confItemBinding.inputField.text.toString()) {
                            confItemBinding.inputLayoutField.error =
                                getLocalizedString(KEY_SIGN_UP_PASSWORD_MATCHFAIL)
                            return
                        }
                    }
                }
                requestObj[itemBinding.inputLayoutField.tag.toString()] = inputData
            }
            // Terms must be accepted; the value sent is the pair of localized terms and privacy
            // URLs, not the switch state.
            if (view.tag == SERVICE_PROVIDERS_IDS_KEY_NAME) {
                val itemBinding = P97idTermsItemBinding.bind(view)
                if (!itemBinding.switchEnableTerms.isChecked) {
                    Toast.makeText(requireContext(), "Please accept terms", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                requestObj[view.tag.toString()] = listOf(
                    localized(R.string.pzv5_sms_terms_url),
                    localized(R.string.pzv5_sms_privacy_url)
                )
            }

            // The token flag is sent only when the switch is on, but the local biometrics setting
            // is written either way.
            if (view.tag == ISSUE_BIOMETRIC_TOKEN_KEY_NAME) {
                val itemBinding = P97idBiometricsItemBinding.bind(view)
                if (itemBinding.switchEnableBiometrics.isChecked) {
                    requestObj[ISSUE_BIOMETRIC_TOKEN_KEY_NAME] = true
                }
                biometricManager.isBiometricsEnabled = itemBinding.switchEnableBiometrics.isChecked
            }

            boolKeys?.let {
                if (it.contains(view.tag)) {
                    val itemBinding = AuthInputFieldBoolItemBinding.bind(view)
                    requestObj[view.tag.toString()] = itemBinding.inputSwitch.isChecked
                }
            }
        }

        // Runs only after every row passes. With no postal code row, postalCode stays null and is
        // passed as null. A failing check marks the postal field; a passing check submits the
        // collected map.
        viewModel.validateZipCode(postalCode) { isValid ->
            if (!isValid) {
                postalCodeView?.error = localized(R.string.pzv5_invalid_zip_code_message)
            } else {
                viewModel.submit(navController, requestObj)
            }
        }
    }

    private var referralCodeRow: View? = null

    /**
     * Builds one switch of the grouped marketing block. The background follows position, and first
     * wins over last: a single switch, which is both first and last, gets the top background,
     * while switches in between get the middle one.
     */
    private fun createInputBoolRow(inputKey: InputKey, isFirst: Boolean, isLast: Boolean): View {
        val itemBinding = AuthInputFieldBoolItemBinding.inflate(
            layoutInflater,
            viewBinding.linearlayoutFields,
            false
        )

        val container = itemBinding.boolInputContainer

        val background = when {
            isFirst -> R.drawable.control_layout_bg_top
            isLast  -> R.drawable.control_layout_bg_bottom
            else    -> R.drawable.control_layout_bg_mid
        }

        container.setBackgroundResource(background)

        // Divider visibility: hide for first element
        itemBinding.divider.visibility = if (isFirst) View.GONE else View.VISIBLE

        val switch = itemBinding.inputSwitch
        // Without a stored answer, the switch starts from the config default for that key;
        // otherwise the stored string decides.
        switch.isChecked = if (viewModel.inputData[inputKey.name].isNullOrEmpty())
            getOptInMarketingInputDefaultValue(inputKey) else viewModel.inputData[inputKey.name].toBoolean()

        container.setOnClickListener { switch.isChecked = !switch.isChecked }
        switch.setOnCheckedChangeListener { _, isChecked -> viewModel.inputData[inputKey.name] = isChecked.toString() }

        switch.text = inputKey.localizationKey?.let { getLocalizedString(it) }
        container.tag = inputKey.name

        return itemBinding.root
    }

    /**
     * Config default for each marketing key; any other key starts off.
     */
    private fun getOptInMarketingInputDefaultValue(inputKey: InputKey): Boolean {
        return when (inputKey.name) {
            marketingEmailPromptKeyName -> config.optInMarketingEmailPromptOn
            marketingPushPromptKeyName -> config.optInMarketingPushPromptOn
            marketingSmsPromptKeyName -> config.optInMarketingSmsPromptOn
            else -> false
        }
    }

    /**
     * Builds the birth date row as a field that cannot take focus and opens the picker on tap, so
     * its text changes only through the date picker.
     */
    private fun createInputDateRow(inputKey: InputKey): View {
        val itemBinding =
            AuthInputFieldItemBinding.inflate(
                layoutInflater,
                viewBinding.linearlayoutFields,
                false
            )
        val textInputLayout = itemBinding.inputLayoutField

        itemBinding.inputField.inputType = InputType.TYPE_DATETIME_VARIATION_DATE
        textInputLayout.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
        textInputLayout.tag = inputKey.name

        itemBinding.inputField.run {
            isClickable = false
            isFocusable = false
        }

        viewModel.inputData[inputKey.name]?.let {
            itemBinding.inputField.setText(it)
        }

        itemBinding.inputField.setOnClickListener {
            onBirthdayClicked(itemBinding.inputField, inputKey)
        }
        return itemBinding.root.apply {
            setMargins(0, FIELD_MARGIN_TOP, 0, 0)
        }
    }

    /**
     * Opens the picker on the last chosen date, or on the default start date. The chosen date is
     * stored in two places: as a (year, month, day) triple on the view model and as MM/DD/YYYY
     * text in inputData. The picker's month is zero-based, so month 8 with day 7 becomes "09" and
     * "07".
     */
    private fun onBirthdayClicked(editText: TextInputEditText, inputKey: InputKey) {
        KeyboardUtils.hideSoftKeyboard(activity)
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                viewModel.dateOfBirth = Triple(year, month, day)
                currentYear = year
                currentMonth = month
                currentDay = day

                val monthString = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
                val dayString = if (day < 10) "0${day}" else "${day}"
                val date = "%s/%s/%s".format(monthString, dayString, year)

                editText.setText(date)
                viewModel.inputData[inputKey.name] = date
                editText.error = null
            },
            currentYear,
            currentMonth,
            currentDay,
        ).show()
    }

    /**
     * Listens on the activity's fragment manager, tied to this view's lifecycle. A non-null code
     * is stored under the referral key and, when the row exists, set as its text; the row's
     * watcher then stores the same value again.
     */
    private fun observeReferralCodeResult() {
        requireActivity().supportFragmentManager.setFragmentResultListener(ADD_REFERRAL_CODE_RESULT, viewLifecycleOwner) { _, bundle ->
            val referralCode = bundle.getString(REFERAL_CODE_KEY)
            if (referralCode != null) {
                viewModel.inputData[REFER_A_FRIEND_CODE_KEY_NAME] = referralCode
                // Update the field immediately if it exists
                referralCodeRow?.let { row ->
                    val itemBinding = AuthInputFieldItemBinding.bind(row)
                    itemBinding.inputField.setText(referralCode)
                }
            }
        }
    }

    /**
     * Turns the referral row into a tap target that opens the add-referral screen: it cannot take
     * focus and has its own hint and text colors.
     */
    private fun setupReferralCodeField(textInputLayout: TextInputLayout, itemBinding: AuthInputFieldItemBinding, inputKey: InputKey) {
        textInputLayout.setDefaultHintTextColor(
            ContextCompat.getColorStateList(requireContext(),
            R.color.color_toolbar_menu_icon
        ))

        itemBinding.inputField.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_primary)
        )

        itemBinding.inputField.setOnClickListener {
            navController.navigate(
                CollectUserDataFragmentDirections.actionCollectUserDataFragmentToAddReferralCodeFragment()
            )
        }

        // If the value is empty, set the text to @string/pzv5_add_referral_code
        if (viewModel.inputData[inputKey.name].isNullOrEmpty()) {
            itemBinding.inputField.setText(getLocalizedString(R.string.pzv5_add_referral_code))
            // The placeholder setText has already run through the row's watcher, which stored the
            // placeholder text. Resetting the value to empty keeps the placeholder from counting
            // as a code and keeps validateAndSend skipping the row.
            viewModel.inputData[inputKey.name] = EMPTY
        }
        itemBinding.inputField.isFocusable = false
    }
}
