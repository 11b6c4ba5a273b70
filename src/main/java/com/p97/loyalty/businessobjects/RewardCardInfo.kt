/*
 * Holds a reward card's number, user name, PIN and validation code, checks each against fixed
 * length rules, and lets the object pass through Android Parcels.
 */
package com.p97.loyalty.businessobjects

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays
import java.util.Collections

class RewardCardInfo(
    var cardNumber: String = "",
    var userName: String = "",
    var pin: String = "",
    var validationCode: String = ""
) : Parcelable {

    /**
     * Takes the smallest length from each matcher's lenght array, starting from 100, and accepts
     * any card at least that long. For example, arrays {16, 19} and {12} give 12. With no matchers
     * the bound stays 100, and an empty lenght array makes Collections.min throw
     * NoSuchElementException.
     */
    fun isCardNumberValid(matchers: List<LoyaltyPatternMatcher>): Boolean {
        val cardNumberLength = cardNumber.length
        var minCardLength = 100
        matchers.forEach { matcher ->
            val newLength = Collections.min(
                Arrays.asList(*matcher.lenght)
            )
            if (newLength < minCardLength)
                minCardLength = newLength
        }
        return cardNumberLength >= minCardLength
    }

    fun isCardNumberValid(numberMaxLength: Int): Boolean {
        return cardNumber.length == numberMaxLength
    }

    fun isNameValid(): Boolean = userName.isNotEmpty()

    fun isPinValid(): Boolean = pin.length == 4

    /**
     * A cardNumber shorter than four characters gives a negative start index, and subSequence
     * throws.
     */
    fun getLastFourCardNumber(): String {
        return cardNumber.subSequence(cardNumber.length - 4, cardNumber.length).toString()
    }

    fun isValidationCodeValid(): Boolean {
        return validationCode.isNotEmpty() && validationCode.length == 6
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(userName)
        dest.writeString(pin)
        dest.writeString(validationCode)
    }

    /**
     * Strings are read in the same order writeToParcel writes them; the !! relies on each one
     * being non-null, which the non-null properties give.
     */
    companion object CREATOR : Parcelable.Creator<RewardCardInfo> {
        override fun createFromParcel(parcel: Parcel): RewardCardInfo = with(parcel) {
            RewardCardInfo(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<RewardCardInfo?> = arrayOfNulls(size)
    }
}
