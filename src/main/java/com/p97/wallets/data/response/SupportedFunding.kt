/*
 * Describes one funding provider: its name, PIN and authorization limit settings, support flag,
 * terminal list, the wallets under it and an optional payload. Wallets can be added or cleared
 * after creation, and equality and hashing look only at the name, wallets and payload. The
 * companion holds the provider name constants and a reader that must keep writeToParcel's field
 * order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SupportedFunding(
    val fundingProviderName: String,
    var pinRequired: Boolean = false,
    var authLimit: Double = 0.0,
    var isSupported: Boolean = false,
    var terminalSupport: MutableList<String> = arrayListOf(),
    var wallets: MutableList<Wallet> = arrayListOf(),
    var payload: Payload? = null
) : Parcelable {

    /**
     * True once at least one wallet is attached; an empty list gives false.
     */
    fun hasWallets(): Boolean {
        return wallets.size > 0
    }

    fun addWallet(wallet: Wallet) {
        wallets.add(wallet)
    }

    /**
     * Assigns a new empty list instead of clearing the current one, so a list passed to the
     * constructor keeps its wallets.
     */
    fun clearWallets() {
        wallets = mutableListOf()
    }

    /**
     * Only fundingProviderName, wallets and payload are compared, so two providers that differ
     * only in pinRequired, authLimit, isSupported or terminalSupport are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupportedFunding

        if (fundingProviderName != other.fundingProviderName) return false
        if (wallets != other.wallets) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, multiplying by 31 at each step; a null
     * payload adds 0, which keeps equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = fundingProviderName.hashCode()
        result = 31 * result + wallets.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(fundingProviderName)
            // Booleans go out as ints, 1 for true and 0 for false; the reader treats any nonzero
            // value as true.
            writeInt(if (pinRequired) 1 else 0)
            writeDouble(authLimit)
            writeInt(if (isSupported) 1 else 0)
            writeStringList(terminalSupport)
            // The wallet count comes first, then each wallet's fields inline with no class name,
            // matching Wallet.CREATOR on read.
            writeInt(wallets.size)
            wallets.forEach { it.writeToParcel(this, flags) }
            // A 1 or 0 flag records whether a payload follows. The run block ends with
            // writeToParcel's Unit result, which is not null, so the elvis branch runs only when
            // payload is null; this@apply is needed because this inside run is the payload.
            payload?.run {
                writeInt(1)
                writeToParcel(this@apply, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SupportedFunding> {
        /**
         * Provider name strings held as constants; the FAKE_ group below shares a fake_ prefix.
         */
        const val FUNDING_TYPE_MOCK = "mock"
        const val FUNDING_TYPE_TOKEN_EX = "token_ex"
        const val FUNDING_TYPE_PRECIDIA = "merchant_link"
        const val FUNDING_TYPE_SVA_CARD = "sva_account"
        const val FUNDING_TYPE_ZIP_LINE = "zip_line"
        const val FUNDING_TYPE_SYNCHRONY = "synchrony"
        const val FUNDING_TYPE_VISA_CHECKOUT = "visa_checkout"
        const val FUNDING_TYPE_MASTER_PASS = "master_pass"
        const val FUNDING_TYPE_MASTER_PASS_PARTNER = "master_pass_partner"
        const val FUNDING_TYPE_PEX_COF_MOCK = "pex_cof_mock"
        const val FUNDING_TYPE_SAMSUNG_PAY = "samsung_pay"
        const val FUNDING_TYPE_BIM = "bim"
        const val FUNDING_TYPE_LOYALTY_ONLY = "loyalty_only"
        const val FUNDING_TYPE_CREDIT_CARD = "credit_card"
        const val FUNDING_TYPE_MASTERCARD_GATEWAY = "mastercard_gateway"
        const val FUNDING_TYPE_FLEETCARD = "fleetcard"
        const val FUNDING_TYPE_PREPAID_CLOSED_LOOP = "prepaid_closed_loop"
        const val FUNDING_TYPE_VALERO_PROP_CARD = "valero_prop_card"
        const val FUNDING_TYPE_RCI_FLEET = "rci_fleet"
        const val FUNDING_TYPE_SYSTEM_PAY = "system_pay"
        const val FUNDING_TYPE_FISCAL = "fiscal"
        const val FUNDING_TYPE_TNS_COF = "tns_cof"
        const val FUNDING_TYPE_ADYEN = "adyen_checkout"
        const val FUNDING_TYPE_APPLE_PAY = "apple_pay"
        const val FUNDING_TYPE_GOOGLEPAY = "google_pay"
        const val FUNDING_TYPE_WORLDPAY = "worldpay_cof"
        const val FUNDING_TYPE_P97TOKEN = "p97token"
        const val FUNDING_TYPE_PAYPAL = "paypal"
        const val FUNDING_TYPE_P97_FLEET_CASH = "p97FleetCash"
        const val FUNDING_TYPE_P97_FLEET = "p97Fleet"
        const val FUNDING_TYPE_VENMO = "venmo"

        const val FAKE_FUNDING_TYPE_VISA = "fake_visa"
        const val FAKE_FUNDING_TYPE_MASTERCARD = "fake_mastercard"
        const val FAKE_FUNDING_TYPE_AMERICAN_EXPRESS = "fake_americanExpress"
        const val FAKE_FUNDING_TYPE_DISCOVER = "fake_discover"
        const val FAKE_FUNDING_TYPE_TCHEK = "fake_tcheck"
        const val FAKE_FUNDING_TYPE_COMDATA = "fake_comdata"
        const val FAKE_FUNDING_TYPE_EFS = "fake_efs"
        const val FAKE_FUNDING_TYPE_TCH = "fake_tch"

        /**
         * Reads fields in exactly the order writeToParcel wrote them; the name and the terminal
         * list are forced non-null, so a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): SupportedFunding {
            return parcel.run {
                SupportedFunding(
                    fundingProviderName = readString()!!,
                    pinRequired = readInt() != 0,
                    authLimit = readDouble(),
                    isSupported = readInt() != 0,
                    terminalSupport = createStringArrayList()!!,
                    wallets = mutableListOf<Wallet>().apply {
                        // readInt runs once for the count, then repeat reads that many wallets; a
                        // zero or negative count reads none.
                        repeat(readInt()) {
                            // this@run names the Parcel, because this inside apply is the wallet
                            // list being filled.
                            add(Wallet.CREATOR.createFromParcel(this@run))
                        }
                    },
                    payload = if (readInt() == 0) {
                        null
                    } else {
                        Payload.createFromParcel(this)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<SupportedFunding?> = arrayOfNulls(size)
    }
}
