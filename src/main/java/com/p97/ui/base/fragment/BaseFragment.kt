package com.p97.ui.base.fragment

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.ui.base.R
import com.p97.uiutils.EmojiExcludeFilter
import java.util.Stack
import android.os.Bundle

/**
 * Base for the app's fragments: on each new view it hides the soft keyboard and adds an emoji
 * filter to every EditText.
 */
abstract class BaseFragment : Fragment() {

    // Prefers the activity's root nav host when the content's first child is one
    open val navController: NavController
        get() {
            val content = requireActivity().window.decorView.rootView
                .findViewById<View>(android.R.id.content)
            // The content view's first child must be a ViewGroup, or this cast throws.
            val navigationHost = (content!! as ViewGroup).getChildAt(0) as ViewGroup
            return if (navigationHost is FragmentContainerView) {
                Navigation.findNavController(navigationHost)
            } else {
                // Otherwise falls back to the nav host found from this fragment's own parents.
                findNavController()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.hideSoftKeyboard(activity)
        excludeEmojis(view)
    }

    /**
     * Observes the LiveData for the fragment's lifetime, skipping null values.
     */
    @JvmName("receiveLiveData")
    infix fun <D> LiveData<D>.receive(block: (D & Any) -> Unit) = observe(this@BaseFragment) { value -> value?.let(block) }

    /**
     * Like receive, but each value is handled once: it is cleared before the block runs.
     */
    @JvmName("consumeLiveData")
    fun <D> MutableLiveData<D>.consume(block: (D) -> Unit) = observe(this@BaseFragment) { value ->
        if (value != null) {
            this.value = null
            block(value)
        }
    }

    fun closeFragment() {
        navController.popBackStack()
    }

    fun showInfoDialog(msg: String, title: String? = null, positiveButtonText: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(positiveButtonText ?: localized(R.string.pzv5_ok_bttn), null)
            .show()
    }

    // Walks the whole view tree and applies the emoji filter to every EditText
    private fun excludeEmojis(view: View) {
        if (view is ViewGroup) {
            // An explicit stack instead of recursion keeps deep view trees off the call stack. The
            // root view itself is never filtered.
            val stack = Stack<View>().apply { addAll((0 until view.childCount).map { view.getChildAt(it) }) }
            while (stack.isNotEmpty()) {
                val v = stack.pop()
                if (v is EditText) {
                    // This appends to the filter array, so filters set earlier are kept.
                    v.filters = arrayOf<InputFilter>(*v.filters, EmojiExcludeFilter())
                }
                if (v is ViewGroup) {
                    stack.addAll((0 until v.childCount).map { v.getChildAt(it) })
                }
            }
        }
    }

}
