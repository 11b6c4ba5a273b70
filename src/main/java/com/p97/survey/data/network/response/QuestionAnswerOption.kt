/*
 * Holds one answer option of a survey question as Moshi parses it from JSON, with JSON keys mapped
 * through @Json, and makes it Parcelable by hand. The rating variant is stored as a raw JSON
 * string and is decoded into RatingAnswerOptionContent each time the property is read.
 * writeToParcel and the private constructor must keep the same field order: two ints, then three
 * nullable strings.
 */
package com.p97.survey.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

data class QuestionAnswerOption(
    @Json(name = "surveyAnswerId") val id: Int,
    @Json(name = "answerPriorityOrder") val priorityOrder: Int,
    val singleChoiceAnswerContent: String? = null,
    @Json(name = "ratingAnswerContent") private val _ratingAnswerContent: String? = null,
    val multiChoiceAnswerContent: String? = null
): Parcelable {

    // The rating content arrives as a JSON string and is parsed on each access; parse errors yield null
    val ratingAnswerContent: RatingAnswerOptionContent?
        get() {
            return if (_ratingAnswerContent != null) {
                try {
                    // A new Moshi instance is built on every read. KotlinJsonAdapterFactory lets
                    // reflection apply the data class's default values.
                    return Moshi.Builder()
                        .addLast(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(RatingAnswerOptionContent::class.java)
                        .fromJson(_ratingAnswerContent)
                } catch (e: Exception) {
                    // Malformed or mismatched JSON is logged and returned as null, so callers
                    // cannot tell it apart from an absent rating.
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The raw rating string is
     * restored, not a parsed object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(priorityOrder)
        dest.writeString(singleChoiceAnswerContent)
        dest.writeString(_ratingAnswerContent)
        dest.writeString(multiChoiceAnswerContent)
    }

    companion object CREATOR : Parcelable.Creator<QuestionAnswerOption> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswerOption {
            return QuestionAnswerOption(parcel)
        }

        override fun newArray(size: Int): Array<QuestionAnswerOption?> {
            return arrayOfNulls(size)
        }
    }
}
