/*
 * Turns parts of a TextView's text into clickable spans. makeLinks finds each given substring and
 * attaches a ClickableSpan that calls its listener. setHtmlClickableLinks replaces existing
 * URLSpans with spans that pass the url to a handler. removeUnderlines swaps each URLSpan for
 * another span at the same range. Both link functions set LinkMovementMethod, without which the
 * spans get no clicks.
 */
package com.p97.common.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Turns each given substring of the text into a clickable link with its click listener.
 * onClick method is overrided to remove clicked selection
 */
fun TextView.makeLinks(
    vararg links: Pair<String, View.OnClickListener>,
    underlineText: Boolean = false
) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = underlineText
            }

            override fun onClick(view: View) {
                // Resets the selection so the clicked link does not stay highlighted before the
                // listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts one past the previous match, so repeated substrings map to successive
        // occurrences: links "a","a" in "a b a" land at 0 and 4. A miss resets the index to -1, so
        // the next search restarts at the beginning.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.removeUnderlines() {
    // The text must already be Spannable, or this cast throws.
    val spannable = text as Spannable
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {

        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        val url = span.url
        // The replacement keeps the same url and range as the removed span.
        spannable.setSpan(NonUnderlinedURLSpan(url), start, end, 0)
    }
}

fun TextView.setHtmlClickableLinks(
    urlHandler: (url: String) -> (Unit),
    underlineText: Boolean = false
) {
    val spannedText = text
    // Text without spans is left unchanged, and no movement method is set.
    if (spannedText is Spanned) {
        val spannableString = SpannableString(spannedText)
        for (span in spannedText.getSpans(0, spannedText.length, URLSpan::class.java)) {
            val start = spannedText.getSpanStart(span)
            val end = spannedText.getSpanEnd(span)
            val url = span.url
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    urlHandler(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ds.linkColor
                    ds.isUnderlineText = underlineText
                }
            }
            // Each URLSpan is removed from the copy and replaced by a clickable span over the same
            // start and end.
            spannableString.removeSpan(span)
            spannableString.setSpan(clickableSpan, start, end, 33)
        }
        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
    }
}
