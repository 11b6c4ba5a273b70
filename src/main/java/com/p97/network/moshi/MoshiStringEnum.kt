package com.p97.network.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks an enum class as a string-backed enum requiring safe deserialization.
 *
 * Apply this annotation to enums whose constants carry a `String` value. When combined with
 * [EnumStringFallbackAdapterFactory], unknown incoming strings resolve to the constant
 * annotated with [DefaultEnumValue]. If no default is declared, null is returned and a warning
 * is logged instead of throwing a Moshi deserialization error.
 *
 * The enum must declare a `value` field of type `String`.
 *
 * Example:
 * ```
 * @MoshiStringEnum
 * enum class PaymentStatus(val value: String) {
 *     @DefaultEnumValue
 *     UNKNOWN("UNKNOWN"),
 *
 *     PENDING("PENDING"),
 *     PAID("PAID"),
 *     FAILED("FAILED")
 * }
 * ```
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MoshiStringEnum
