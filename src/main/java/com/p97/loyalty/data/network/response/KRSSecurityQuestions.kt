/*
 * Wraps an optional list of security questions and flattens it into an Android Parcel and back.
 * The list is written first as a presence flag, then as a count, then as each question's own id
 * and text. The creator reads that same sequence to rebuild it. KrsSecurityQuestion supplies the
 * per-element write and read, so both sides must keep its field order in step.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class KRSSecurityQuestions(
    val questions: List<KrsSecurityQuestion>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag keeps a null list apart from an empty one. For example, two questions write
        // 1, 2, then id and question for each, while null writes only 0.
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            for (q in questions) {
                q.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KRSSecurityQuestions> {
        override fun createFromParcel(parcel: Parcel): KRSSecurityQuestions {
            val hasQuestions = parcel.readInt()
            // A 0 flag gives the default instance, whose questions are null, and nothing more is
            // read.
            if (hasQuestions == 0) {
                return KRSSecurityQuestions()
            } else {
                val list = mutableListOf<KrsSecurityQuestion>()
                val size = parcel.readInt()
                // Reads exactly the count that was written. When the size is 0 the range is empty
                // and the list stays empty but non-null.
                for (i in 1..size) {
                    list.add(KrsSecurityQuestion.createFromParcel(parcel))
                }
                return KRSSecurityQuestions(list)
            }
        }

        override fun newArray(size: Int): Array<KRSSecurityQuestions?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * A mutable question with nullable id and text. A null survives the parcel round trip because the
 * strings are written and read as nullable.
 */
class KrsSecurityQuestion() : Parcelable {
    var id: String? = null
    var question: String? = null

    // Reads what writeToParcel wrote, in the same order, so the parcel stays aligned for the
    // next element.
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        question = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KrsSecurityQuestion> {
        override fun createFromParcel(parcel: Parcel): KrsSecurityQuestion {
            return KrsSecurityQuestion(parcel)
        }

        override fun newArray(size: Int): Array<KrsSecurityQuestion?> {
            return arrayOfNulls(size)
        }
    }


}
