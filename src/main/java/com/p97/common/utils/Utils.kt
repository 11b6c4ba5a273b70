package com.p97.common.utils

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * The application context is used so the toast does not keep a reference to the caller's activity.
 */
fun Context.shortToast(text: String) {
    Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(text: String) {
    Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).show()
}

fun Context.shortToast(@StringRes textRes: Int) {
    Toast.makeText(applicationContext, textRes, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(@StringRes textRes: Int) {
    Toast.makeText(applicationContext, textRes, Toast.LENGTH_LONG).show()
}

/**
 * Allows to make the showing of Toast from background thread
 * @param context - Any availble activity context
 * @param msg - Message of Toast
 * @param duration - Length of Toast
 */
fun backgroundToast(context: Context, msg: String, duration: Int = Toast.LENGTH_LONG) =
    Handler(Looper.getMainLooper()).post {
        // Posting to the main looper lets this be called from any thread; the returned Boolean
        // says whether the post was queued.
        Toast.makeText(context, msg, duration).show()
    }

/**
 * Allows to make the showing of Toast from background thread
 * @param context - Any availble activity context
 * @param msgRes - Resource Id of string constant of text
 * @param duration - Length of Toast
 */
fun backgroundToast(context: Context, @StringRes msgRes: Int, duration: Int = Toast.LENGTH_LONG) =
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(context, msgRes, duration).show()
    }


/**
 * immediately output message to logcat (with debug msg type)
 * @param text - text to show in logcat
 */
fun myLog(text: String) {
    Log.d("myTag", text)
}

/**
 * Convert from dimens from px to dp
 * @return input value in dp based on density of current device
 */
fun Int.toDp(): Int {
    // Result is truncated and uses the system display density, e.g. 100 px at density 2.75 gives
    // 36 dp.
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Convert from dimens from dp to px
 * @return input value in px based on density of current device
 */
fun Int.toPx(): Int {
    // Result is truncated, e.g. 16 dp at density 2.75 gives 44 px.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Convert from dimens from sp to px
 * @return input value in px based on density of current device
 */
fun Int.spToPx(): Int {
    // Uses scaledDensity, so the result follows the user's font size setting as well as screen
    // density.
    return (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()
}

fun TextView.onClickKeyboardDoneButton(isHandled: Boolean = true, funExecute: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            funExecute()
            isHandled
        } else {
            false
        }
    }
}

fun showSoftKeyboard(view: View) {
    val inputMethodManager: InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus comes first because the soft keyboard is shown for the focused view.
    view.requestFocus()
    inputMethodManager.showSoftInput(view, 0)
}

@JvmName("showSoftKeyboardOf")
fun View.showSoftKeyboard() = showSoftKeyboard(this)

fun setEnableViewInContainer(enable: Boolean, vg: ViewGroup) {
    (0 until vg.childCount)
        .map { vg.getChildAt(it) }
        .forEach { child ->
            child.isEnabled = enable
            // The container itself is left unchanged; only its descendants, at any depth, are
            // enabled or disabled.
            if (child is ViewGroup) {
                setEnableViewInContainer(enable, child)
            }
        }
}

/**
 * Returns a [LiveData] set with the [key] in the current back stack entry.
 * Sticky results continue to deliver results to new observers until the view is destroyed;
 * non-sticky results are consumed on first delivery.
 */
fun <T> Fragment.getNavigationResult(
    key: String = "result",
    isSticky: Boolean = true
) = findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
    // Get the result mutable liveData
    val liveData: MutableLiveData<T> = savedStateHandle.getLiveData(key)

    // Returns null when there is no current back stack entry.
    if (isSticky) {
        // If we don't need to consume it, return the liveData
        liveData
    } else {
        // If we want to consume it, we have to use a MediatorLiveData
        MediatorLiveData<T>().apply {
            // Add the liveData as source
            addSource(liveData) {
                // Set its value
                value = it
                // Unset the previous liveData since we consumed it
                savedStateHandle.remove<T>(key)
                // Removing the key and detaching the source means the value is delivered once and
                // is not replayed to later observers.
                removeSource(liveData)
            }
        }
    }
}

/**
 * Observes the [key] result from a [androidx.navigation.NavController].
 * Non-sticky results are only broadcast once which prevents them from being delivered when
 * the view is recreated but still retain simple put/get syntax for navigation results.
 * Do not attempt to navigate in the result listener as that can result in unexpected behavior
 * if the view gets recreated.
 */
fun <T> Fragment.observeNavigationResult(
    key: String = "result",
    isSticky: Boolean = true,
    onResult: (result: T) -> Unit
) {
    // Bound to the view lifecycle, so observation stops when the view is destroyed and this must
    // only be called while the fragment has a view.
    getNavigationResult<T>(key, isSticky)?.observe(viewLifecycleOwner) {
        onResult(it)
    }
}

/**
 * Sets a result with the [key] in the given back stack entry (the previous one by default),
 * allowing you to emulate the fragment result API
 */
fun <T> Fragment.setNavigationResult(
    result: T,
    key: String = "result",
    navBackStackEntry: NavBackStackEntry? = findNavController().previousBackStackEntry
) {
    // Does nothing when there is no target entry, e.g. at the root of the graph.
    navBackStackEntry?.savedStateHandle?.set(key, result)
}

fun openUrlInBrowser(url: String, baseActivity: Context) {
    try {
        val inetIntent: Intent
        val browserLaunchUrl: String = when {
            url.startsWith("http://") or url.startsWith("https://") -> url
            else -> "http://$url"
        }
        inetIntent = Intent(Intent.ACTION_VIEW, Uri.parse(browserLaunchUrl))
        baseActivity.startActivity(inetIntent)
    } catch (exceptionBrowser: Exception) {
        Toast.makeText(
            baseActivity,
            "Link ${(if (TextUtils.isEmpty(url)) "" else url)} can not be opened.",
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Context.openApplicationDetails(applicationId: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$applicationId")
            )
        )
    } catch (anfe: android.content.ActivityNotFoundException) {
        // Reached when no app handles the market scheme; this second start is not guarded.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$applicationId")
            )
        )
    }
}

