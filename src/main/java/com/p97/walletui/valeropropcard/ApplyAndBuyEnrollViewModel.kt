package com.p97.walletui.valeropropcard

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The application runs in the issuer's web page; the screen only drives the loading state.
 */
class ApplyAndBuyEnrollViewModel(application: Application) : MvvmViewModel(application)
