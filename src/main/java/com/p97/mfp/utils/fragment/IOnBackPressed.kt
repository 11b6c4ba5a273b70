/*
 * Callback contract for objects that handle a back press themselves.
 */
package com.p97.mfp.utils.fragment

interface IOnBackPressed {
    fun onBackPressed()
}
