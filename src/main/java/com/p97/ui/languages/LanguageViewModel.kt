/*
 * Backs a language-picker screen: on creation it loads the available languages into langs off the
 * main thread. Picking a language stores its id in user preferences, switches the current language
 * and fires the exit event. The repositories are injected by Koin, so Koin must be started before
 * this is constructed.
 */
package com.p97.ui.languages

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.data.languages.LanguageTable
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LanguageViewModel(
    application: Application
) : MvvmViewModel(application), KoinComponent {

    private val localizationRepository: ILocalizationRepository by inject()
    private val preferencesRepository: UserPreferencesRepository by inject()

    val actionExit = createEvent<Unit>()
    val curLanguage = localizationRepository.getCurrentLanguage()
    val langs = MutableLiveData<List<LanguageTable>>()

    init {
        viewModelScope.launch {
            langs.postValue(localizationRepository.getLangsList())
        }
    }

    fun exit() {
        send(actionExit)
    }

    fun setLang(lang: LanguageTable) {
        viewModelScope.launch {
            preferencesRepository.updateLanguage(lang.languageId)
        }
        // This does not wait for the preference write launched above, so the switch and exit can
        // happen before that write finishes.
        localizationRepository.setCurrentLanguage(lang)
        exit()
    }
}
