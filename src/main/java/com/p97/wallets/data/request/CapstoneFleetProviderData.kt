/*
 * Parcelable provider data mapping string keys to prompt answers, passed between components as one
 * object.
 */
package com.p97.wallets.data.request

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CapstoneFleetProviderData(
    val promptAnswerList: Map<String, CapstoneFleetPromptAnswer>
) : Parcelable
