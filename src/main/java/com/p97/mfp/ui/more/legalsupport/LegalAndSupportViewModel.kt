/*
 * Turns actions on the legal and support screen into one-shot events for an observer. The terms
 * and privacy events come from createEvent and carry no payload. The other four post localized
 * support values wrapped in Event through postValue, which LiveData allows from any thread.
 */
package com.p97.mfp.ui.more.legalsupport

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.ui.base.viewmodel.MvvmViewModel

class LegalAndSupportViewModel(val app: Application) : MvvmViewModel(app) {
    val openTermsConditionEvent = createEvent<Unit>()
    val openPrivacyPolicyEvent = createEvent<Unit>()

    /**
     * Each of these holds only the latest posted Event, so a second post made before delivery
     * replaces the first.
     */
    val callEvent = MutableLiveData<Event<String>>()
    val mailEvent = MutableLiveData<Event<String>>()
    val faqEvent = MutableLiveData<Event<String>>()

    val contactEvent = MutableLiveData<Event<String>>()

    fun openTermsConditionEvent() = openTermsConditionEvent.send()

    fun openPrivacyPolicyEvent() = openPrivacyPolicyEvent.send()

    fun makeCallToSupport() {
        callEvent.postValue(Event(localized(R.string.pzv5_support_phone)))
    }

    fun mailToSupport() {
        mailEvent.postValue(Event(getSupportEmail()))
    }

    fun getSupportEmail(): String = localized(R.string.pzv5_help_email_address)

    fun openFAQ() {
        faqEvent.postValue(Event(localized(R.string.pzv5_url_faqs)))
    }

    fun openContact() {
        contactEvent.postValue(Event(localized(R.string.pzv5_url_email_us)))
    }

    /**
     * Returns false for a blank value without running the matcher. Otherwise the whole string must
     * match Patterns.WEB_URL, since matches() rejects a partial hit.
     */
    fun isEmailUsValid(): Boolean {
        val emailUs = localized(R.string.pzv5_url_email_us)
        return emailUs.isNotBlank() && Patterns.WEB_URL.matcher(emailUs).matches()
    }
}
