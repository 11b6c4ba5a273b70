/*
 * Tracks the current activity by registering lifecycle callbacks on the application when the
 * provider is built, and each later create or resume overwrites the single stored reference.
 */
package com.p97.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.p97.common.SingletonHolder

/**
 * Keeps the activity that is in front, for code that needs one outside the screens (the payment
 * processors).
 */
class ActivityProvider(application: Application) {

    /**
     * Reading this before any activity has been created or resumed throws
     * UninitializedPropertyAccessException, because a lateinit property has no value yet.
     */
    lateinit var activeActivity: Activity
        private set

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activeActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {}

            // Setting it again on resume makes an activity current once more when the user returns
            // to it; pause, stop and destroy leave the reference as it was.
            override fun onActivityResumed(activity: Activity) {
                activeActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * getInstance(application) builds the provider, and so registers the callbacks, only on the
     * first call; the argument of later calls is ignored.
     */
    companion object : SingletonHolder<ActivityProvider, Application>(::ActivityProvider)
}
