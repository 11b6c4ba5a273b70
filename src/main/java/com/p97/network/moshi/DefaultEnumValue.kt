package com.p97.network.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks the enum constant to use when the backend sends an unknown value.
 *
 * Used by [EnumIntFallbackAdapterFactory] and [EnumStringFallbackAdapterFactory].
 * If several constants carry it, the last one wins. If it is omitted,
 * [EnumIntFallbackAdapterFactory] falls back to the first enum constant and
 * [EnumStringFallbackAdapterFactory] maps unknown values to null.
 *
 * Place this above the enum constant that should be returned for any API value not
 * explicitly mapped in the enum:
 * ```
 * @DefaultEnumValue
 * UNKNOWN(0),   // ✅ Correct
 * ```
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultEnumValue
