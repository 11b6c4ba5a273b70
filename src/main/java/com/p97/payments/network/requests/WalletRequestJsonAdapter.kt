/*
 * Converts WalletRequest to and from JSON with Moshi. fromJson reads keys in any order and hands
 * fundingPayload and fundingProviderName to adapters built once in the constructor. It then builds
 * WalletRequest directly, with no mask or reflection, because neither property is given a default
 * here. Both properties must be present and non-null, and toJson writes them in a fixed order.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WalletRequest>() {
    /**
     * Key order here fixes the indexes selectName returns, so branch 0 is fundingPayload and
     * branch 1 is fundingProviderName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundingPayload",
            "fundingProviderName")

    private val fundingPayloadAdapter: JsonAdapter<FundingPayload> =
            moshi.adapter(FundingPayload::class.java, emptySet(), "fundingPayload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fundingProviderName")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("WalletRequest").append(')') }

    override fun fromJson(reader: JsonReader): WalletRequest? {
        var fundingPayload: FundingPayload? = null
        var fundingProviderName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fundingPayload = fundingPayloadAdapter.fromJson(reader)
                    // An explicit JSON null is rejected as soon as it is read; an absent key is
                    // only caught when the object is built.
                    if (fundingPayload == null) {
                        throw Util.unexpectedNull("fundingPayload", "fundingPayload", reader)
                    }
                }
                1 -> {
                    fundingProviderName = stringAdapter.fromJson(reader)
                    // The same rule applies to fundingProviderName: a JSON null throws here,
                    // before the rest of the object is read.
                    if (fundingProviderName == null) {
                        throw Util.unexpectedNull("fundingProviderName",
                                "fundingProviderName", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, missingProperty throws, so a partly filled WalletRequest
        // is never returned.
        return WalletRequest(
                fundingPayload = fundingPayload ?: throw Util.missingProperty("fundingPayload",
                        "fundingPayload", reader),
                fundingProviderName = fundingProviderName ?: throw Util.missingProperty(
                        "fundingProviderName", "fundingProviderName", reader)
        )
    }

    /**
     * A null value_ throws; callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: WalletRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundingPayload")
        fundingPayloadAdapter.toJson(writer, value_.fundingPayload)
        writer.name("fundingProviderName")
        stringAdapter.toJson(writer, value_.fundingProviderName)
        writer.endObject()
    }
}
