/*
 * Maps numeric question type ids to constants. fromId returns UNKNOWN for any unmatched id, such
 * as 7.
 */
package com.p97.survey.data.network.response

enum class QuestionType(val id: Int) {
    MULTILINE_TEXT(1), SINGLELINE_TEXT(2), SINGLE_CHOICE(3), MULTIPLE_CHOICE(4), RATING(5), UNKNOWN(-1);

    companion object {
        fun fromId(id: Int) = values().find { it.id == id } ?: UNKNOWN
    }
}
