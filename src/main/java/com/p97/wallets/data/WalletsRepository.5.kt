package com.p97.wallets.data

import android.app.Activity
import android.content.Context
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.response.BimAuthenticateResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.pelvinex.checkout.VisaPaymentSummary
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletsRepository : BaseRepository() {

	private val config = WalletsConfig.getConfig()

	private val kountSDKManager: KountSDKManager = KountSDKManager(config.kountConfig)

	// Visa Checkout Start

	private var visaCheckoutEnvironment: String? = null
	private var visaCheckoutApiKey: String? = null
	private var visaCheckoutProfileName: String? = null
	private var visaCheckoutDisplayName: String? = null

	suspend fun initializeVisaCheckout(activity: Activity): Resource<VisaCheckoutRegisterResponse> {
		visaCheckoutEnvironment = config.environment
		visaCheckoutApiKey = config.visaCheckoutApiKey
		visaCheckoutProfileName = config.visaCheckoutProfileName
		visaCheckoutDisplayName = config.visaCheckoutDisplayName

		//	wait for the background job that fills in the payment summary
		val visaPaymentSummaryRef = Ref.ObjectRef<VisaPaymentSummary>()

		// join() makes this call wait until visaCheckoutJob returns, so the summary is read only
		// after that job has finished. If the job never sets the element, the summary is null and
		// the result is "Unknown error".
		GlobalScope.launch { visaCheckoutJob(visaPaymentSummaryRef, activity) }.join()

		//	run on the Main thread without waiting for it
		GlobalScope.launch {
			withContext(Dispatchers.Main) {
				visaCheckoutMainJob(activity)
			}
		}

		// A null summary or an unrecognised status matches no branch below and falls through to
		// "Unknown error". Status names are compared ignoring case.
		val visaPaymentSummary: VisaPaymentSummary? = visaPaymentSummaryRef.element
		when {
			"payment.success".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> {
				//	register Visa Checkout, refresh the wallet list and make it preferred if no wallet is supported yet
				val visaCheckoutRegisterResult = registerVisaCheckout(
					VisaCheckoutRegisterRequest(
						visaPaymentSummaryRef.element!!.paymentMethodType,
						visaPaymentSummaryRef.element!!.callId,
						kountSDKManager.sessionId
					)
				)
				// A failed registration is returned as-is, and the wallet list is fetched only
				// after a successful one.
				return if (!visaCheckoutRegisterResult.isNotNullAndSuccess()) {
					visaCheckoutRegisterResult
				} else {
					val supportedWalletsResult = getWallets(true)
					// "!= true" also covers a failed or empty wallet fetch, so the preferred
					// wallet is set then too.
					if (supportedWalletsResult.data?.hasSupportedWallets() != true) {
						visaCheckoutRegisterResult.data?.run {
							setPreferredWallet(userPaymentSourceId, "visa_checkout")
						}
					}
					// The result of setPreferredWallet is not checked; the registration result is
					// returned either way.
					visaCheckoutRegisterResult
				}
			}
			"payment.cancel".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> return Resource.error("Canceled", null)
			"payment.error".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> return Resource.error("Payment error", null)
			"payment.failure".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> return Resource.error("Generic Unknown failure", null)
		}
		return Resource.error("Unknown error", null)
	}

	private suspend fun registerVisaCheckout(
		visaCheckoutRegisterRequest: VisaCheckoutRegisterRequest
	): Resource<VisaCheckoutRegisterResponse> = callWithErrorHandling {
		getApiServices().visaCheckoutRegister(visaCheckoutRegisterRequest)
	}

	// Visa Checkout End

	// Kount SDK Start

	fun initializeKountSDK(context: Context) {
		kountSDKManager.initialize(context)
	}

	/**
	 * This is the same session id sent with the Visa Checkout register request.
	 */
	fun getKountSessionId(): String =
		kountSDKManager.sessionId

	// Kount SDK End

	// BIM

	suspend fun authBim(): Resource<BimAuthenticateResponse> {
		// The request body is an empty map.
		return callWithErrorHandling { getApiServices().bimAuth(hashMapOf()) }
	}

	suspend fun confirmBimTermsAndConditions(bimContractVersion: String): Resource<BimBaseResponse> {
		return callWithErrorHandling { getApiServices().confirmBimTermsAndConditions(bimContractVersion) }
	}

	suspend fun getBimStatus(): Resource<BimBaseResponse> {
		return callWithErrorHandling { getApiServices().bimStatus() }
	}

	suspend fun startBimEnrollment(request: StartEnrollmentRequest): Resource<BimBaseResponse> {
		return callWithErrorHandling { getApiServices().startEnrollment(request) }
	}

	companion object
}
