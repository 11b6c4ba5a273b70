/*
 * Holds one transaction's detail record as an immutable data class whose properties all default
 * when absent, so a record can be built from any subset of values. The nested parts are declared
 * as empty classes with no properties. Timestamps and timezones stay as raw strings, with no
 * parsing.
 */
package com.p97.transactions.data.response

/**
 * Every parameter has a default, so TransactionDetail() works with no arguments and copy() changes
 * single fields. Absent values are null, except batch_id, which defaults to 0 but still accepts
 * null.
 */
data class TransactionDetail(
    val address: Address?=null,
    val app_tenant_id: String?=null,
    val batch_id: Int?=0,
    val card_last_four: String?=null,
    val card_type: String?=null,
    val fueling_information: FuelingInformation?=null,
    val linked_transaction_id: String?=null,
    val loyalty_cards: List<String>?=null,
    val loyalty_program_summary: List<LoyaltyProgramSummary>?=null,
    val loyalty_transaction_id: String?=null,
    val merchant_id: String?=null,
    val mppa_id: String?=null,
    val partner_transaction_id: String?=null,
    val payment_intent_type: String?=null,
    val receipt_lines: List<String>?=null,
    val sale_items: List<SaleItem>?=null,
    val settlement_period_id: String?=null,
    val site_transaction_id: String?=null,
    val stac_string: String?=null,
    val store_id: String?=null,
    val store_name: String?=null,
    val store_number: String?=null,
    val store_tenant_id: String?=null,
    val store_tenant_name: String?=null,
    val subtotal: Subtotal?=null,
    val tax: Tax?=null,
    val terminal_id: String?=null,
    val timestamp: String?=null,
    val timezone: String?=null,
    val total: Total?=null,
    val total_discount: TotalDiscount?=null,
    val transaction_origin: String?=null,
    val transaction_owner: String?=null,
    val umti: String?=null
)

// The parts of a transaction detail record; the app reads none of their fields.
class Address
/**
 * These are plain classes rather than data classes, so they compare by identity: two details that
 * differ only in distinct Tax instances are not equal, and that carries into TransactionDetail's
 * generated equals.
 */
class LoyaltyProgramSummary
class Subtotal
class Tax
class Total
class TotalDiscount
