/*
 * Declares a view model for the success screen that adds nothing to its base.
 */
package com.p97.walletui.zipline.ziplinesuccess

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class ZiplineSuccessViewModel(application: Application) : MvvmViewModel(application)
