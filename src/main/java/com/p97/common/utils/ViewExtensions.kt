/*
 * Helpers for views: transition pairs, a spring bounce, alpha fades, margin and visibility
 * setters, and a walk over a group's descendants. Most take a nullable receiver and do nothing on
 * null. The two fades check the view's current alpha before starting and set the view's own alpha
 * in a listener, because an AlphaAnimation alone does not change that value.
 */
package com.p97.common.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import java.util.Stack

fun View.toTransitionGroup(): Pair<View, String> = Pair(this, this.transitionName)

fun View.doYBounceAnimation(translationValue: Float) {
    SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f).apply {
        // The value is a start velocity in dp converted to px per second (10 at density 3 gives
        // 30); the spring then pulls translationY back to 0.
        setStartVelocity(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            translationValue,
            resources.displayMetrics
        ))
    }.start()
}

fun View?.fadeOutView(
    durationMillis: Long,
    endAlpha: Float = 0f,
    listenerAlpha: OnAlphaAnimationEndListener? = null
) {
    // Only a fully opaque view fades out; a null view reads as alpha 0 and returns here too.
    if ((this?.alpha ?: 0f) < 1f) return
    val alphaAnim = AlphaAnimation(1f, endAlpha).apply {
        interpolator = AccelerateInterpolator()
        duration = durationMillis
    }
    alphaAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            //do nothing
        }

        // Without this, the view would jump back to its old alpha when the animation is cleared.
        override fun onAnimationEnd(animation: Animation) {
            run {
                if (this@fadeOutView != null) {
                    this@fadeOutView.alpha = endAlpha
                    listenerAlpha?.onFadeOnAnimationEnd(this@fadeOutView)
                }
            }
        }

        override fun onAnimationStart(animation: Animation) {
            //do nothing
        }
    })
    this?.startAnimation(alphaAnim)
}

fun View?.fadeInView(durationMillis: Long, startAlpha: Float = 0f) {
    // Only a fully transparent view fades in; a null view reads as alpha 1 and returns.
    if ((this?.alpha ?: 1f) > 0f) return
    val alphaAnim = AlphaAnimation(startAlpha, 1f).apply {
        interpolator = DecelerateInterpolator()
        duration = durationMillis
    }
    alphaAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            // do nothing
        }

        override fun onAnimationEnd(animation: Animation) {
            //do nothing
        }

        override fun onAnimationStart(animation: Animation) {
            run {
                // Setting alpha to 1 at the start keeps the view visible once the animation ends.
                this@fadeInView?.alpha = 1f
            }
        }

    })
    this?.startAnimation(alphaAnim)
}

fun View?.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // A null view returns here. Setting the params back asks for a new layout, so a view that
    // is already laid out moves too.
    val params: ViewGroup.MarginLayoutParams = (this ?: return).layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View?.hide(isGone: Boolean = true) {
    this?.apply {
        // GONE frees the view's layout space, while INVISIBLE keeps it.
        visibility = if (isGone) ViewGroup.GONE else ViewGroup.INVISIBLE
    }
}

fun View?.show() {
    this?.apply {
        visibility = ViewGroup.VISIBLE
    }
}

/**
 * Uses a stack instead of recursion, depth first. The group itself is never passed to action.
 * Siblings pop in reverse order.
 */
inline fun <reified T : View> ViewGroup.allViewsOfType(action: (T) -> Unit) {
    Stack<View>().apply {
        addAll((0 until childCount).map { getChildAt(it) })
        while (!isEmpty()) {
            val view = pop()
            if (view is T) action(view)
            if (view is ViewGroup) addAll((0 until view.childCount).map { view.getChildAt(it) })
        }
    }
}
