/*
 * Holds no state or logic; the delivery screen needs only the base view model.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class SynchronyCodeDeliveryViewModel(application: Application) : MvvmViewModel(application) {
}
