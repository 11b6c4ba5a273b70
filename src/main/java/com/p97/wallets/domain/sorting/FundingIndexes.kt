/*
 * Holds two name-to-rank maps that the sorting strategies use as lookup tables. A smaller rank
 * sorts earlier, and a name missing from a map ranks after every listed one.
 */
package com.p97.wallets.domain.sorting

object FundingIndexes {

    /**
     * Ranks run from 400 through 432 with no gaps. For example, google_pay (409) sorts ahead of
     * apple_pay (412), and pex_cof_mock comes last of the listed names.
     */
    val default = mapOf(
        "synchrony" to 400,
        "bim" to 401,
        "prepaid_closed_loop" to 402,
        "visa_checkout" to 403,
        "tns_cof" to 404,
        "fake_americanExpress" to 405,
        "fake_discover" to 406,
        "fake_mastercard" to 407,
        "fake_visa" to 408,
        "google_pay" to 409,
        "samsung_pay" to 410,
        "mock" to 411,
        "apple_pay" to 412,
        "master_pass" to 413,
        "master_pass_partner" to 414,
        "merchant_link" to 415,
        "fleetcard" to 416,
        "zip_line" to 417,
        "worldpay_cof" to 418,
        "rci_fleet" to 419,
        "loyalty_only" to 420,
        "p97token" to 421,
        "p97Fleet" to 422,
        "paypal" to 423,
        "venmo" to 424,
        "fiscal" to 425,
        "fake_comdata" to 426,
        "fake_efs" to 427,
        "fake_tcheck" to 428,
        "fake_tch" to 429,
        "valero_prop_card" to 430,
        "sva_account" to 431,
        "pex_cof_mock" to 432,
    )

    /**
     * Puts valero_prop_card, bim, paypal, venmo, google_pay and p97token first (400 to 405), skips
     * 406 to 409, then continues from 410. sva_account and pex_cof_mock are absent, so here they
     * rank as unknown.
     */
    val valero = mapOf(
        "valero_prop_card" to 400,
        "bim" to 401,
        "paypal" to 402,
        "venmo" to 403,
        "google_pay" to 404,
        "p97token" to 405,
        "synchrony" to 410,
        "prepaid_closed_loop" to 411,
        "visa_checkout" to 412,
        "tns_cof" to 413,
        "fake_americanExpress" to 414,
        "fake_discover" to 415,
        "fake_mastercard" to 416,
        "fake_visa" to 417,
        "samsung_pay" to 418,
        "mock" to 419,
        "apple_pay" to 420,
        "master_pass" to 421,
        "master_pass_partner" to 422,
        "merchant_link" to 423,
        "fleetcard" to 424,
        "worldpay_cof" to 425,
        "rci_fleet" to 426,
        "loyalty_only" to 427,
        "p97Fleet" to 428,
        "fiscal" to 429,
        "fake_comdata" to 430,
        "fake_efs" to 431,
        "fake_tcheck" to 432,
        "fake_tch" to 433,
        "zip_line" to 434,
    )
}
