/*
 * Adds NavController helpers: one pair lets a coroutine open a destination and wait for a value
 * sent back, and the navigateSafe overloads skip or ignore navigation that cannot happen.
 * navigateForResult wraps the coroutine's continuation in a ResultCallback stored in the arguments
 * under "lambda". The opened destination must later call navigateUpWithResult with that bundle,
 * which resumes the waiting caller and pops back.
 */
package com.p97.common.utils

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import kotlin.coroutines.suspendCoroutine

suspend fun <T> NavController.navigateForResult(
    @IdRes resId: Int,
    args: Bundle = Bundle()
): T = suspendCoroutine { continuation ->
    navigate(resId, bundleOf(Pair("lambda", ResultCallback(continuation))).apply {
        // The caller's args are added after the callback, so an args entry named "lambda" would
        // replace it.
        putAll(args)
    })
}

suspend fun <T> NavController.navigateForResult(
    direction: NavDirections
): T = suspendCoroutine { continuation ->
    val args = direction.arguments.apply { putAll(bundleOf(Pair("lambda", ResultCallback(continuation)))) }
    navigate(direction.actionId, args)
}

fun <T> NavController.navigateUpWithResult(
    result: T,
    args: Bundle
) {
    // The cast relies on the bundle holding the callback stored by navigateForResult for the same
    // T, and the callback runs before navigateUp.
    @Suppress("UNCHECKED_CAST")
    val callback = args.get("lambda") as ResultCallback<T>
    callback.invoke(result)
    navigateUp()
}

fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    try {
        // Navigation happens only when the current destination defines an action with this id,
        // otherwise the call silently does nothing; any exception is dropped.
        if (currentDestination?.getAction(resId) != null) {
            navigate(resId, args, navOptions, navExtras)
        }
    } catch (e: Exception) {
        // ignore
    }
}

fun NavController.navigateSafe(@IdRes resId: Int) {
    try {
        if (currentDestination?.getAction(resId) != null) {
            navigate(resId)
        }
    } catch (e: Exception) {
        // ignore
    }
}

fun NavController.navigateSafe(
    direction: NavDirections,
    navExtras: Navigator.Extras? = null
) {
    try {
        if (currentDestination?.getAction(direction.actionId) != null) {
            navExtras?.run {
                navigate(direction, this)
            } ?: run {
                navigate(direction)
            }
        }
    } catch (e: Exception) {
        // ignore
    }
}

fun NavController.navigateSafe(
    deepLink: Uri,
    navOptions: NavOptions? = null,
    extras: FragmentNavigator.Extras? = null
) {
    try {
        // This overload has no action check, so only the catch handles a deep link that cannot be
        // navigated to.
        navigate(deepLink, navOptions, extras)
    } catch (e: Exception) {
        // ignore
    }
}
