package com.p97.walletui.zipline.ziplineconnectaccount

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The view model type of the connect-account layout; the screen itself holds no state.
 */
class ZiplineConnectAccountViewModel(application: Application) : MvvmViewModel(application)
