package com.p97.ui.payinside.result

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The result screen's view model: the screen only shows its texts and leaves for the receipt.
 */
class PayInsideResultViewModel(application: Application) : MvvmViewModel(application)
