package com.p97.ui.fis

import android.app.Application
import android.os.Bundle
import com.p97.fis.data.network.di.fisModule
import com.p97.testing.waitUntil
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2FragmentArgs
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4FragmentArgs
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5FragmentArgs
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel
import com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel
import com.p97.ui.fis.account.signin.FisSignInViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep2FragmentArgs
import com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel
import com.p97.wallets.startWalletsKoin
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * J44: a member who forgot the password answers the security question, signs in with the
 * temporary password the service e-mails, picks a new question and a new password; one who forgot
 * the user id has it e-mailed.
 */
@RunWith(RobolectricTestRunner::class)
class J44FisRecoveryTest {
    private lateinit var app: Application
    private val user = "cy" + UUID.randomUUID().toString().take(6)
    private val email = "$user@example.com"

    @Before
    fun setUp() {
        app = startWalletsKoin(fisModule, module { single { FisUiConfig(pointBankId = "pb-1") } })
        val step1 = FisSignUpStep1ViewModel(app).apply { init(Bundle().apply { putString("cardNumber", null) }) }
        val requests = step1.nextStep.record()
        step1.submit("Cy", "Young", "03/04/1985", "555-222-3333", email)
        waitUntil { requests.isNotEmpty() }
        val step2 = FisSignUpStep2ViewModel(app).apply { init(FisSignUpStep2FragmentArgs(requests.single()).toBundle()) }
        val done = step2.onRegisterSuccess.record()
        step2.getSecurityQuestions()
        waitUntil { step2.securityQuestionsField.value != null }
        step2.submit(user, "Secret123", "Secret123", step2.securityQuestionsField.value!!.securityQuestions[1].question, "Oslo")
        waitUntil { done.isNotEmpty() }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The last mail the service sent to this member: the backend stand-in writes it to its log. */
    private fun lastMail(): String = File("target/backend/backend.log").readLines().last { it.startsWith("mail to $email:") }

    @Test
    fun `J44 reset a forgotten password in five steps, after a wrong answer is refused`() {
        val step1 = FisForgotPasswordStep1ViewModel(app)
        val found = step1.onSuccess.record()
        step1.submit(user)
        waitUntil { found.isNotEmpty() }
        val (userName, profileId, question) = found.single()
        assertEquals("In what city were you born?", question.question)

        val step2 = FisForgotPasswordStep2ViewModel(app).apply { init(FisForgotPasswordStep2FragmentArgs(userName, profileId, question).toBundle()) }
        val answered = step2.onSuccess.record()
        val errors = step2.error.record()
        step2.submit("Paris")
        waitUntil { errors.isNotEmpty() }
        assertEquals("fis_wrong_answer", errors.last())
        step2.submit("oslo")
        waitUntil { answered.isNotEmpty() }
        val tempPassword = lastMail().substringAfter("temporary password ")

        val step3 = FisForgotPasswordStep3ViewModel(app)
        val questions = step3.onSuccess.record()
        step3.submit(tempPassword)
        waitUntil { questions.isNotEmpty() }

        val step4 = FisForgotPasswordStep4ViewModel(app).apply {
            init(FisForgotPasswordStep4FragmentArgs(questions.single().second.toTypedArray(), userName, profileId, tempPassword).toBundle())
        }
        val updated = step4.onSuccess.record()
        step4.submit("What was the name of your first pet?", "Rex")
        waitUntil { updated.isNotEmpty() }

        val step5 = FisForgotPasswordStep5ViewModel(app).apply { init(FisForgotPasswordStep5FragmentArgs(userName, profileId, tempPassword).toBundle()) }
        val changed = step5.onSuccess.record()
        step5.submit("NewSecret9", "NewSecret8")
        waitUntil { step5.confirmPasswordError.value.isNotEmpty() }
        step5.submit("NewSecret9", "NewSecret9")
        waitUntil { changed.isNotEmpty() }

        val signIn = FisSignInViewModel(app)
        val loggedIn = signIn.onLoginSuccess.record()
        signIn.submit(user, "NewSecret9")
        waitUntil { loggedIn.isNotEmpty() }
    }

    @Test
    fun `J44 the user id is mailed to the account's address, an unknown or empty address is refused`() {
        val forgot = FisForgotUserIdViewModel(app)
        val sent = forgot.onSuccess.record()
        val errors = forgot.error.record()

        forgot.submit("")
        waitUntil { forgot.emailError.value.isNotEmpty() }
        forgot.submit("nobody@example.com")
        waitUntil { errors.isNotEmpty() }
        assertEquals("fis_email_not_found", errors.last())
        assertTrue(sent.isEmpty())

        forgot.submit(email)
        waitUntil { sent.isNotEmpty() }
        assertEquals("mail to $email: your user id is $user", lastMail())
    }
}
