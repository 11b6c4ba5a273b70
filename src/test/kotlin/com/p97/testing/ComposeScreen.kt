package com.p97.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog

/**
 * What the Compose screens of an activity (and its dialogs) show, read from their semantics as accessibility services
 * read them, and their clicks and text input, for tests that use the screens as a user would.
 */
class ComposeScreen(private val activity: Activity) {
    private fun roots(view: View = activity.window.decorView): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Nothing draws under Robolectric, so each root measures and lays out what changed since before
    // its semantics are read, as a frame would.
    // The activity's window, then the windows of the dialogs it shows.
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun nodes(): List<SemanticsNode> = windows().flatMap(::roots).flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text on screen, in layout order. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    private fun SemanticsNode.labels(): List<String> = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Whether this node or one inside it, at any depth, shows or describes [text]. */
    private fun SemanticsNode.shows(text: String): Boolean = text in labels() || children.any { it.shows(text) }

    private fun clickable(text: String): SemanticsNode = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            (text in node.labels() || node.children.any { text in it.labels() })
    } ?: nodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) } ?: error("nothing clickable shows \"$text\" among ${texts()}")

    /** Whether the clickable node that shows or describes [text] takes clicks. */
    fun isEnabled(text: String): Boolean = clickable(text).config.getOrNull(SemanticsProperties.Disabled) == null

    /**
     * Clicks the first clickable node that shows or describes [text], itself or inside it, once it
     * takes clicks (the screen may not show the last change yet).
     */
    fun click(text: String) {
        waitUntil(5_000) { isEnabled(text) }
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the n-th text field. */
    fun type(value: String, field: Int = 0) {
        val node = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }
}
