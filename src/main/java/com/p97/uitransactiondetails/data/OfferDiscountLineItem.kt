/*
 * Holds one offer's display name and its discount amount.
 */
package com.p97.uitransactiondetails.data

data class OfferDiscountLineItem(val name: String, val discount: Double)
