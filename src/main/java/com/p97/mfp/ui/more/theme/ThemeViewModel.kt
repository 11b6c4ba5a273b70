package com.p97.mfp.ui.more.theme

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.enums.Theme
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.inject

/**
 * The appearance screen: the theme the user chose (none yet: the system's).
 */
class ThemeViewModel(application: Application) : MvvmViewModel(application) {

    private val prefsRepository: PrefsRepository by inject()

    val theme = MutableLiveData<Theme>(prefsRepository.getCurrentTheme() ?: Theme.SYSTEM_DEFAULT)
}
