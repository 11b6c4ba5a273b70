/*
 * Drives the FIS account screens of the launched app, reached through the rewards tab by
 * startAtFisCheck after the member signs in. Accounts a test needs to exist beforehand are created
 * through FisRepository.registerFis by fisAccount. A random suffix on each user id keeps ids
 * distinct across tests and runs. Field checks read the view models' error LiveData, and dialog
 * messages are captured with record. Screens the app never opens are reached by navigating
 * straight to their graph destinations, with the arguments they read. Each test ends on the
 * rewards list, whose item count shows how many cards the member now has.
 */
package com.p97.ui.fis

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.signInMember
import com.p97.testing.tab
import com.p97.testing.waitUntil
import com.p97.ui.fis.account.signin.FisSignInFragment
import com.p97.ui.fis.account.signup.FisSignUpStep1Fragment
import com.p97.ui.fis.account.signup.FisSignUpStep2Fragment
import com.p97.ui.fis.card.details.FisCardDetailsFragment
import com.p97.ui.fis.expired.FisExpiredLoginFragment
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Collects what a LiveData delivers, as a screen observing it would see it. */
fun <T> LiveData<T>.record(): MutableList<T> = mutableListOf<T>().also { seen -> observeForever { seen += it } }

/** The signed-in seed user starts the app and opens the FIS account check from the rewards tab's "Add a rewards card". */
fun startAtFisCheck(): MainActivity {
    signInMember()
    val app = launchApp()
    app.tab(R.id.rewardsCardsFragment)
    app.click("Add a rewards card")
    // Waits on the nav controller's current destination, so the caller gets the activity only once
    // the check screen is current.
    waitUntil { app.nav.currentDestination?.id == R.id.checkFisAccountExistenceFragment }
    return app
}

/** A FIS account that exists before the job starts, as the app's own repository registers it. */
fun fisAccount(user: String, email: String = "$user@example.com", questionId: String = "2", answer: String = "Oslo") = runBlocking {
    // Blocks until registration answers. The result is returned but not checked here, so a failed
    // registration shows up only later, as a missing taken-id error or a failed sign-in.
    get<FisRepository>(FisRepository::class.java).registerFis(FisLoginRequest("fuelrewards", null, FisLoginRequest.FisLoginSecurityData(
        username = user, password = "Secret123", email = email, securityQuestionId = questionId, securityAnswer = answer)))
}

/**
 * J43: from the rewards tab a member signs up for FIS accounts (one with a card of their own) and
 * views the cards they bring, or signs in to an account they have, and again once the login expired.
 */
@RunWith(RobolectricTestRunner::class)
class J43FisAccountTest {
    /**
     * Fills both sign-up steps for user, with the e-mail built from user in the same way as
     * fisAccount. Step 2 is looked up only after Next is pressed on step 1.
     */
    private fun MainActivity.signUp(user: String, password: String = "Secret123") {
        with(screen<FisSignUpStep1Fragment>().viewBinding) {
            inputFirstName.setText("Ada"); inputLastName.setText("Lovelace"); inputBirthday.setText("12/10/1990")
            inputMobilePhone.setText("555-123-4567"); inputEmail.setText("$user@example.com"); btnNext.performClick()
        }
        val step2 = screen<FisSignUpStep2Fragment>()
        // Waits for both the loaded questions and the dropdown's adapter. Without them the item
        // count below would be empty, and the question text could not be matched.
        waitUntil { step2.viewModel.securityQuestionsField.value != null && step2.viewBinding.inputQuestion.adapter != null }
        // the question dropdown offers every loaded question, the second one too
        val questions = step2.viewBinding.inputQuestion.adapter.let { a -> (0 until a.count).map { a.getItem(it) } }
        assertEquals(listOf("What was the name of your first pet?", "In what city were you born?", "What is your favourite fuel station?"), questions)
        with(step2.viewBinding) {
            inputUserName.setText(user); inputPassword.setText(password); inputConfirmPassword.setText(password)
            inputQuestion.setText("What was the name of your first pet?"); inputAnswer.setText("Rex"); buttonContinue.performClick()
        }
    }

    /**
     * Pops back to home, keeping home itself, then waits until the list's adapter reports exactly
     * count items.
     */
    private fun MainActivity.rewardsList(count: Int): RecyclerView {
        nav.popBackStack(R.id.homeFragment, false)
        waitUntil { findViewById<RecyclerView>(R.id.rvContent)?.adapter?.itemCount == count }
        return findViewById(R.id.rvContent)
    }

