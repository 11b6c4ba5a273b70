package com.p97.stations.data.repository.search

import com.google.android.libraries.places.api.model.AutocompletePrediction

class SuggestionItem(prediction: AutocompletePrediction) {
    /**
     * Defines a place identifier which can be used to retrieve details about a specific place.
     */
    val placeId: String = prediction.placeId
    /**
     * Passing a null style gives plain text with no formatting spans.
     */
    val title = prediction.getPrimaryText(null).toString()
    val body = prediction.getSecondaryText(null).toString()
}
