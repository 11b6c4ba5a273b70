/*
 * Three states an operation can report: success, error or loading.
 */
package com.p97.common.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
