/*
 * Exposes help actions as one-shot LiveData events: each action method resolves a localized phone
 * number, address or URL, wraps it in an Event and posts it for an observing screen to act on.
 * postValue is used, so these methods can be called off the main thread and observers get the
 * value later on the main thread. Log loading, clearing and gesture setup are handed to an
 * injected LogsExporterManager, with the Application as context.
 */
package com.p97.mfp.ui.more.help

import android.app.Application
import android.util.Patterns
import android.view.View
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.p97.common.Event
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.mfp.R
import com.p97.ui.base.viewmodel.MvvmViewModel

import org.koin.core.component.inject

class SettingsHelpViewModel(val app: Application) : MvvmViewModel(app) {
    val callEvent = MutableLiveData<Event<String>>()
    val mailEvent = MutableLiveData<Event<String>>()
    val faqEvent = MutableLiveData<Event<String>>()
    val contactEvent = MutableLiveData<Event<String>>()
    private val logsExporterManager: LogsExporterManager by inject()

    val supportEmail: String
        get() = localized(R.string.pzv5_help_email_address)

    fun makeCallToSupport() {
        callEvent.postValue(Event(localized(R.string.pzv5_support_phone)))
    }

    fun mailToSupport() {
        mailEvent.postValue(Event(supportEmail))
    }

    fun openFAQ() {
        faqEvent.postValue(Event(localized(R.string.pzv5_url_faqs)))
    }

    fun openContact() {
        contactEvent.postValue(Event(localized(R.string.pzv5_url_email_us)))
    }
    /**
     * True only when the localized contact URL is non-blank and the whole string matches Android's
     * WEB_URL pattern; matches() needs a full match, so extra trailing text makes it false.
     */
    val isEmailUsValid: Boolean
        get() = with(localized(R.string.pzv5_url_email_us)){
            !isBlank() && Patterns.WEB_URL.matcher(this).matches()
        }

    fun initGestures(activity: Activity, view: View, block: ()->Unit){
        logsExporterManager.initGestures(activity, view, block)
    }

    fun loadLogs() = logsExporterManager.loadLogs(app)
    fun clearLogs() {
        logsExporterManager.deleteLogs(app)
        backgroundToast(app, "Log history cleared")
    }
}
