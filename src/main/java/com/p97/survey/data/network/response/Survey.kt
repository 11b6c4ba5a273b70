/*
 * Represents a survey parsed from JSON, with its details and its questions, and made Parcelable by
 * hand. writeToParcel and the private constructor must stay in step: the id, then the details,
 * then the question count followed by each question.
 */
package com.p97.survey.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class Survey(
    @Json(name = "surveyId") val id: Int,
    @Json(name = "surveyDetail") val details: SurveyDetails,
    @Json(name = "surveyQuestions") val questions: List<SurveyQuestion>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        SurveyDetails.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) {
            // The count read just before this sets how many questions are read, in written order.
            parcelableCreator<SurveyQuestion>().createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)

        // Details are written inline with no null marker, so the read side calls
        // SurveyDetails.CREATOR directly.
        details.writeToParcel(dest, flags)

        dest.writeInt(questions.size)
        questions.forEach { question ->
            question.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            return Survey(parcel)
        }

        override fun newArray(size: Int): Array<Survey?> {
            return arrayOfNulls(size)
        }
    }
}
