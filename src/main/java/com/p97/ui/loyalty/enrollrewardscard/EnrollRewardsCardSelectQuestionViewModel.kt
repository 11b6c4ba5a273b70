package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.ui.base.viewmodel.MvvmViewModel

class EnrollRewardsCardSelectQuestionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : MvvmViewModel(application) {

    /**
     * These keys match the navigation argument names, so the handle already holds the passed
     * arguments. The selection may be null. The questions come back from a parcel as a plain
     * Parcelable array, so they are copied into a typed one.
     */
    val selectedQuestion = savedStateHandle.getLiveData<KrsSecurityQuestion?>("selectedQuestion")
    val questions = savedStateHandle.getLiveData<Array<Parcelable>>("questions")
        .map { array -> Array(array.size) { array[it] as KrsSecurityQuestion } }
}
