/*
 * Holds no state of its own; the terms screen uses only the inherited loading flag.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class SynchronyConfirmTermsViewModel(application: Application) :
    MvvmViewModel(application)
