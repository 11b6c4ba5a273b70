/*
 * Tests the survey view model against the stubbed survey server. The first test reaches the survey
 * through the launched app (More, About, Take our survey) and drives the fragment's view model.
 * The other two restart Koin with only the core test, i18n and survey modules, and build
 * SurveyViewModel directly from a SavedStateHandle. Answers are set by question and option id with
 * updateAnswer. isAnswersValid is read after the main looper idles, and submitAnswers fills either
 * error or success.
 */
package com.p97.ui.survey

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.survey.data.network.request.SurveyType
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.repository.SurveyRepository
import com.p97.survey.data.surveyModule
import com.p97.testing.coreTestModule
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.signInMember
import com.p97.testing.tab
import com.p97.testing.onScreen
import com.p97.testing.textView
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J63, answering an in-app survey, opened from the survey row of More's About: the app's survey
 * comes from the server, its questions and options in their order and the required ones marked;
 * the server refuses answers that leave a required question open, and takes them once every
 * required question is answered.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyJ63Test {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun start() {
        // Koin refuses a second start while one is running, so the app's own instance is stopped
        // first.
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin {
            androidContext(app)
            modules(coreTestModule(app), i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), surveyModule(), uiSurveyModule())
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The APP_SURVEY list must hold exactly one survey; single() fails otherwise.
     */
    private fun appSurvey(): Survey = runBlocking {
        get<SurveyRepository>(SurveyRepository::class.java).getSurveyList(SurveyType.APP_SURVEY).data!!.single()
    }

    /**
     * The survey goes in under the "survey" key; null stands for a screen opened with no survey,
     * as in the last test.
     */
    private fun open(survey: Survey?): SurveyViewModel =
        SurveyViewModel(app, SavedStateHandle(mapOf("survey" to survey)), get(SurveyRepository::class.java))

    /**
     * Validity and layout change only once the work posted to the main looper has run, so each
     * check idles first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a survey is answered after a required question was first left open`() {
        signInMember()
        val main = launchApp()
        main.tab(com.p97.mfp.R.id.moreFragment)
        main.click("About")
        main.click("Take our survey")
        val viewModel = main.screen<SurveyFragment>().viewModel
        waitUntil { viewModel.survey.value != null }
        // Takes the on-screen left edge of the rating labels "1" and "2"; the first must lie left
        // of the second.
        idle(); val (one, two) = listOf("1", "2").map { main.window.decorView.textView(it)!!.onScreen().left }
        assertTrue("the rating's numbers lie side by side", one < two)
        val questions = viewModel.survey.value!!.questions
        // Question ids come back in order, 11 to 14, and the required question's text ends in an
        // asterisk.
        assertEquals(listOf(11, 12, 13, 14), questions.map { it.id })
        assertEquals("How do you usually pay? *", questions[1].question)
        assertEquals(listOf("At the pump", "Inside the store"), questions[1].answerOptions.map { it.singleChoiceAnswerContent })

        // only the optional questions: two extras and a comment
        viewModel.updateAnswer(13, 131, isSelected = true)
        // Question 13 takes more than one option (131 and 133), and question 14 takes free text.
        viewModel.updateAnswer(13, 133, isSelected = true)
        viewModel.updateAnswer(14, "Clean restrooms")
        idle()
        // Questions 11 and 12 are still open, so the answers are invalid, yet they are submitted
        // anyway. The error names both questions without the asterisk, joined by ", ".
        assertFalse(viewModel.isAnswersValid.value!!)
        viewModel.submitAnswers()
        waitUntil { viewModel.error.value != null }
        assertEquals("Please answer: How likely are you to recommend the app?, How do you usually pay?", viewModel.error.value)
        assertNull(viewModel.success.value)

        // The rating of 4 goes through option 111.
        viewModel.updateAnswer(11, 111, rating = 4)
        viewModel.updateAnswer(12, 121, isSelected = true)
        idle()
        assertTrue(viewModel.isAnswersValid.value!!)
        viewModel.submitAnswers()
        waitUntil { viewModel.success.value != null }
        // Success carries the id that the server gave the answers, here 501.
        assertEquals(501, viewModel.success.value!!.id)
    }

    @Test
    fun `a required choice taken back leaves the answers incomplete again`() {
        start()
        val viewModel = open(appSurvey())
        waitUntil { viewModel.survey.value != null }
        viewModel.updateAnswer(11, 111, rating = 2)
        viewModel.updateAnswer(12, 122, isSelected = true)
        idle()
        // With a rating and option 122, both required questions are answered.
        assertTrue(viewModel.isAnswersValid.value!!)

        // the radio group unchecks the old option when another is checked
        viewModel.updateAnswer(12, 122, isSelected = false)
        idle()
        // Taking back option 122 leaves question 12 unanswered, so the answers turn invalid again.
        assertFalse(viewModel.isAnswersValid.value!!)
    }

    @Test
    fun `without a survey to show the screen reports an error`() {
        start()
        val viewModel = open(null)
        idle()
        // With no survey, a generic error is set and no survey is ever shown.
        assertEquals("Something went wrong. Please try again.", viewModel.error.value)
        assertNull(viewModel.survey.value)
    }
}
