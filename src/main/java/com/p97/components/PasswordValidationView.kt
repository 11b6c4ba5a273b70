/*
 * Shows a live checklist of password rules for an EditText and reports whether all of the rules
 * hold. Assigning passwordEditText attaches a TextWatcher. On each text change, the watcher first
 * recomputes the four rule flags and recolors their rows. It then combines the flags into
 * isPasswordValid and pushes that result to the listener. The flags are shared state, so the rule
 * pass must run before the combine step, and a listener set before passwordEditText also receives
 * the result for text already in the field.
 */
package com.p97.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.p97.common.utils.hasAtLeastOneDigit
import com.p97.common.utils.hasAtLeastOneSpecialChar
import com.p97.common.utils.hasLowerCase
import com.p97.common.utils.hasMin8Char
import com.p97.common.utils.hasUpperCase
import com.p97.components.databinding.PasswordValidationViewLayoutBinding

class PasswordValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only checkValidation writes this, so it reflects the last text seen by the watcher or the
     * setter.
     */
    var isPasswordValid: Boolean = false
        private set
    var listener: OnValidationListener? = null
    private var isLengthy: Boolean = false
    private var isLowerAndUpper: Boolean = false
    private var isDigit: Boolean = false
    private var isSpecialChar: Boolean = false
    /**
     * The three-argument inflate attaches the layout to this view at once, so the rule rows exist
     * before any validation touches them.
     */
    private val binding = PasswordValidationViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    fun setOnValidationListener(listener: OnValidationListener){
        this.listener = listener
    }

    /**
     * Wraps the lambda in an OnValidationListener, replacing any listener set earlier.
     */
    fun setOnValidationListener(listener: (Boolean) -> Unit){
        this.listener = object : OnValidationListener {
            override fun onUpdate(isValid: Boolean) {
                listener(isValid)
            }
        }
    }

    var passwordEditText: EditText? = null
        set(value) {
            value!!.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Rules are recomputed on every change in onTextChanged, and the flags must be
                    // updated before checkValidation reads them.
                    validatePassword(s.toString())
                    checkValidation(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Empty
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty
                }

            })
            // Validates the current text right away so the checklist and the listener match a
            // field that already holds text.
            validatePassword(value.text.toString())
            checkValidation(value.text.toString())
            field = value
        }

    private fun validatePassword(password: String) {
        // A blank string fails every rule up front, so a password made only of spaces never turns
        // any row to the met color.
        isLengthy = password.isNotBlank() && password.hasMin8Char()
        isLowerAndUpper = password.isNotBlank() && password.hasLowerCase() && password.hasUpperCase()
        isDigit = password.isNotBlank() && password.hasAtLeastOneDigit()
        isSpecialChar = password.isNotBlank() && password.hasAtLeastOneSpecialChar()

        binding.tvLength.setTextColor(getElementColor(isLengthy))
        binding.ivLength.visibility = if (isLengthy) View.VISIBLE else View.GONE
        binding.tvCase.setTextColor(getElementColor(isLowerAndUpper))
        binding.ivCase.visibility = if (isLowerAndUpper) View.VISIBLE else View.GONE
        binding.tvDigit.setTextColor(getElementColor(isDigit))
        binding.ivDigit.visibility = if (isDigit) View.VISIBLE else View.GONE
        binding.tvSpecialChar.setTextColor(getElementColor(isSpecialChar))
        binding.ivSpecialChar.visibility = if (isSpecialChar) View.VISIBLE else View.GONE
    }

    private fun checkValidation(text: String){
        // If any one of the four flags is false, false is reported; the listener is called on
        // every change even when the result has not changed.
        isPasswordValid = text.isNotBlank() && isLowerAndUpper && isDigit && isLengthy && isSpecialChar
        listener?.onUpdate(isPasswordValid)
    }

    /**
     * Met rules use the gray color resource and unmet ones the red resource, both resolved against
     * the view's theme.
     */
    private fun getElementColor(isValid: Boolean): Int {
        return if (isValid) {
            getSuccessColor()
        } else {
            getErrorColor()
        }
    }

    private fun getSuccessColor(): Int {
        return resources.getColor(R.color.color_validation_gray, context.theme)
    }

    private fun getErrorColor(): Int {
        return resources.getColor(R.color.color_validation_red, context.theme)
    }

}
