package com.p97.ui.payatpump

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.fleet.data.response.FleetPromptResponse
import com.p97.i18n.utils.localized

/**
 * RecyclerView.Adapter for displaying fiscal prompts using ListAdapter with DiffUtil
 * Handles dynamic RecyclerView with ViewHolders for each prompt type with proper state management
 */
class FiscalPromptAdapter(
    private val onPromptValueChanged: (String, String) -> Unit,
    private val getPromptValue: (String) -> String,
) : ListAdapter<FleetPromptResponse, FiscalPromptAdapter.FiscalPromptViewHolder>(DiffCallback()) {
    /**
     * DiffUtil callback for efficient list updates
     */
    private class DiffCallback : DiffUtil.ItemCallback<FleetPromptResponse>() {
        /**
         * Rows are matched by promptId, so a prompt whose text or type changes is rebound in place
         * rather than removed and re-inserted.
         */
        override fun areItemsTheSame(
            oldItem: FleetPromptResponse,
            newItem: FleetPromptResponse,
        ): Boolean = oldItem.promptId == newItem.promptId

        /**
         * Any difference reported by FleetPromptResponse equality triggers a rebind of that row.
         */
        override fun areContentsTheSame(
            oldItem: FleetPromptResponse,
            newItem: FleetPromptResponse,
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FiscalPromptViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_fiscal_prompt, parent, false)

        // The root of item_fiscal_prompt must be a TextInputLayout, or this cast throws
        // ClassCastException.
        return FiscalPromptViewHolder(view as TextInputLayout)
    }

    override fun onBindViewHolder(
        holder: FiscalPromptViewHolder,
        position: Int,
    ) {
        val prompt = getItem(position)
        val isLast = position == itemCount - 1
        // The value comes from the caller's store, not the view, because a recycled holder's
        // EditText still shows the previous prompt's text.
        val currentValue = getPromptValue(prompt.promptId)
        holder.bind(prompt, isLast, currentValue, onPromptValueChanged)
    }

    /**
     * ViewHolder for individual fiscal prompt items using TextInputLayout
     */
    class FiscalPromptViewHolder(
        private val textInputLayout: TextInputLayout,
    ) : RecyclerView.ViewHolder(textInputLayout) {
        private val editText: TextInputEditText = textInputLayout.findViewById(R.id.et_fiscal_prompt)

        /**
         * Kept so the next bind can detach it. Otherwise a recycled row would also report edits
         * under the earlier promptId.
         */
        private var currentTextWatcher: TextWatcher? = null

        /**
         * Binds the fiscal prompt data to the view
         * @param prompt The fiscal prompt to display
         * @param isLast Whether this is the last item in the list
         * @param currentValue Current value of the prompt input
         * @param onValueChanged Callback for when text changes
         */
        fun bind(
            prompt: FleetPromptResponse,
            isLast: Boolean,
            currentValue: String,
            onValueChanged: (String, String) -> Unit,
        ) {
            // Remove previous text watcher
            currentTextWatcher?.let { editText.removeTextChangedListener(it) }

            // Set hint text
            val hint =
                textInputLayout.context
                    .getString(R.string.pzv5_fleet_prompt_hint, prompt.promptText.lowercase())
                    .localized()

            textInputLayout.hint = hint

            // Set additional hint text if empty
            val placeholderValue =
                textInputLayout.context
                    .getString(R.string.pzv5_fleet_prompt_placeholder_text, prompt.promptText.lowercase())
                    .localized()

            // Set additional hint text if empty
            val placeholder =
                textInputLayout.context
                    .getString(R.string.pzv5_fleet_prompt_placeholder)
                    .localized()
                    .replace(
                        textInputLayout.context.getString(R.string.pzv5_fleet_prompt_placeholder_param).localized(),
                        placeholderValue,
                    )
            // Built by replacing the parameter token in the generic template with the
            // prompt-specific phrase.
            textInputLayout.placeholderText = placeholder

            // Set current value
            if (editText.text.toString() != currentValue) {
                // This runs after the old watcher is removed and before the new one is added, so
                // restoring the value never calls onValueChanged. Skipping equal text keeps the
                // cursor position.
                editText.setText(currentValue)
            }

            // Configure input type based on prompt data type
            configureInputType(prompt.promptType, isLast)

            // Add text watcher to update adapter
            currentTextWatcher =
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Called after every edit with the whole text. A null Editable is reported
                        // as an empty string.
                        onValueChanged(prompt.promptId, s?.toString() ?: "")
                    }
                }
            editText.addTextChangedListener(currentTextWatcher)

            // Set focus change listener to clear errors when user focuses
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The error is cleared only when focus is gained. Losing focus leaves any
                    // error in place.
                    textInputLayout.error = null
                }
            }
        }

        /**
         * Configure input type and IME options based on prompt data type
         * @param dataType The data type: "NUMERIC", "ALPHANUMERIC", "ALPHA", "DATE")
         * @param isLast Whether this is the last prompt (to set appropriate IME action)
         */
        private fun configureInputType(
            dataType: String,
            isLast: Boolean,
        ) {
            // Set IME options based on whether this is the last item
            val imeOptions =
                if (isLast) {
                    // Done on the last field closes the keyboard. Next moves focus to the
                    // following field.
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }

            // Matching ignores case. Any unlisted type falls through to plain text.
            when (dataType.lowercase()) {
                "numeric" -> {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.imeOptions = imeOptions
                }
                "alpha" -> {
                    editText.inputType =
                        InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                            InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
                    editText.imeOptions = imeOptions
                }
                "alphanumeric" -> {
                    editText.inputType =
                        InputType.TYPE_CLASS_TEXT or
                            // The visible-password variation shows text while suppressing keyboard
                            // suggestions and autocorrect.
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    editText.imeOptions = imeOptions
                }
                "date" -> {
                    // Numeric class allows digits only, so a date cannot contain separators such
                    // as "/".
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.imeOptions = imeOptions
                }
                else -> {
                    // Default to text input
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                    editText.imeOptions = imeOptions
                }
            }
        }
    }
}
