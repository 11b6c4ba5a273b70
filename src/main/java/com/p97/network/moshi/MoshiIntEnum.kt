package com.p97.network.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks an enum class as an integer-backed enum requiring safe deserialization.
 *
 * Apply this annotation to enums whose constants carry an `Int` value. When combined with
 * [EnumIntFallbackAdapterFactory], unknown incoming integers resolve to the constant
 * annotated with [DefaultEnumValue] (or the first constant if none is marked) instead of
 * throwing a Moshi deserialization error.
 *
 * The enum must declare a `value` field of type `Int`.
 *
 * Example:
 * ```
 * @MoshiIntEnum
 * enum class Role(val value: Int) {
 *     UNKNOWN(0),
 *
 *     @DefaultEnumValue
 *     USER(1),
 *
 *     ADMIN(2)
 * }
 * ```
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MoshiIntEnum
