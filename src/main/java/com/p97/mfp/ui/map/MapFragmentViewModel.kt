/*
 * Backs the map screen and adds nothing beyond its base class.
 */
package com.p97.mfp.ui.map

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class MapFragmentViewModel(
    application: Application
) : MvvmViewModel(application) {
}
