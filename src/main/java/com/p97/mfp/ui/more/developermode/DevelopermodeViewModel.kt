package com.p97.mfp.ui.more.developermode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.i18n.ILocalizationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.inject

/**
 * The developer mode screen: whether texts show their string keys instead of their translations.
 */
class DevelopermodeViewModel(application: Application) : MvvmViewModel(application) {

    private val localizationRepo: ILocalizationRepository by inject()

    val isDevModeOn = MutableLiveData(localizationRepo.isDevModeOn())

    fun toggleDevMode() {
        localizationRepo.setDevMode(!localizationRepo.isDevModeOn())
        isDevModeOn.postValue(localizationRepo.isDevModeOn())
    }
}
