/*
 * Data-binding adapters for the "translate" attribute on text input layouts, text views,
 * auto-complete fields, toolbars and collapsing toolbars. When the bound value is true, each
 * adapter reads the widget's current strings, passes them through getLocalizedString and writes
 * the results back in place. When it is false, the widget is left as it is.
 */
package com.p97.i18n

import android.text.SpannableStringBuilder
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

/** @suppress */
@BindingAdapter("translate")
fun TextInputLayout.translate(translate: Boolean) {

    if (translate) {
        // Null strings are skipped, so a widget without a hint keeps none.
        if (hint != null)
            hint = hint.toString().getLocalizedString()

        if (helperText != null)
            helperText = helperText.toString().getLocalizedString()

        if (placeholderText != null)
            placeholderText = placeholderText.toString().getLocalizedString()
    }

}

/** @suppress */
@BindingAdapter("translate")
fun TextView.translate(translate: Boolean) {

    if (translate) {
        if (text != null)
            text = text.toString().getLocalizedString()

        if (hint != null)
            hint = hint.toString().getLocalizedString()
    }

}

/** @suppress **/
@BindingAdapter("translate")
fun AutoCompleteTextView.translate(translate: Boolean) {
    if (translate) {
        if (text != null) {
            // The text is wrapped in a SpannableStringBuilder because this widget's text is
            // editable, so setText is called instead of assigning a String.
            setText(SpannableStringBuilder(text.toString().getLocalizedString()))
        }

        if (hint != null)
            hint = hint.toString().getLocalizedString()
    }

}

/** @suppress **/
@BindingAdapter("translate")
fun Toolbar.translate(translate: Boolean) {

    if (translate) {
        if (title != null)
            title = title.toString().getLocalizedString()

        // Walks the menu the toolbar holds at bind time; menu items without a title are left
        // untouched.
        for (item in menu) {
            item.title?.let { item.title = it.toString().getLocalizedString() }
        }
    }

}

/** @suppress **/
@BindingAdapter("translate")
fun CollapsingToolbarLayout.translate(translate: Boolean) {

    if (translate) {
        if (title != null)
            title = title.toString().getLocalizedString()
    }

}
