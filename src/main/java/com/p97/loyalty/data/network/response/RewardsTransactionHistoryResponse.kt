/*
 * Holds one page of rewards transaction history and moves it through Android Parcels with
 * hand-written Parcelable code. The writeToParcel methods and the matching
 * CREATOR.createFromParcel methods must handle fields in exactly the same order, because a Parcel
 * carries no field names. Each nullable value is written as an int flag (0 for null, 1 for
 * present) followed by the value only when present. The response writes each RewardTransaction
 * inline, and each transaction in turn writes its Reward items inline, so reading back walks the
 * same nesting.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json

data class RewardsTransactionHistoryResponse(
    val responseCode: String? = null,
    val moreRecordsAvailable: Boolean? = null,
    val totalCount: Int? = null,
    val transactions: List<RewardTransaction>? = null,
    val fuelSavingsAggregateEnabled: Boolean? = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        // With the flag scheme, true is written as 1 then 1, false as 1 then 0, and null as a
        // single 0. A null therefore takes one int and a present value takes two.
        if (moreRecordsAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (moreRecordsAvailable) 1 else 0)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
        // A list is written as the flag, then its size, then each element's own fields back to
        // back. No per-element length is stored, so the reader must use up exactly what each
        // element's writeToParcel wrote.
        if (transactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            for (transaction in transactions) {
                transaction.writeToParcel(parcel, flags)
            }
        }
        if (fuelSavingsAggregateEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (fuelSavingsAggregateEnabled) 1 else 0)
        }
    }

    /**
     * One history entry. The Json annotation maps iconType from the JSON key "IconType". Unlike
     * the outer response, fuelSavingsAggregateEnabled here is non-null, which changes how it is
     * parceled.
     */
    data class RewardTransaction(
        val referenceId: Long = 0,
        val title: String? = null,
        val message: String? = null,
        val amount: Float? = null,
        val unitType: String? = null,
        val showTransactionDetails: Boolean? = null,
        @Json(name = "IconType") val iconType: String? = null,
        val transactionDateTime: String? = null,
        val transactionAmount: Float? = null,
        val retailerName: String? = null,
        val siteName: String? = null,
        val transactionType: String? = null,
        val rewards: List<Reward>? = null,
        val fuelSavingsAggregateEnabled: Boolean = false
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(referenceId)
            parcel.writeString(title)
            parcel.writeString(message)
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(amount)
            }
            parcel.writeString(unitType)
            if (showTransactionDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (showTransactionDetails) 1 else 0)
            }
            parcel.writeString(iconType)
            parcel.writeString(transactionDateTime)
            if (transactionAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(transactionAmount)
            }
            parcel.writeString(retailerName)
            parcel.writeString(siteName)
            parcel.writeString(transactionType)
            if (rewards == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rewards.size)
                for (reward in rewards) {
                    reward.writeToParcel(parcel, flags)
                }
            }
            // This non-null Boolean gets no presence flag and is written as a single int.
            // createFromParcel reads exactly one int for it, so adding a flag on only one side
            // would shift every later read.
            parcel.writeInt(if (fuelSavingsAggregateEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the fields in the same order that writeToParcel writes them. Any field added,
         * removed or reordered there must be changed here in the same way.
         */
        companion object CREATOR : Parcelable.Creator<RewardTransaction> {
            override fun createFromParcel(parcel: Parcel): RewardTransaction {
                val referenceId = parcel.readLong()
                val title = parcel.readString()
                val message = parcel.readString()
                // A flag of 0 means null, and no float follows, so nothing more is read. Otherwise
                // the next value is the float.
                val amount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                val unitType = parcel.readString()
                val showTransactionDetails = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val iconType = parcel.readString()
                val transactionDateTime = parcel.readString()
                val transactionAmount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
                val retailerName = parcel.readString()
                val siteName = parcel.readString()
                val transactionType = parcel.readString()
                val rewards = if (parcel.readInt() == 0) {
                    null
                } else {
                    val rewardsSize = parcel.readInt()
                    // A present list of size 0 comes back as an empty list, not null. The flag
                    // read just before it keeps the two cases apart.
                    val createdRewards = ArrayList<Reward>(rewardsSize)
                    for (i in 0 until rewardsSize) {
                        // Rewards are written with reward.writeToParcel but read back through the
                        // parcelize creator. Both must agree on the same field layout, or the
                        // fields of this transaction that follow will be misread.
                        createdRewards.add(parcelableCreator<Reward>().createFromParcel(parcel))
                    }
                    createdRewards
                }

                val fuelSavingsAggregateEnabled = parcel.readInt() != 0
                return RewardTransaction(
                    referenceId,
                    title,
                    message,
                    amount,
                    unitType,
                    showTransactionDetails,
                    iconType,
                    transactionDateTime,
                    transactionAmount,
                    retailerName,
                    siteName,
                    transactionType,
                    rewards,
                    fuelSavingsAggregateEnabled
                )
            }

            override fun newArray(size: Int): Array<RewardTransaction?> {
                return arrayOfNulls(size)
            }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the outer writeToParcel: responseCode, moreRecordsAvailable, totalCount, the
     * transactions list, then fuelSavingsAggregateEnabled.
     */
    companion object CREATOR : Parcelable.Creator<RewardsTransactionHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): RewardsTransactionHistoryResponse {
            val responseCode = parcel.readString()
            val moreRecordsAvailable = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val totalCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val transactions = if (parcel.readInt() == 0) {
                null
            } else {
                val transactionsSize = parcel.readInt()
                val createdTransactions = ArrayList<RewardTransaction>(transactionsSize)
                for (i in 0 until transactionsSize) {
                    // Each transaction is read by its own CREATOR, which uses up exactly that
                    // transaction's fields, rewards included, before the loop moves on.
                    createdTransactions.add(RewardTransaction.CREATOR.createFromParcel(parcel))
                }
                createdTransactions
            }

            // The flag is read here so that a null written by writeToParcel comes back as null and
            // does not turn into the default false.
            val fuelSavingsAggregateEnabled = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            return RewardsTransactionHistoryResponse(
                responseCode,
                moreRecordsAvailable,
                totalCount,
                transactions,
                fuelSavingsAggregateEnabled
            )
        }

        override fun newArray(size: Int): Array<RewardsTransactionHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }


}
