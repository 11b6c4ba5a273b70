/*
 * Adds nothing to MvvmViewModel; it only gives the welcome fragment a ViewModel type.
 */
package com.p97.walletui.zipline.ziplinewelcome

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class ZiplineWelcomeViewModel(
    application: Application
) : MvvmViewModel(application)
