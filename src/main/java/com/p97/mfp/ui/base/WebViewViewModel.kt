/*
 * View model for the web view screen; it holds no state of its own and inherits all behaviour.
 */
package com.p97.mfp.ui.base

import android.app.Application
import com.p97.common.LiveDataSender
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent

class WebViewViewModel(
    application: Application,
) : MvvmViewModel(application), LiveDataSender, KoinComponent
