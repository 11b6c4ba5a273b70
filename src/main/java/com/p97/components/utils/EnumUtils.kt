/*
 * Reads an enum attribute from a TypedArray by its ordinal, or returns the default when the
 * attribute is unset.
 */
package com.p97.components.utils

import android.content.res.TypedArray

inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T): T {
    return getInt(index, -1).let {
        if (it >= 0) enumValues<T>()[it] else default
    }
}
