/*
 * Runs the last step of an account action (archive request, delete or consent withdrawal), chosen
 * by the mode navigation argument. In DELETE mode, onCreate goes straight to an input-code screen.
 * A token then comes back through an activity-level fragment result and is sent to deleteUserAuth.
 * The other modes subscribe to onConfirmEvent instead. A successful DELETE or WITHDRAW_CONSENT
 * logs out first, and the logout event then shows the success dialog, while REQUEST shows it
 * directly. The dialog's button either closes the fragment or deep-links to the sign-out tutorial,
 * and any error closes the fragment and shows an info dialog.
 */
package com.p97.uigdpr

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.data.Status
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uigdpr.databinding.FragmentGdprCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprCompleteFragment : BaseFragment(), LiveDataReceiver {
    private val viewModel by viewModel<GdprCompleteViewModel>()
    private val args by navArgs<GdprCompleteFragmentArgs>()

    private lateinit var binding: FragmentGdprCompleteBinding

    /**
     * Null until onCreate reads the arguments; the success, error and dialog handlers branch on
     * it, and a null value takes their else branches.
     */
    private var mode: Mode? = null

    private fun initView() {
        mode = args.mode
        binding.toolbar.title = when (mode) {
            Mode.REQUEST -> getLocalizedString(R.string.pzv5_archive_account)
            Mode.DELETE -> getLocalizedString(R.string.pzv5_delete_account)
            else -> getLocalizedString(R.string.pzv5_withdraw_consent)
        }
        // The mode is assigned just above from a non-null argument, so the !! cannot fail here; a
        // missing email becomes an empty string.
        viewModel.formatStrings(args.email ?: "", mode!!)
    }

    private fun goToSplashScreen() {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.splash_default_enter_anim)
            .setExitAnim(R.anim.splash_default_exit_anim)
            .setPopEnterAnim(R.anim.splash_default_pop_enter_anim)
            .setPopExitAnim(R.anim.splash_default_pop_exit_anim)
            .build()
        // Leaves this flow by deep link with a SIGN_OUT path, using the splash animations for both
        // push and pop.
        findNavController().navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"), navOptions)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The Mode value is written as Serializable under KEY_MODE; onCreateView reads it back.
        outState.putSerializable(KEY_MODE, mode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = args.mode
        if (mode == Mode.DELETE) {
            // DELETE does not subscribe to onConfirmEvent; it waits for the token result
            // registered in onViewCreated.
            navController.navigateSafe(GdprCompleteFragmentDirections.actionGdprCompleteFragmentToInputCodeFragment())
        } else {
            receive(viewModel.onConfirmEvent(mode)) {
                when (it.status) {
                    Status.SUCCESS -> onSuccess()
                    // Only REQUEST errors get a custom dialog title; the other modes pass no
                    // title.
                    Status.ERROR -> if (mode == Mode.REQUEST) {
                        onError(it.message, localized(R.string.pzv5_account_data_not_sent))
                    } else {
                        onError(it.message)
                    }
                    Status.LOADING -> binding.progress.show()
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) {
            // Restores the saved mode; the nullable cast accepts a missing entry. initView later
            // assigns the mode from the arguments again.
            mode = savedInstanceState.getSerializable(KEY_MODE) as Mode?
        }
        binding = FragmentGdprCompleteBinding.inflate(inflater, container, false)
        // Binds data-binding observers to the view lifecycle rather than the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        binding.toolbar.setNavigationOnClickListener { navController.popBackStack() }
        receive(viewModel.logoutEvent) { showSuccessDialog() }
        // The listener is on the activity's fragment manager, so a result set there under EP_TOKEN
        // reaches this fragment. The viewLifecycleOwner removes the listener when the view is
        // destroyed. A bundle without a token sends an empty string to deleteUserAuth.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            EP_TOKEN,
            viewLifecycleOwner,
            { _, bundle ->
                val token = bundle.getString(EP_TOKEN) ?: ""
                receive(viewModel.deleteUserAuth(token)) {
                    when (it.status) {
                        Status.SUCCESS -> onSuccess()
                        Status.ERROR -> onError(it.message)
                        Status.LOADING -> binding.progress.show()
                        else -> Unit
                    }
                }
            }
        )
    }

    private fun doAfterComplete() {
        // Called only from the dialog button: REQUEST stays in the app, DELETE and
        // WITHDRAW_CONSENT sign out, and null does nothing.
        when (mode) {
            Mode.REQUEST -> closeFragment()
            Mode.DELETE, Mode.WITHDRAW_CONSENT -> goToSplashScreen()
            else -> Unit
        }
    }

    private fun onSuccess() {
        when (mode) {
            // The success dialog for these modes appears only after logoutEvent fires (see
            // onViewCreated).
            Mode.DELETE, Mode.WITHDRAW_CONSENT -> viewModel.logout()
            else -> showSuccessDialog()
        }
    }

    private fun showSuccessDialog() {
        binding.progress.hide()
        // DELETE and a null mode both fall into the else branch and get the deleted-account texts.
        when (mode) {
            Mode.REQUEST -> showGdprActionDialog(
                R.string.pzv5_archive_account_alert_title,
                R.string.pzv5_archive_account_alert_description
            )
            Mode.WITHDRAW_CONSENT -> showGdprActionDialog(
                R.string.pzv5_withdrawn_consent_popup_title,
                R.string.pzv5_withdrawn_consent_summary
            )
            else -> showGdprActionDialog(
                R.string.pzv5_deleted_account_popup_title,
                R.string.pzv5_deleted_account_summary
            )
        }
    }

    private fun onError(message: String?, title: String? = null) {
        binding.progress.hide()
        // The fragment is closed before the info dialog is shown; a null message closes it without
        // showing any dialog.
        closeFragment()
        message?.let { showInfoDialog(it, title) }
    }

    private fun showGdprActionDialog(title: Int, message: Int) {
        // The dialog cannot be cancelled, so only the continue button dismisses it, and pressing
        // it also runs doAfterComplete.
        MaterialAlertDialogBuilder(requireContext()).setTitle(localized(title))
            .setMessage(localized(message))
            .setCancelable(false)
            .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { dialog, _ ->
                doAfterComplete()
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /**
         * KEY_MODE is the saved-state key for the mode; EP_TOKEN is both the fragment-result
         * request key and the bundle key for the token.
         */
        private const val KEY_MODE = "MODE_KEY"
        private const val EP_TOKEN = "EpToken"
    }
}
