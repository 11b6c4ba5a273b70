/*
 * Supplies the preferences screen's menu flags and navigation signals. Construction computes both
 * menu flags. Clicks then publish either a notifications event or a Boolean saying whether the
 * user is a KRS holder, which PreferencesFragment turns into navigation.
 */
package com.p97.mfp.ui.more.preferences

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.ui.base.viewmodel.MvvmViewModel

class PreferencesViewModel(
    val app: Application,
    private val auth0SessionManager: AuthSessionManager,
    private val localizationRepository: ILocalizationRepository,
    private val krsDataManager: KRSDataManager
) : MvvmViewModel(app) {

    val openNotificationsEvent = createEvent()

    val showLanguageMenuItem = createField<Boolean>()

    val show21OffersMenuItem = createField<Boolean>()

    val navigateTo21Offers = createField<Boolean>()

    /**
     * Computed on every read by appending the current language id to pzv5_language_ and looking
     * that key up as a localized string, so each read follows the repository's current language.
     */
    val currentLanguage: String
        get() = "pzv5_language_${localizationRepository.getCurrentLanguage().languageId}".getLocalizedString()

    init {
        checkLanguageMenuItemVisibility()
        check21OffersMenuItemVisibility()
    }

    // *****************************************************************************************************************
    // Handlers
    // *****************************************************************************************************************
    fun openNotificationsEvent() {
        send(openNotificationsEvent)
    }
    // *****************************************************************************************************************
    // Logic
    // *****************************************************************************************************************
    private fun checkLanguageMenuItemVisibility() = launchInBackground {
        // Both conditions must hold. An unauthorized user with three languages gets false, and so
        // does an authorized user with one language.
        val isVisible = auth0SessionManager.isAuthorized() && localizationRepository.getLangsList().size > 1
        send(showLanguageMenuItem, isVisible)
    }

    fun onOpenTwentyOneOffersClicked() {
        launchInBackground {
            // Null holder info and a holder without a pin code both give false, which the fragment
            // turns into the card verification deep link.
            val isKrsHolder = krsDataManager.getKrsHolderInfo()?.pinCode != null
            send(navigateTo21Offers, isKrsHolder)
        }
    }

    private fun check21OffersMenuItemVisibility() {
        // Sends false with no check, unlike the language flag.
        send(show21OffersMenuItem, false)
    }
}
