/*
 * View model for the web screen, adding nothing beyond its base.
 */
package com.p97.walletui.synchrony.apply

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class SynchronyApplyWebViewViewModel(application: Application) : MvvmViewModel(application)
