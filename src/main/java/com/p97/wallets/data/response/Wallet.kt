/*
 * Models one saved payment source as the server sends it and lets it travel between Android
 * components as a Parcelable; Moshi maps the cardImageUrl key onto backgroundCardImageUrl. Display
 * helpers derive a subtitle, a MM/yy expiry, inside/outside terminal support, a BIM enrollment
 * state and a floored auth limit from the raw fields. writeToParcel and Creator.createFromParcel
 * must handle the constructor fields in the same order, with an int flag before each nullable
 * nested object. isPreferredPayment and state sit outside the constructor, so parceling, copy,
 * equals and hashCode all ignore them.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.p97.i18n.utils.localized
import com.p97.wallets.R
import com.squareup.moshi.Json
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every constructor property has a default, so a Wallet can be built with no arguments; equals,
 * hashCode and the parcel code each list these same properties by hand and must be updated
 * together when one is added.
 */
data class Wallet(
    var userPaymentSourceId: Int = 0,
    var userPaymentSourceUUId: String? = null,
    val paymentProcessorId: Int = 0,
    val paymentFlows: List<String> = emptyList(),
    var mainDisplayText: String? = null,
    var secondaryDisplayText: String? = null,
    val imageUrl: String? = null,
    @Json(name = "cardImageUrl")
    val backgroundCardImageUrl: String? = null,
    var isMasterpassWallet: Boolean = false,
    val isMasterpassPartnerWallet: Boolean = false,
    var transactionReferenceKey: String? = null,
    @Deprecated("Use supportedFundingPayload instead")
    val payload: WalletPayload? = null,
    val expDate: String? = null,
    var authLimit: Double = 0.0,
    var cardIssuerId: String? = null,
    var firstSix: String? = null,
    var lastFour: String? = null,
    var brandName: String? = null,
    var nickName: String? = null,
    val specialNotes: String? = null,
    val token: String? = null,
    var cardName: String? = null,
    var fundingProviderName: String = "",
    var pinRequired: Boolean = false,
    var terminalSupport: List<String> = ArrayList(),
    val isCardSupported: Boolean = false,
    var prePaidCardInfo: PrePaidCardInfoResponse? = null,
    var supportedFundingPayload: Payload? = null
) : Parcelable {

    /**
     * Set after construction; two wallets that differ only here are still equal, and a parceled
     * copy comes back false.
     */
    var isPreferredPayment: Boolean = false

    /**
     * The wallet's state as the server reports it; wallets of one funding are listed in its order.
     * Like isPreferredPayment, it is left out of the parcel.
     */
    var state: String? = null

    /**
     * New formatters are built on each call, so no SimpleDateFormat instance is shared between
     * calls; both use the default time zone because the trailing Z is a quoted literal, not a zone
     * marker.
     */
    fun getFormattedExpirationDate(): String {
        try {
            val expDateOutputFormat = SimpleDateFormat("MM/yy", Locale.US)
            val expDateInputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            // For example "2027-08-31T00:00:00Z" gives "08/27"; a null expDate gives "--/--", and
            // a string that does not fit the pattern throws ParseException and also gives "--/--".
            return expDate?.let { expDateOutputFormat.format(expDateInputFormat.parse(it) ?: Date()) }
                ?: "--/--"
        } catch (e: ParseException) {
            return "--/--"
        }
    }

    /**
     * Worked out on every call, so reassigning fundingProviderName changes the result.
     */
    fun getWalletType(): WalletType = WalletType.fromFundingProviderName(fundingProviderName)

    /**
     * Prints a subset of the fields: userPaymentSourceUUId, paymentFlows, token, cardName,
     * fundingProviderName, supportedFundingPayload, isPreferredPayment and state are left out.
     */
    override fun toString(): String {
        return "Wallet{" +
            "\n userPaymentSourceId=" + userPaymentSourceId +
            "\n paymentProcessorId=" + paymentProcessorId +
            "\n mainDisplayText='" + mainDisplayText + '\''.toString() +
            "\n secondaryDisplayText='" + secondaryDisplayText + '\''.toString() +
            "\n imageUrl='" + imageUrl + '\''.toString() +
            "\n backgroundCardImageUrl='" + backgroundCardImageUrl + '\''.toString() +
            "\n mIsMasterpassWallet=" + isMasterpassWallet +
            "\n mIsMasterpassPartnerWallet=" + isMasterpassPartnerWallet +
            "\n transactionReferenceKey='" + transactionReferenceKey + '\''.toString() +
            "\n payload=" + payload +
            "\n expDate='" + expDate + '\''.toString() +
            "\n authLimit=" + authLimit +
            "\n isCardSupported=" + isCardSupported +
            "\n cardIssuerId=" + cardIssuerId +
            "\n firstSix=" + firstSix +
            "\n lastFour=" + lastFour +
            "\n brandName=" + brandName +
            "\n nickName=" + nickName +
            "\n specialNotes=" + specialNotes +
            "\n terminalSupport=" + terminalSupport +
            "\n prePaidCardInfo=" + prePaidCardInfo +
            "\n pinRequired=" + pinRequired +
            '}'
    }

    /**
     * True only when payload is non-null and its flag is exactly true; a null payload or a null
     * flag gives false. Reads the deprecated payload, not supportedFundingPayload.
     */
    fun ziplineUserHasToken(): Boolean = payload?.zipLineUserHasToken == true

    /**
     * Matches whole entries ignoring case: ["Outside"] gives true, ["outside-only"] or an empty
     * list gives false.
     */
    fun isPayOutSideSupported(): Boolean =
        terminalSupport.any { supportItem -> supportItem.equals("outside", true) }

    /**
     * Same rule as isPayOutSideSupported: ["INSIDE", "outside"] makes both checks true.
     */
    fun isPayInsideSupported(): Boolean =
        terminalSupport.any { supportItem -> supportItem.equals("inside", true) }

    /**
     * Branches are tried top to bottom and the first match wins, so brand rules beat the BIM
     * status, which beats the card digits. For example brandName "Visa" with lastFour "1234" gives
     * "••••1234", while brandName "Gift Card" returns mainDisplayText even when lastFour is set.
     */
    val walletSubtitle: String? get() {
        return when {
            // The second check calls equals on a possibly null brandName; a null brand simply
            // fails both comparisons and falls through.
            brandName?.equals("Google Pay", true) == true ||
                brandName.equals("PayPal Account", true) -> null

            // Matches "Bucks Card" anywhere in the brand, ignoring case, unlike the exact Gift
            // Card check below.
            brandName?.contains("Bucks Card", true) == true -> mainDisplayText

            brandName?.equals("Gift Card", true) == true -> mainDisplayText
            // Reaches this branch only for a "bim" provider with a non-empty enrollment status, so
            // the isBimStatusPending call reduces to whether that status differs from "finished".
            fundingProviderName.equals("bim", true) &&
                supportedFundingPayload?.buyDirectEnrollmentStatus.isNullOrEmpty().not() -> {
                if (isBimStatusPending())
                    localized(R.string.pzv5_bim_status_pending)
                else localized(R.string.pzv5_bim_status_finished)
            }

            // Prefixes the last four digits with four bullet characters, e.g. "••••4321"; an empty
            // lastFour skips to the next branch.
            lastFour.isNullOrEmpty().not() -> "••••$lastFour"
            secondaryDisplayText.isNullOrEmpty().not() -> secondaryDisplayText
            brandName.isNullOrEmpty().not() -> brandName
            else -> null
        }
    }

    /**
     * True only when the provider is "bim" (any case), the enrollment status is non-empty and it
     * is not "finished" (any case). For example "PENDING" gives true, "Finished" gives false, and
     * a null status or another provider gives false.
     */
    fun isBimStatusPending(): Boolean {
        return if (fundingProviderName.equals("bim", true)
            && supportedFundingPayload?.buyDirectEnrollmentStatus.isNullOrEmpty().not()
            && "finished".equals(supportedFundingPayload?.buyDirectEnrollmentStatus, true)
                .not()
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Any limit at or below 1.00, including the 0.0 default and negatives, is replaced by 75.00;
     * 1.00 gives 75.00 while 1.01 stays 1.01.
     */
    fun getAuthLimitValue(): Double =
        if (authLimit <= 1.00) {
            75.00
        } else {
            authLimit
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Wallet> = Creator()
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; any shift makes every later
     * read land on the wrong field.
     */
    class Creator : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            val userPaymentSourceId = parcel.readInt()
            val userPaymentSourceUUId = parcel.readString()
            val paymentProcessorId = parcel.readInt()
            // paymentFlows is never null when written, so the list comes back non-null; a parcel
            // holding a null list here would throw.
            val paymentFlows: List<String> = parcel.createStringArrayList()!!
            val mainDisplayText = parcel.readString()
            val secondaryDisplayText = parcel.readString()
            val imageUrl = parcel.readString()
            val backgroundCardImageUrl = parcel.readString()
            val isMasterpassWallet = parcel.readInt() != 0
            val isMasterpassPartnerWallet = parcel.readInt() != 0
            val transactionReferenceKey = parcel.readString()
            // Reads the presence flag written before payload; only when it is nonzero does the
            // nested WalletPayload follow in the stream.
            val payloadExists = parcel.readInt() != 0
            val payload = if (payloadExists) {
                WalletPayload.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val expDate = parcel.readString()
            val authLimit = parcel.readDouble()
            val cardIssuerId = parcel.readString()
            val firstSix = parcel.readString()
            val lastFour = parcel.readString()
            val brandName = parcel.readString()
            val nickName = parcel.readString()
            val specialNotes = parcel.readString()
            val token = parcel.readString()
            val cardName = parcel.readString()
            // fundingProviderName is non-null when written, so this read only yields null for a
            // parcel that was not produced by writeToParcel.
            val fundingProviderName = parcel.readString()!!
            val pinRequired = parcel.readInt() != 0
            val terminalSupport: List<String> = parcel.createStringArrayList()!!
            val isCardSupported = parcel.readInt() != 0
            // Same flag-then-object layout as payload, and it must stay in step with the two
            // writes near the end of writeToParcel.
            val prePaidCardInfo: PrePaidCardInfoResponse? =
                if(parcel.readInt() != 0)
                    PrePaidCardInfoResponse.CREATOR.createFromParcel(parcel)
                else null
            val supportedFundingPayload: Payload? =
                if (parcel.readInt() != 0)
                    Payload.CREATOR.createFromParcel(parcel)
                else null

            // Arguments are positional and follow the constructor order; isPreferredPayment and
            // state keep their defaults, false and null.
            return Wallet(
                userPaymentSourceId,
                userPaymentSourceUUId,
                paymentProcessorId,
                paymentFlows,
                mainDisplayText,
                secondaryDisplayText,
                imageUrl,
                backgroundCardImageUrl,
                isMasterpassWallet,
                isMasterpassPartnerWallet,
                transactionReferenceKey,
                payload,
                expDate,
                authLimit,
                cardIssuerId,
                firstSix,
                lastFour,
                brandName,
                nickName,
                specialNotes,
                token,
                cardName,
                fundingProviderName,
                pinRequired,
                terminalSupport,
                isCardSupported,
                prePaidCardInfo,
                supportedFundingPayload
            )
        }

        override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares every constructor property and nothing from the class body, so isPreferredPayment
     * and state never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wallet) return false

        if (userPaymentSourceId != other.userPaymentSourceId) return false
        if (userPaymentSourceUUId != other.userPaymentSourceUUId) return false
        if (paymentProcessorId != other.paymentProcessorId) return false
        if (paymentFlows != other.paymentFlows) return false
        if (mainDisplayText != other.mainDisplayText) return false
        if (secondaryDisplayText != other.secondaryDisplayText) return false
        if (imageUrl != other.imageUrl) return false
        if (backgroundCardImageUrl != other.backgroundCardImageUrl) return false
        if (isMasterpassWallet != other.isMasterpassWallet) return false
        if (isMasterpassPartnerWallet != other.isMasterpassPartnerWallet) return false
        if (transactionReferenceKey != other.transactionReferenceKey) return false
        if (payload != other.payload) return false
        if (expDate != other.expDate) return false
        // The raw value is compared: wallets with authLimit 0.0 and 0.5 are unequal even though
        // getAuthLimitValue returns 75.00 for both.
        if (authLimit.compareTo(other.authLimit) != 0) return false
        if (cardIssuerId != other.cardIssuerId) return false
        if (firstSix != other.firstSix) return false
        if (lastFour != other.lastFour) return false
        if (brandName != other.brandName) return false
        if (nickName != other.nickName) return false
        if (specialNotes != other.specialNotes) return false
        if (token != other.token) return false
        if (cardName != other.cardName) return false
        if (fundingProviderName != other.fundingProviderName) return false
        if (pinRequired != other.pinRequired) return false
        if (terminalSupport != other.terminalSupport) return false
        if (isCardSupported != other.isCardSupported) return false
        if (prePaidCardInfo != other.prePaidCardInfo) return false
        if (supportedFundingPayload != other.supportedFundingPayload) return false

        return true
    }

    /**
     * Folds the same properties as equals in the same order, multiplying by 31 at each step and
     * counting nulls as 0, so equal wallets hash alike. Because many properties are var, changing
     * one after the wallet is placed in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = userPaymentSourceId.hashCode()
        result = 31 * result + (userPaymentSourceUUId?.hashCode() ?: 0)
        result = 31 * result + paymentProcessorId.hashCode()
        result = 31 * result + paymentFlows.hashCode()
        result = 31 * result + (mainDisplayText?.hashCode() ?: 0)
        result = 31 * result + (secondaryDisplayText?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (backgroundCardImageUrl?.hashCode() ?: 0)
        result = 31 * result + isMasterpassWallet.hashCode()
        result = 31 * result + isMasterpassPartnerWallet.hashCode()
        result = 31 * result + (transactionReferenceKey?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (expDate?.hashCode() ?: 0)
        result = 31 * result + authLimit.hashCode()
        result = 31 * result + (cardIssuerId?.hashCode() ?: 0)
        result = 31 * result + (firstSix?.hashCode() ?: 0)
        result = 31 * result + (lastFour?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (specialNotes?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (cardName?.hashCode() ?: 0)
        result = 31 * result + fundingProviderName.hashCode()
        result = 31 * result + pinRequired.hashCode()
        result = 31 * result + terminalSupport.hashCode()
        result = 31 * result + isCardSupported.hashCode()
        result = 31 * result + (prePaidCardInfo?.hashCode() ?: 0)
        result = 31 * result + (supportedFundingPayload?.hashCode() ?: 0)
        return result
    }

    /**
     * Field order here is the wire format that Creator.createFromParcel reads back; reorder both
     * or neither.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userPaymentSourceId)
        dest.writeString(userPaymentSourceUUId)
        dest.writeInt(paymentProcessorId)
        dest.writeStringList(paymentFlows)
        dest.writeString(mainDisplayText)
        dest.writeString(secondaryDisplayText)
        dest.writeString(imageUrl)
        dest.writeString(backgroundCardImageUrl)
        dest.writeInt(if (isMasterpassWallet) 1 else 0)
        dest.writeInt(if (isMasterpassPartnerWallet) 1 else 0)
        dest.writeString(transactionReferenceKey)
        // An int flag is written before the optional payload so the reader knows whether a nested
        // WalletPayload follows.
        val payloadExists = payload != null
        dest.writeInt(if (payloadExists) 1 else 0)
        if (payloadExists) {
            payload?.writeToParcel(dest, flags)
        }
        dest.writeString(expDate)
        dest.writeDouble(authLimit)
        dest.writeString(cardIssuerId)
        dest.writeString(firstSix)
        dest.writeString(lastFour)
        dest.writeString(brandName)
        dest.writeString(nickName)
        dest.writeString(specialNotes)
        dest.writeString(token)
        dest.writeString(cardName)
        dest.writeString(fundingProviderName)
        dest.writeInt(if (pinRequired) 1 else 0)
        dest.writeStringList(terminalSupport)
        dest.writeInt(if (isCardSupported) 1 else 0)
        // Flag then object, as for payload; when prePaidCardInfo is null only the 0 flag is
        // written.
        dest.writeInt(if (prePaidCardInfo!=null) 1 else 0)
        prePaidCardInfo?.let {
            it.writeToParcel(dest, flags)
        }
        // Last value in the stream; a new field belongs after it here and after the matching read
        // in Creator.
        dest.writeInt(if (supportedFundingPayload!=null) 1 else 0)
        supportedFundingPayload?.let {
            it.writeToParcel(dest, flags)
        }
    }
}
