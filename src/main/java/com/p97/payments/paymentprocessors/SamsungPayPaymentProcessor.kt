/*
 * Runs a Samsung Pay in-app payment sheet and turns its outcome into P97 pay-inside, pay-at-pump
 * and post-pay requests. Each execute method suspends on executePaymentRequest, which builds a
 * custom sheet holding an amount control and a billing-address control, then resumes when the SDK
 * calls onSuccess or onFailure. On success, the credential is passed through
 * SamsungPayUtils.generateRequest into samsungPaymentData, and the sheet's billing postal code
 * goes into techWalletPostalCode. Every generate method reads these shared fields into a
 * FundingPayload, so the payload carries fresh Samsung Pay data only after a sheet payment has
 * succeeded.
 */
package com.p97.payments.paymentprocessors

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.ActivityProvider
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.Config
import com.p97.payments.R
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
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItemType
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.inject

internal class SamsungPayPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
) : PaymentProcessor(application, wallet, stationDetails) {

    private val config: Config by inject()

    private val tag = "SAMSUNG_PAY_PROCESSOR"
    /**
     * The activity is captured once, at construction. The payment manager below is bound to it, so
     * this processor stays tied to whichever activity was active when it was created.
     */
    private val mActivity: Activity = ActivityProvider.getInstance(application).activeActivity
    /**
     * Holds the address last read from the billing control. It is set when the control is built
     * and replaced on each sheet update. After a successful payment, its postalCode becomes
     * techWalletPostalCode, which is null if no address was set.
     */
    private var billingAddress: CustomSheetPaymentInfo.Address? = null
    var paymentManager: PaymentManager? =
        PaymentManager(mActivity, SamsungPayUtils.partnerInfo)

    /**
     * Suspends until one of the listener callbacks resumes it. The result is a success carrying
     * the credential string, or an error carrying a localized message. Each call builds a new
     * billing control, which also resets billingAddress.
     */
    private suspend fun executePaymentRequest(
        isPayAtPump: Boolean,
        cardTypeSupport: List<String>?
    ): Resource<String> = suspendCancellableCoroutine { continuation ->
        paymentManager?.startInAppPayWithCustomSheet(
            makeCustomSheetPaymentInfo(
                isPayAtPump,
                makeBillingAddressControl(),
                cardTypeSupport
            ),
            object : PaymentManager.CustomSheetTransactionInfoListener {
                override fun onCardInfoUpdated(
                    selectedCard: CardInfo?,
                    customSheet: CustomSheet
                ) {
                    // The cast requires the sheet to hold an AmountBoxControl under this id. A
                    // missing control or a different control type throws here.
                    val amountBoxControl =
                        customSheet.getSheetControl("amountControlId") as AmountBoxControl
                    if (isPayAtPump)
                        amountBoxControl.updateTitle(
                            "amountFuelId",
                            "Fuel"
                        )
                    // On every card change the sheet shows a zero total labelled as pending, not a
                    // real charge.
                    val unitPrice = 0.00
                    amountBoxControl.setAmountTotal(
                        unitPrice,
                        "Amount pending"
                    )
                    customSheet.updateControl(amountBoxControl)
                    // Update failures are only printed, so this callback never throws back into
                    // the SDK.
                    try {
                        paymentManager?.updateSheet(customSheet)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }

                override fun onSuccess(
                    response: CustomSheetPaymentInfo?,
                    paymentCredential: String?,
                    bundle: Bundle?
                ) {
                    // The credential may be null. Callers pass result data straight to
                    // SamsungPayUtils.generateRequest.
                    continuation.resume(Resource.success(paymentCredential))
                }

                override fun onFailure(errorCode: Int, errorData: Bundle?) {
                    // This default message is kept for any code not listed below; for example,
                    // errorCode -4 keeps it.
                    var message =
                        getLocalizedString(R.string.pzv5_samsung_pay_choose_different_payment_message)
                    // Each listed code replaces the default with its own localized string, and
                    // -309 and -7 share one string.
                    when (errorCode) {
                        -309, -7 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_process_cancelled
                        )
                        -116 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_reset
                        )
                        -115 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_making_sheet_failed
                        )
                        -114 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_internal_address_updated
                        )
                        -113 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_address_updated_time_out
                        )
                        -112 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_transaction_closed_out
                        )
                        -111 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_transaction_timed_out
                        )
                        -110 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_session_timed_out
                        )
                        -109 -> message = getLocalizedString(
                            R.string.pzv5_samsung_pay_error_session_locked
                        )
                        else -> {}
                    }
                    // The failure resumes with no data, so callers rely only on the message.
                    continuation.resume(Resource.error(message, null))
                }
            }
        )
    }

    /**
     * Generate request to be sent to P97 PayInside API
     */
    override fun generatePayInsideRequest(loyaltyPassthroughInformation: LoyaltyPassthroughInformation?): PayInsideRequest {

        // param 1
        val storeId = stationDetails.storeId

        // param 2
        val fundingPayload = FundingPayload(
            userPaymentSourceId = wallet.userPaymentSourceId,
            pinToken = pinToken,
            postalCode = techWalletPostalCode,
            paymentData = samsungPaymentData
        )

        // param 3
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)

        // param 4
        val currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode

        // The currency is the first fuel product's code. It is null when the station lists no fuel
        // products.
        return PayInsideRequest(
            storeId = storeId,
            walletRequest = walletRequest,
            currencyCode = currencyCode,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * Generate request for processing a PayInside request in P97.
     */
    override fun generatePayInsideRequest(): PayInsideRequest {

        // param 1
        val storeId = stationDetails.storeId

        // param 2
        val fundingPayload = FundingPayload(
            userPaymentSourceId = wallet.userPaymentSourceId,
            pinToken = pinToken,
            postalCode = techWalletPostalCode,
            paymentData = samsungPaymentData
        )

        // param 3
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)

        // param 4
        val currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode

        // Unlike the overload above, the loyalty information comes from the
        // loyaltyPassthroughInformation property in scope, not from a parameter.
        return PayInsideRequest(
            storeId = storeId,
            walletRequest = walletRequest,
            currencyCode = currencyCode,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    /**
     * Opens the sheet with isPayAtPump false, so the amount row keeps its default title.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {

        // A null list yields an empty allowed-brand list in makeCustomSheetPaymentInfo.
        val cardTypeSupport = wallet.supportedFundingPayload?.cardTypeSupport

        val paymentResult = executePaymentRequest(
            isPayAtPump = false,
            cardTypeSupport
        )

        val isSuccess = paymentResult.status == Status.SUCCESS

        if (isSuccess) {

            // The two shared fields must be written before makeP97PayInsideRequest runs, because
            // the generate methods read them when they build the FundingPayload.
            samsungPaymentData = SamsungPayUtils.generateRequest(paymentResult.data)

            techWalletPostalCode = billingAddress?.postalCode
        } else {
            // This fallback message is used if the error result carries no message.
            return Resource.error(
                paymentResult.message
                    ?: getLocalizedString(R.string.pzv5_samsung_pay_choose_different_payment_message),
                null
            )
        }
        // This point is reached only after a successful sheet payment.
        return makeP97PayInsideRequest()
    }

    override fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest {

        // param 1
        val storeId = stationDetails.storeId

        // param 2
        val fundingPayload = FundingPayload(
            userPaymentSourceId = wallet.userPaymentSourceId,
            pinToken = pinToken,
            postalCode = techWalletPostalCode,
            paymentData = samsungPaymentData
        )

        // param 3
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)

        // Here, amount is the property already in scope. This overload sends no currency code, no
        // app channel and no prompt answers.
        return PayAtPumpRequest(
            storeId = storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = walletRequest,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ): PayAtPumpRequest {

        // param 1
        val storeId = stationDetails.storeId

        // param 2
        val fundingPayload = FundingPayload(
            userPaymentSourceId = wallet.userPaymentSourceId,
            pinToken = pinToken,
            postalCode = techWalletPostalCode,
            paymentData = samsungPaymentData
        )

        // param 3
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)

        // This fixed channel value is sent only by this overload.
        val appSource = "WhiteLabelMobile"

        // Null or empty prompts are left out of the map. For example, orderNumber "123" with an
        // empty odometer gives {"orderNumber": {"answer": "123"}}.
        val promptAnswerMap = HashMap<String, Map<String, String?>>()
        if (!orderNumber.isNullOrEmpty()) {
            promptAnswerMap["orderNumber"] = hashMapOf("answer" to orderNumber)
        }
        if (!vehicleOdometer.isNullOrEmpty()) {
            promptAnswerMap["odometer"] = hashMapOf("answer" to vehicleOdometer)
        }

        // The currency comes from the fuelProduct argument, not from the station, and is null when
        // no product is passed. selectedFuelProductCode below is always sent as null.
        val currencyCode = fuelProduct?.currencyCode

        return PayAtPumpRequest(
            storeId = storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = walletRequest,
            selectedFuelProductCode = null,
            appChannel = appSource,
            currencyCode = currencyCode,
            promptAnswerList = promptAnswerMap,
            loyaltyPassthroughInformation = loyaltyPassthroughInformation
        )
    }

    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {

        // param 1
        val fundingPayload = FundingPayload(
            userPaymentSourceId = wallet.userPaymentSourceId,
            pinToken = pinToken,
            postalCode = techWalletPostalCode,
            paymentData = samsungPaymentData
        )
        val walletRequest = WalletRequest(fundingPayload, wallet.fundingProviderName)
        // The post-pay request takes a list of wallets, and here it holds this single wallet.
        val wallets = listOf(walletRequest)
        // The age-check answer is always sent as null.
        val ageCheckAnswer = null
        // Unlike generatePumpRequest, orderNumber and odometer are passed as given, even when they
        // are null or empty.
        val promptAnswers = PromptAnswerList(orderNumber, vehicleOdometer)
        // The currency code is taken from the station's first fuel product, with a fixed fallback.
        val currencyCode =
            stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode ?: "AUD"
        // claimId and trxId must both be non-null, because the !! operators throw
        // NullPointerException otherwise.
        return PostPayRequest(
            claimId!!, wallets, ageCheckAnswer, promptAnswers, currencyCode, trxId!!
        )
    }

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {

        val cardTypeSupport = wallet.supportedFundingPayload?.cardTypeSupport

        // Passing true retitles the sheet's amount row to "Fuel" in onCardInfoUpdated.
        val paymentResult = executePaymentRequest(true, cardTypeSupport)
        val isSuccess = paymentResult.status == Status.SUCCESS

        if (isSuccess) {

            // This mirrors executePayInsideRequest: the shared fields are set before
            // makeP97PayAtPumpRequest reads them through generatePumpRequest's payload fields.
            samsungPaymentData = SamsungPayUtils.generateRequest(paymentResult.data)

            techWalletPostalCode = billingAddress?.postalCode
        } else {
            return Resource.error(
                paymentResult.message
                    ?: getLocalizedString(R.string.pzv5_samsung_pay_choose_different_payment_message),
                null
            )
        }

        return makeP97PayAtPumpRequest()
    }

    private fun makeCustomSheetPaymentInfo(
        isPayAtPump: Boolean,
        addressControl: SheetControl,
        cardTypeSupport: List<String>?
    ): CustomSheetPaymentInfo {

        // Card type names are matched case-insensitively, and names other than these three are
        // skipped. Duplicates are added again. For example, ["VISA", "amex", "visa"] gives [VISA,
        // VISA].
        val brandList = ArrayList<SpaySdk.Brand>()
        if (cardTypeSupport != null) {
            for (card in cardTypeSupport) {
                when {
                    card.equals("Visa", true) -> {
                        brandList.add(SpaySdk.Brand.VISA)
                    }
                    card.equals("Mastercard", true) -> {
                        brandList.add(SpaySdk.Brand.MASTERCARD)
                    }
                    card.equals("Discover", true) -> {
                        brandList.add(SpaySdk.Brand.DISCOVER)
                    }
                }
            }
        }

        // Controls are added in order: amount first, then billing address. onCardInfoUpdated and
        // the address listener find them later by id.
        val customSheet = CustomSheet()

        customSheet.addControl(SamsungPayUtils.makeAmountControl(isPayAtPump))
        customSheet.addControl(addressControl)

        // The sheet requires a billing address collected through Samsung Pay, uses the 3DS
        // protocol, shows the card-holder name and turns recurring payments off. The merchant id
        // and merchant name come from the injected Config.
        return CustomSheetPaymentInfo.Builder()
            .setMerchantId(config.tenantId)
            .setMerchantName(config.appTitle)
            .setOrderNumber("AMZ007MAR")
            .setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.NEED_BILLING_SPAY)
            .setPaymentProtocol(CustomSheetPaymentInfo.PaymentProtocol.PROTOCOL_3DS)
            .setAllowedCardBrands(brandList)
            .setCardHolderNameEnabled(true)
            .setRecurringEnabled(false)
            .setCustomSheet(customSheet)
            .build()
    }

    /**
     * Builds the billing-address control and sets billingAddress to its current address. It also
     * registers a listener that keeps billingAddress in step with each address the user enters on
     * the sheet.
     */
    private fun makeBillingAddressControl(): SheetControl {
        val billingAddressControl =
            AddressControl("billingAddressId", SheetItemType.BILLING_ADDRESS)
        billingAddressControl.setAddressTitle("Billing Address")
        billingAddress = billingAddressControl.address
        billingAddressControl.setSheetUpdatedListener { controlId, updatedSheet ->
            Log.d(tag, "onResult billingAddressControl updatedControlId: $controlId")
            // This cast assumes the updated control id belongs to an AddressControl. Here that is
            // the only control carrying this listener.
            val control = updatedSheet.getSheetControl(controlId) as AddressControl
            billingAddress = control.address
            try {
                // If paymentManager is null, !! throws a NullPointerException, and the catch below
                // swallows it just like an update failure.
                paymentManager!!.updateSheet(updatedSheet)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        return billingAddressControl
    }
}
