package com.p97.ui.loyalty.enrollrewardscard

/**
 * Same string as the "selectedQuestion" argument key used by the navigation action.
 */
const val selectedQuestionKey = "selectedQuestion"
