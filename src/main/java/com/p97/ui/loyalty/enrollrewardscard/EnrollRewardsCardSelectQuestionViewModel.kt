package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.ui.base.viewmodel.MvvmViewModel

class EnrollRewardsCardSelectQuestionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : MvvmViewModel(application) {

    /**
     * These keys match the navigation argument names, so the handle already holds the passed
     * arguments. The selection may be null.
     */
    val selectedQuestion = savedStateHandle.getLiveData<KrsSecurityQuestion?>("selectedQuestion")
    val questions = savedStateHandle.getLiveData<Array<KrsSecurityQuestion>>("questions")
}