    @Test
    fun `sign up twice, once with an own card, after an empty e-mail, a weak password and a taken user id, then view the card`() {
        // A random 6-character suffix keeps this id unused by any earlier test, so the only clash
        // is the one fisAccount sets up.
        val taken = "ann" + UUID.randomUUID().toString().take(6)
        fisAccount(taken)
        val app = startAtFisCheck()
        app.click("Create an account")
        val step1 = app.screen<FisSignUpStep1Fragment>()
        // Next on an empty step 1 must set emailError and stay on step 1.
        step1.viewBinding.btnNext.performClick()
        waitUntil { step1.viewModel.emailError.value.isNotEmpty() }
        // Step 1 is now valid, but the weak password is rejected on step 2 before any call for the
        // user id.
        app.signUp(taken, password = "weak")
        val step2 = app.screen<FisSignUpStep2Fragment>()
        waitUntil { step2.viewModel.passwordError.value.isNotEmpty() }
        // Recording starts before Continue, so the dialog's message is captured when it is posted.
        val errors = step2.viewModel.error.record()
        step2.viewBinding.inputPassword.setText("Secret123"); step2.viewBinding.inputConfirmPassword.setText("Secret123")
        step2.viewBinding.buttonContinue.performClick()
        waitUntil { errors.isNotEmpty() }
        assertEquals("This user ID is already taken.", errors.last())
        app.click("OK")
        // A fresh id clears the clash; the same filled-in step 2 is submitted again, then Done
        // closes the result.
        step2.viewBinding.inputUserName.setText("ada" + UUID.randomUUID().toString().take(6))
        step2.viewBinding.buttonContinue.performClick()
        app.click("Done")
        waitUntil { app.nav.currentDestination?.id == R.id.checkFisAccountExistenceFragment }

        // nothing in the app opens the add-existing-card screen: its FIS graph destination, for the FIS program
        val program = runBlocking { get<FisRepository>(FisRepository::class.java).getLoyaltyPrograms() }.data!!.first { it.providerId == "FIS" }
        app.nav.navigate(R.id.addExistingFisCardFragment, bundleOf("cardType" to program))
        waitUntil { app.findViewById<android.widget.EditText>(R.id.inputCardNumber)?.isShown == true }
        val number = app.findViewById<android.widget.EditText>(R.id.inputCardNumber)
        // A number of the wrong kind must put an error on the card number field, and the flow
        // stays on this screen.
        number.setText("41001234") // not a Fuel Rewards number
        app.click("Next")
        waitUntil { app.findViewById<TextInputLayout>(R.id.inputLayoutCardNumber).error.isNullOrEmpty().not() }
        number.setText("7007000033334444")
        app.click("Next")
        // The accepted number travels to sign-up step 1 as its cardNumber argument.
        assertEquals("7007000033334444", app.screen<FisSignUpStep1Fragment>().requireArguments().getString("cardNumber"))
        app.signUp("bea" + UUID.randomUUID().toString().take(6))
        app.click("Done")

        // The two sign-ups leave two items in the list; the card entered above is at position 1.
        val cards = app.rewardsList(2)
        // Position 1 may be off screen. It gets a view holder only once it has been scrolled to
        // and laid out.
        cards.scrollToPosition(1)
        waitUntil { cards.findViewHolderForAdapterPosition(1) != null }
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val details = app.screen<FisCardDetailsFragment>().viewBinding
        // A newly added card shows a balance of 0 points.
        waitUntil { details.textBalance.text.toString() == "0 PTS" }
        assertEquals("Fuel Rewards", details.textCardName.text.toString())
        // The details show the card number ending in the last four digits entered above.
        assertTrue(details.textCardNumber.text.endsWith("4444"))
    }

    @Test
    fun `sign in after an empty user id and a wrong password, and again once the login expired`() {
        val user = "cid" + UUID.randomUUID().toString().take(6)
        fisAccount(user)
        val app = startAtFisCheck()
        app.click("I have an account")
        val signIn = app.screen<FisSignInFragment>()
        val errors = signIn.viewModel.error.record()
        // A password with no user id must set userNameError and make no sign-in call.
        signIn.viewBinding.inputPassword.setText("Wrong1234")
        signIn.viewBinding.btnLogin.performClick()
        waitUntil { signIn.viewModel.userNameError.value.isNotEmpty() }
        signIn.viewBinding.inputUserName.setText(user)
        signIn.viewBinding.btnLogin.performClick()
        // The wrong password is answered with an error dialog whose message comes through the view
        // model's error LiveData.
        waitUntil { errors.isNotEmpty() }
        assertEquals("The user ID or password is incorrect.", errors.last())
        app.click("OK")
        signIn.viewBinding.inputPassword.setText("Secret123")
        signIn.viewBinding.btnLogin.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.checkFisAccountExistenceFragment }

        // nothing in the app opens the expired login: its FIS graph destination, for the member's user id
        app.nav.navigate(R.id.fisExpiredLoginFragment, bundleOf("userName" to user))
        // The screen opens with the user id from its arguments, so only the password is entered.
        val expired = app.screen<FisExpiredLoginFragment>()
        expired.viewBinding.btnNext.performClick()
        // Next with an empty password must set passwordError.
        waitUntil { expired.viewModel.passwordError.value.isNotEmpty() }
        expired.viewBinding.inputPassword.setText("Secret123")
        expired.viewBinding.btnNext.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.checkFisAccountExistenceFragment }
        // A single sign-in adds one item to the list.
        app.rewardsList(1)
    }
}
