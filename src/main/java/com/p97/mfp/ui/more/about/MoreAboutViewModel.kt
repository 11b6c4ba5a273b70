/*
 * Backs an About screen: on creation it asks the survey repository whether an app survey is active
 * and publishes the answer in isAppSurveyShow. User actions become one-shot events. Opening a
 * survey fetches the app survey list and emits either its first entry or a no-survey event, and a
 * review request first checks that the app is available in the store. Background work runs through
 * the launchInBackground helpers, which report progress through the shared loading value and
 * failures through error. Dev mode is read and flipped through the localization repository.
 */
package com.p97.mfp.ui.more.about

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.i18n.ILocalizationRepository
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.survey.data.network.request.SurveyType
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.repository.SurveyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

class MoreAboutViewModel(
    application: Application,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val localizationRepo: ILocalizationRepository,
    private val surveyRepository: SurveyRepository,
    private val auth0SessionManager: AuthSessionManager
) : MvvmViewModel(application) {
    private val _reviewTheAppEvent = SingleLiveEvent<Unit>()
    private val _openFeatureTourEvent = SingleLiveEvent<Unit>()
    private val _openSurveyEvent = SingleLiveEvent<Survey>()
    /**
     * Seeded once from the repository at construction; toggleDevMode keeps it in step afterwards.
     */
    val isDevModeOn = MutableLiveData(localizationRepo.isDevModeOn())
    val noAppInStoreEvent = SingleLiveEvent<Unit>()
    val noActiveSurveyEvent = SingleLiveEvent<Unit>()
    private val _isAppSurveyShow = MutableLiveData(false)
    val isAppSurveyShow: LiveData<Boolean> = _isAppSurveyShow

    init {
        // Runs at construction, so isAppSurveyShow reads false until the active-survey check
        // returns.
        getSurveysActiveStatus()
    }

    val reviewTheAppEvent: LiveData<Unit> get() = _reviewTheAppEvent
    val openFeatureTourEvent: LiveData<Unit> get() = _openFeatureTourEvent
    val openSurveyEvent: LiveData<Survey> get() = _openSurveyEvent

    private fun getSurveysActiveStatus() = launchInBackground {
        send(loading, true)
        when (val appSurvey = surveyRepository.isActiveSurveysAvailable(SurveyType.APP_SURVEY)) {
            is ResultWrapper.Success -> {
                send(_isAppSurveyShow, appSurvey.data)
            }
            is ResultWrapper.Error -> {
                send(error, appSurvey.message)
            }
        }
        send(loading, false)
    }

    fun openReviewTheApp() {
        checkIsAppAvailableInStore()
    }

    fun openFeatureTour() {
        send(_openFeatureTourEvent)
    }

    fun toggleDevMode() {
        // Reads the flag back after setting it, so the posted value is whatever the repository
        // actually stored.
        localizationRepo.setDevMode(!localizationRepo.isDevModeOn())
        isDevModeOn.postValue(localizationRepo.isDevModeOn())
    }

    fun openSurvey() = launchInBackgroundWithLoading {
        surveyRepository.getSurveyList(type = SurveyType.APP_SURVEY).run {
            val surveys = data
            // A null list counts as failure even when status is SUCCESS, so error receives the
            // result's message.
            if (status != Status.SUCCESS || surveys == null) {
                send(error, message)
            } else {
                if (surveys.isNotEmpty()) {
                    // Only the first survey is opened; with three available, just the first is
                    // emitted.
                    send(_openSurveyEvent, surveys.first())
                } else {
                    send(noActiveSurveyEvent)
                }
            }
        }
    }

    fun isAuthorized() = auth0SessionManager.isAuthorized()

    private fun checkIsAppAvailableInStore() = launchInBackground {
        send(loading, true)
        val response = userPreferencesRepository.checkIsAppAvailableInStore("com.example.fuelrewards")
        // A successful response alone triggers the review event; any other response emits
        // noAppInStoreEvent.
        if (response.isSuccessful) {
            _reviewTheAppEvent.postValue(Unit)
        } else {
            send(noAppInStoreEvent, Unit)
        }
        send(loading, false)
    }

    fun isDevModeEnabled() = false

    fun isFeatureTourVisible() = true
}
