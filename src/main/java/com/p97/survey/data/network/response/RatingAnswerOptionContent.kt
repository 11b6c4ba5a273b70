/*
 * Decoded rating content: the number of levels plus optional low, middle and highest labels.
 */
package com.p97.survey.data.network.response

data class RatingAnswerOptionContent(
    val levels: Int,
    val lowerRatingLabel: String? = null,
    val middleRatingLabel: String? = null,
    val highestRatingLabel: String? = null
)
