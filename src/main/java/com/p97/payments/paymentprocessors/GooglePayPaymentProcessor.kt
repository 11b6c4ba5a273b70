/*
 * Pays with Google Pay by first getting a payment token from the Google Pay sheet, then sending a
 * pay-at-pump or pay-inside request to the payment backend. executePayAtPumpRequest and
 * executePayInsideRequest both suspend in requestGooglePayApproval. That method installs a
 * callback on the current activity and then opens the Google Pay sheet through
 * executePaymentRequest. When the callback succeeds, it stores googlePayToken and
 * techWalletPostalCode in the inherited fields before resuming. The generate methods then copy
 * those fields, together with pinToken and the wallet's payment source, into each request's
 * FundingPayload.
 */
package com.p97.payments.paymentprocessors

import android.app.Activity
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.ActivityProvider
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.R
import com.p97.payments.SupportGooglePay
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.requests.postpay.pay.PromptAnswerList
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.p97.wallets.utils.googlepay.GooglePayUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Every request built here carries the same WalletRequest shape: the wallet's userPaymentSourceId,
 * pinToken, googlePayToken and techWalletPostalCode, plus the wallet's fundingProviderName.
 */
internal class GooglePayPaymentProcessor(
  application: Application,
  wallet: Wallet,
  stationDetails: Station,
) : PaymentProcessor(
  application,
  wallet,
  stationDetails,
) {
  /**
   * Read once at construction. It hosts the Google Pay sheet and, when it implements
   * SupportGooglePay, receives the result callback.
   */
  private var mActivity: Activity?
  private var paymentsClient: PaymentsClient?

  init {
    // Whatever activity is active when the processor is built is the one that is used for the rest
    // of its life.
    mActivity = ActivityProvider.getInstance(application).activeActivity
    // The client is tied to mActivity and to the environment reported by GooglePayUtils at
    // construction time.
    paymentsClient = GooglePayUtils.createPaymentsClient(
      mActivity,
      GooglePayUtils.getCurrentEnvironment(),
    )
  }

  /**
   * The currency comes from the station's first fuel product, so it is null when the station lists
   * no fuel products.
   */
  override fun generatePayInsideRequest(loyaltyPassthroughInformation: LoyaltyPassthroughInformation?): PayInsideRequest {
    return PayInsideRequest(
      stationDetails.storeId,
      walletRequest = WalletRequest(
        FundingPayload(
          wallet.userPaymentSourceId,
          pinToken,
          googlePayToken,
          techWalletPostalCode,
        ),
        wallet.fundingProviderName,
      ),
      currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode,
      loyaltyPassthroughInformation = loyaltyPassthroughInformation,
    )
  }

  /**
   * This overload takes loyaltyPassthroughInformation from the inherited property instead of from
   * a parameter.
   */
  override fun generatePayInsideRequest(): PayInsideRequest {
    return PayInsideRequest(
      stationDetails.storeId,
      walletRequest = WalletRequest(
        FundingPayload(
          wallet.userPaymentSourceId,
          pinToken,
          googlePayToken,
          techWalletPostalCode,
        ),
        wallet.fundingProviderName,
      ),
      currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode,
      loyaltyPassthroughInformation = loyaltyPassthroughInformation,
    )
  }

  /**
   * Unlike the other pump overload, this one sends no currency code, app channel or prompt
   * answers.
   */
  override fun generatePumpRequest(
    pumpNumber: Int,
    carWashProductCode: String?,
    loyaltyPassthroughInformation: LoyaltyPassthroughInformation?,
  ): PayAtPumpRequest {
    return PayAtPumpRequest(
      stationDetails.storeId,
      pumpNumber,
      carWashProductCode,
      amount,
      walletRequest = WalletRequest(
        FundingPayload(
          wallet.userPaymentSourceId,
          pinToken,
          googlePayToken,
          techWalletPostalCode,
        ),
        wallet.fundingProviderName,
      ),
      loyaltyPassthroughInformation = loyaltyPassthroughInformation,
    )
  }

  override fun generatePumpRequest(
    pumpNumber: Int,
    fuelProduct: FuelProduct?,
    carWashProductCode: String?,
    vehicleOdometer: String?,
    orderNumber: String?,
    loyaltyPassthroughInformation: LoyaltyPassthroughInformation?,
  ): PayAtPumpRequest {
    // Only non-empty values become prompts. For example, orderNumber "A12" with a null odometer
    // gives {"orderNumber": {"answer": "A12"}}. If both are empty, the map is sent empty rather
    // than null.
    var promptAnswers: HashMap<String, Map<String, String?>> = HashMap()
    if (!orderNumber.isNullOrEmpty()) {
      promptAnswers["orderNumber"] = hashMapOf("answer" to orderNumber)
    }
    if (!vehicleOdometer.isNullOrEmpty()) {
      promptAnswers["odometer"] = hashMapOf("answer" to vehicleOdometer)
    }
    // The positional null fills the argument between walletRequest and appChannel in
    // PayAtPumpRequest's parameter order.
    return PayAtPumpRequest(
      stationDetails.storeId,
      pumpNumber,
      carWashProductCode,
      amount,
      walletRequest = WalletRequest(
        FundingPayload(
          wallet.userPaymentSourceId,
          pinToken,
          googlePayToken,
          techWalletPostalCode,
        ),
        wallet.fundingProviderName,
      ),
      null,
      appChannel = "WhiteLabelMobile",
      currencyCode = fuelProduct?.currencyCode,
      promptAnswerList = promptAnswers,
      loyaltyPassthroughInformation = loyaltyPassthroughInformation,
    )
  }

  /**
   * If the station has no fuel products, the currency falls back to "AUD". The wallet request is
   * sent as a one-element list.
   */
  override fun generatePostPayRequest(
    claimId: String?,
    trxId: String?,
    vehicleOdometer: String?,
    orderNumber: String?,
  ): PostPayRequest {
    // claimId and trxId must be non-null; either one being null throws a NullPointerException.
    return PostPayRequest(
      claimId!!,
      walletRequest = listOf(
        WalletRequest(
          FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode,
          ),
          wallet.fundingProviderName,
        ),
      ),
      promptAnswerList = PromptAnswerList(
        orderNumber,
        vehicleOdometer,
      ),
      currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode ?: "AUD",
      transactionId = trxId!!,
    )
  }

  /**
   * A failed approval returns an error with no data. Its message is used if present, otherwise a
   * generic localized Google Pay error. The backend request is made only after googlePayToken has
   * been set.
   */
  override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
    val result = requestGooglePayApproval()
    if (result.status != Status.SUCCESS) {
      return Resource.error(
        result.message ?: getLocalizedString(R.string.pzv5_google_pay_exception),
        null,
      )
    }
    return makeP97PayAtPumpRequest()
  }

  /**
   * Same gate as the pump flow: the pay-inside request runs only after a successful Google Pay
   * approval.
   */
  override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
    val result = requestGooglePayApproval()
    if (result.status != Status.SUCCESS) {
      return Resource.error(
        result.message ?: getLocalizedString(R.string.pzv5_google_pay_exception),
        null,
      )
    }
    return makeP97PayInsideRequest()
  }

  /**
   * Does nothing when GooglePayUtils has no payment data request. Card type support from the
   * wallet is applied before the request JSON is read and parsed.
   */
  private fun executePaymentRequest() {
    if (GooglePayUtils.getPaymentDataRequest().isPresent) {
      val wallet = wallet.supportedFundingPayload
      GooglePayUtils.setCardTypeSupport(wallet?.cardTypeSupport)
      val request: PaymentDataRequest? = PaymentDataRequest.fromJson(
        GooglePayUtils.getPaymentDataRequest().get().toString(),
      )
      if (request != null) {
        // AutoResolveHelper shows the Google Pay sheet on mActivity. The outcome comes back to the
        // activity, which is expected to call the SupportGooglePay callback.
        val task: Task<PaymentData>? = paymentsClient?.loadPaymentData(request)
        if (task != null) {
          // 97 is the request code under which the activity receives the Google Pay result
          AutoResolveHelper.resolveTask(task, mActivity!!, 97)
        }
      }
    }
  }

  /**
   * Suspends until the activity's callback fires. The isActive checks stop the continuation from
   * being resumed after it was cancelled or already resumed. onError discards the given error text
   * and reports a fixed authentication-failure message.
   */
  private suspend fun requestGooglePayApproval(): Resource<Unit> =
    suspendCancellableCoroutine { cont ->
      if (mActivity != null && mActivity is SupportGooglePay) {
        (mActivity as SupportGooglePay).googlePayResponseCallback = object : GooglePayResponseCallback {
          override fun onSuccess(token: String?, techWalletPostalCode: String?) {
            this@GooglePayPaymentProcessor.techWalletPostalCode = techWalletPostalCode
            googlePayToken = token
            if (cont.isActive) {
              cont.resume(Resource.success(Unit))
            }
          }

          override fun onError(error: String?) {
            if (cont.isActive) {
              cont.resume(Resource.error(getLocalizedString(R.string.pzv5_google_pay_fail_authentication), null))
            }
          }
        }
      } else {
        // Without a SupportGooglePay activity, no callback could ever arrive, so this resumes at
        // once with an error and returns before opening the sheet.
        cont.resume(Resource.error<Unit>(getLocalizedString(R.string.pzv5_google_pay_fail_authentication), null))
        return@suspendCancellableCoroutine
      }
      // The sheet is opened only after the callback is installed, so a result cannot reach the
      // activity before there is a listener for it.
      executePaymentRequest()
    }
}
