/*
 * Backs the terms-confirmation screen. requestTerms builds a terms query from a session payload,
 * asks P97IdentityManager for the terms, and stores the terms and privacy page links before firing
 * termsLoaded. The acceptance checkbox feeds onTermsAccepted, which decides whether the next
 * button is enabled. submitTerms then forwards the provider ids that requestTerms saved to
 * P97IdentityFlow, so requestTerms must run first.
 */
package com.p97.authui.p97identity.terms

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.java.KoinJavaComponent

class ConfirmTermsViewModel(application: Application) : MvvmViewModel(application) {
    private val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(P97IdentityManager::class.java)

    val termsLoaded = SingleLiveEvent<Unit>()

    var termsUrl: String? = null
    var privacyUrl: String? = null
    var baseUrl = ""

    private var termsAccepted = false
    private var serviceProviderIds: List<Int>? = null

    val nextButtonEnabledEvent = MutableLiveData(false)

    fun onTermsAccepted(checked: Boolean) {
        termsAccepted = checked
        checkNextButton()
    }


    private fun checkNextButton() {
        nextButtonEnabledEvent.send(termsAccepted)
    }

    fun requestTerms(referencePayload: Map<String, Any?>) {
        // With Url U and ServiceProviderIds [3, 7] the loop yields
        // U?serviceProviderId=3&serviceProviderId=7. A non-empty baseUrl replaces the U? prefix,
        // and an empty id list leaves the URL ending at ?.
        var url = "${referencePayload["Url"]}?"
        if (baseUrl.isNotEmpty()) {
            url = "$baseUrl/v5/TermsAndConditions?"
        }
        // Throws if ServiceProviderIds is absent or is not a list. Any Number is accepted, so 3.0
        // becomes 3.
        serviceProviderIds = (referencePayload["ServiceProviderIds"] as List<*>).map { (it as Number).toInt() }
        serviceProviderIds?.let {
            it.forEachIndexed { index, serviceProviderId ->
                url += "serviceProviderId=$serviceProviderId"
                if (index != it.size - 1) {
                    url += "&"
                }
            }
        }
        loading.postValue(true)
        p97IdentityManager.requestTerms(url) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Takes the url of the first detail whose serviceType matches. With no match
                    // the field becomes null, and termsLoaded still fires.
                    termsUrl =
                            it.data?.termsAndConditionsDetails?.firstOrNull { details -> details.serviceType == "Terms & Conditions" }?.url
                    privacyUrl =
                            it.data?.termsAndConditionsDetails?.firstOrNull { details -> details.serviceType == "Privacy Policy" }?.url
                    termsLoaded.send()
                }
                else -> {
                    error.postValue(it.message)
                }
            }
            loading.postValue(false)
        }
    }

    fun submitTerms(navController: NavController) {
        // Does nothing while serviceProviderIds is null, that is, before requestTerms has set it.
        serviceProviderIds?.let {
            P97IdentityFlow.sendTermsAndConditionsStep(
                navController, this, it
            )
        }
    }
}