/**
 * The anonymous subclass keeps the full generic type, e.g. List<String>, for Gson.
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

fun Context.readFileFromAssets(fileName: String?): String {
    val stringBuilder = StringBuilder()
    var inputStream: InputStream? = null
    var inputStreamReader: InputStreamReader? = null
    var bufferedReader: BufferedReader? = null

    try {
        val assetManager = resources.assets
        // A null name throws here and is caught, so the call returns an empty string.
        inputStream = assetManager.open(fileName!!, AssetManager.ACCESS_UNKNOWN)
        inputStreamReader = InputStreamReader(inputStream)
        bufferedReader = BufferedReader(inputStreamReader)

        var line = bufferedReader.readLine()
        while (line != null) {
            // Lines are joined without line breaks, and on any failure whatever was read so far is
            // returned.
            stringBuilder.append(line)
            line = bufferedReader.readLine()
        }
    } catch (e: java.lang.Exception) {
        e.message
    } finally {
        try {
            inputStreamReader?.close()
            inputStream?.close()
            bufferedReader?.close()
        } catch (e: java.lang.Exception) {
            e.message
        }
    }
    return stringBuilder.toString()
}

fun EditText.restrictSpecialSymbols() {
    filters = arrayOf(*filters, InputFilter { source, _, _, dest, dstart, dend ->
        val blockCharacterSet = "[a-zA-Z0-9-' ]*"
        // Text that is not entirely letters, digits, hyphen, apostrophe or space is rejected;
        // returning the replaced part of dest leaves the field unchanged.
        if (source != null && !blockCharacterSet.toRegex().matches(source.toString())) {
            dest.subSequence(dstart, dend)
        } else null
    })
}

fun Context?.logAppsFlyerEvent(key: String, values: Map<String, Any> = emptyMap()) {
    if (this == null) return

    AppsFlyerLib.getInstance().logEvent(this, key, values)
}
