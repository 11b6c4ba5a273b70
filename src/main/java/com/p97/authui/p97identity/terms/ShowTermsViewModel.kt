/*
 * Builds the terms request URL from a reference payload and asks P97IdentityManager for it. urlLD
 * then gets the url of the first details entry whose serviceType is "Terms & Conditions", or null
 * when none matches. On failure the result's message goes to error; loading stays true from the
 * request until its callback.
 */
package com.p97.authui.p97identity.terms

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.java.KoinJavaComponent

class ShowTermsViewModel(application: Application) : MvvmViewModel(application) {
    private val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(P97IdentityManager::class.java)

    private val _urlLD = MutableLiveData<String?>()
    val urlLD: LiveData<String?> get() = _urlLD

    /**
     * Fetches the terms of the payload's Url and ServiceProviderIds and shows the Terms & Conditions
     * page.
     */
    fun requestTerms(referencePayload: Map<String, Any?>) {
        // A missing ServiceProviderIds value, or one that is not a list, gives no ids.
        val ids = (referencePayload["ServiceProviderIds"] as? List<*>).orEmpty()
        // With Url "u" and ids [3, 7.0], this gives "u?serviceProviderId=3&serviceProviderId=7".
        // With no ids the URL ends in "?". Every id must be a Number, or the cast throws.
        val url = "${referencePayload["Url"]}?" +
            ids.joinToString("&") { "serviceProviderId=${(it as Number).toInt()}" }
        // Posted rather than set, since the callback below also posts its results this way.
        loading.postValue(true)
        p97IdentityManager.requestTerms(url) {
            if (it.status == Status.SUCCESS) {
                _urlLD.postValue(
                    it.data?.termsAndConditionsDetails?.firstOrNull { details -> details.serviceType == "Terms & Conditions" }?.url
                )
            } else {
                error.postValue(it.message)
            }
            loading.postValue(false)
        }
    }
}
