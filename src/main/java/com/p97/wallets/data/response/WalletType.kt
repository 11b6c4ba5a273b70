/*
 * Maps wallet and funding-provider kinds to numeric type ids, and finds a kind from the provider
 * name set on each entry by the FundingProviderName annotation. Each entry's id is a constructor
 * value, while provider names are read by reflection only on the first lookup. The companion
 * object builds a lowercase name-to-entry map once, and fromFundingProviderName looks names up in
 * it, falling back to NOT_SPECIFIED when nothing matches.
 */
package com.p97.wallets.data.response

import java.util.Locale

/**
 * No lookup by typeId is defined here, and the ids have gaps, so typeId cannot serve as an index
 * into entries.
 */
enum class WalletType(val typeId: Int) {
    /**
     * Has no FundingProviderName annotation, so it never enters the name map and is reached only
     * as the fallback result.
     */
    NOT_SPECIFIED(0),
    @FundingProviderName("merchant_link")
    MerchantLink(1),
    @FundingProviderName("zip_line")
    ZipLine(2),
    @FundingProviderName("bim")
    BIM(3),
    @FundingProviderName("mock")
    Mock(4),
    @FundingProviderName("chase_pay")
    ChasePay(5),
    @FundingProviderName("apple_pay")
    ApplePay(6),
    @FundingProviderName("master_pass")
    MasterPass(7),
    @FundingProviderName("token_ex")
    TokenEx(8),
    @FundingProviderName("master_pass_partner")
    MasterPassPartner(9),
    @FundingProviderName("chase_native")
    ChaseNative(10),
    @FundingProviderName("synchrony")
    Synchrony(11),
    @FundingProviderName("tns_cof")
    TNSCardOnFile(12),
    @FundingProviderName("visa_checkout")
    VisaCheckout(13),
    @FundingProviderName("google_pay")
    GooglePay(14),
    @FundingProviderName("samsung_pay")
    SamsungPay(15),
    @FundingProviderName("ecommerce_token_crypto")
    ECommerceTokenCrypto(17),
    @FundingProviderName("ecommerce_token_refs")
    ECommerceTokenReferences(18),
    @FundingProviderName("fleetcard")
    Fleetcard(19),
    @FundingProviderName("loyalty_only")
    LoyaltyOnly(20),
    @FundingProviderName("prepaid_closed_loop")
    PrePaidClosedLoop(21),
    @FundingProviderName("loyalty_points")
    LoyaltyPoints(22),
    @FundingProviderName("network_token")
    NetworkToken(28),
    @FundingProviderName("amazon_pay")
    AmazonPay(29),
    @FundingProviderName("walmart_pay")
    WalmartPay(31),
    @FundingProviderName("hyundai_pay")
    HyundaiPay(32),
    @FundingProviderName("site_payment_method")
    SitePaymentMethod(33),
    @FundingProviderName("pex_cof_mock")
    PeXCoFMock(899),
    @FundingProviderName("rci_fleet")
    RCIFleet(901),
    @FundingProviderName("citi")
    Citi(902),
    @FundingProviderName("moneris")
    Moneris(903),
    @FundingProviderName("worldpay_cof")
    WorldPayCardOnFile(904),
    @FundingProviderName("wex")
    Wex(905),
    @FundingProviderName("global_pay")
    GlobalPay(906),
    @FundingProviderName("paypal")
    PayPal(907),
    @FundingProviderName("wind_cave")
    WindCave(908),
    @FundingProviderName("sinclair")
    Sinclair(910),
    @FundingProviderName("heropay_ach")
    HeroPay(911),
    @FundingProviderName("rapid_connect")
    RapidConnect(914),
    @FundingProviderName("ucom_services")
    UComServices(916),
    @FundingProviderName("barclays")
    Barclays(917),
    @FundingProviderName("cybersource")
    CyberSource(919),
    @FundingProviderName("svs")
    SVS(920),
    @FundingProviderName("evertec")
    Evertec(921),
    @FundingProviderName("nbs")
    NBS(922),
    @FundingProviderName("heartland_vaps")
    HeartlandVAPS(923),
    @FundingProviderName("braintree")
    Braintree(924),
    @FundingProviderName("heartland_nws")
    HeartlandNWS(925),
    @FundingProviderName("hyper_pay")
    HyperPay(926),
    @FundingProviderName("galaxy")
    Galaxy(927),
    @FundingProviderName("paymentech")
    Paymentech(928),
    @FundingProviderName("paymaya")
    Paymaya(930),
    @FundingProviderName("paypal_qrc")
    PayPalCheckout(934),
    @FundingProviderName("fiscal")
    Fiscal(935),
    @FundingProviderName("rci_gift_card")
    RCIGiftCard(939),
    @FundingProviderName("click_to_pay_mastercard")
    ClickToPayMastercard(940),
    @FundingProviderName("system_pay")
    SystemPay(941),
    @FundingProviderName("mastercard_gateway")
    MastercardGateway(942),
    @FundingProviderName("adyen_checkout")
    AdyenCheckout(944),
    @FundingProviderName("mashgin")
    Mashgin(945),
    @FundingProviderName("citi_legacy")
    CitiLegacy(995),
    @FundingProviderName("external_token")
    ExternalToken(996),
    @FundingProviderName("payments_encrypted_block")
    PaymentsEncryptedBlock(997),
    @FundingProviderName("p97Fleet")
    P97Fleet(998),
    @FundingProviderName("p97token")
    P97PCIZone(999),
    @FundingProviderName("p97-stac")
    P97Stac(9999),
    @FundingProviderName("venmo")
    Venmo(1001)
    ;

    companion object {
        /**
         * Built on first access by lazy, which is synchronized by default, so the reflection scan
         * runs once. Keys are lowercased, so the value "p97Fleet" is stored as "p97fleet".
         */
        private val nameToTypeMap: Map<String, WalletType> by lazy {
            entries
                .mapNotNull { type ->
                    val annotation = type.javaClass.getField(type.name)
                        .getAnnotation(FundingProviderName::class.java)
                    // Entries without the annotation give null here and are dropped by mapNotNull.
                    return@mapNotNull annotation?.value?.lowercase(Locale.ROOT)?.to(type)
                }.toMap()
        }

        /**
         * Matching ignores case, so "Apple_Pay" becomes "apple_pay" and returns ApplePay. A null
         * or unknown name returns NOT_SPECIFIED, so the result is never null.
         */
        fun fromFundingProviderName(name: String?): WalletType {
            // Locale.ROOT makes lowercasing the same on every device, whatever its locale, so it
            // matches the lowercased keys.
            return name?.lowercase(Locale.ROOT)?.let {
                nameToTypeMap[it]
            } ?: NOT_SPECIFIED
        }
    }
}
