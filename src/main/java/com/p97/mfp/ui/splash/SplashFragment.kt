/*
 * Runs the launch screen. On Android 12 and later it plays a pulse animation on the system splash
 * view before removing it. It also asks for fine location, plus notification permission on Android
 * 13 and later. Once the permission result arrives, the view model's checkState picks a route. It
 * answers through one of several events, and each event is mapped to a method that either replaces
 * the splash destination or stacks a screen above home. The splash view kept in splashView is
 * removed early on error or when the view is destroyed.
 */
package com.p97.mfp.ui.splash

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.annotation.IdRes
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentSplashBinding
import com.p97.ui.base.fragment.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment(), LiveDataReceiver, PermissionRequest.Listener {

    private lateinit var binding: FragmentSplashBinding

    private val viewModel: SplashViewModel by viewModel()

    private val logsExporterManager: LogsExporterManager by inject()

    /**
     * Built lazily on first send. The builder takes one permission plus varargs, so the list is
     * split with first() and drop(1). For example, on Android 13 the list [POST_NOTIFICATIONS,
     * ACCESS_FINE_LOCATION] gives first POST_NOTIFICATIONS and rest [ACCESS_FINE_LOCATION]. Both
     * branches yield a non-empty list, so first() cannot throw.
     */
    private val permissionRequest: PermissionRequest by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        ).let { permissionsBuilder(it.first(), *it.drop(1).toTypedArray()) }.build()
    }

    /**
     * Stays null until the exit animation starts. It lets stopSplashAPI remove the system splash
     * before the animation ends.
     */
    private var splashView: SplashScreenViewProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.clearNearestStation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets the layout draw past the window bounds while this screen is shown. onDestroyView
        // clears the flag again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Captured by the listener closure. If the exit callback fires again for the same view
            // creation, it removes that splash at once instead of replaying the pulse.
            var isExitAnimationPlayed = false

            (requireActivity() as MainActivity).splashScreenCompat?.setOnExitAnimationListener { splashScreenView ->
                if (isExitAnimationPlayed) {
                    splashScreenView.remove()
                    return@setOnExitAnimationListener
                }

                isExitAnimationPlayed = true
                splashView = splashScreenView

                val scaleX = splashScreenView.view.getAnimator(View.SCALE_X)
                val scaleY = splashScreenView.view.getAnimator(View.SCALE_Y)

                // Both axes use identical settings and finish together, so only scaleX gets an end
                // listener, and it stands for both.
                scaleX.start()
                scaleY.start()

                scaleX.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        // Runs after the 1.0 → 1.5 → 1.0 pulse (2 × 300 ms) and waits another 100
                        // ms. The coroutine is tied to the fragment lifecycle and is cancelled if
                        // the fragment is destroyed first.
                        lifecycleScope.launch {
                            delay(100)
                            splashScreenView.remove()
                        }
                    }
                })
            }
        }

        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSplashBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        // Each view model event maps to exactly one navigation or dialog action.
        receive(viewModel.openHomeScreenEvent) { openHomeScreen() }
        receive(viewModel.openTutorialScreenEvent) { openTutorialScreen() }
        receive(viewModel.openUpdatePhoneScreenEvent) { openUpdatePhoneScreen() }
        receive(viewModel.openVerifyPhoneScreenEvent) { openVerifyPhoneScreen() }
        receive(viewModel.openConfirmCodeScreenEvent) { openConfirmCodeScreen() }
        receive(viewModel.openPasscodeScreenEvent) { openPasscodeScreen() }
        receive(viewModel.openCheckRewardsCardExistScreenEvent) { openCheckRewardsCardExistsWithPermissionCheck() }
        receive(viewModel.openVerifyRewardsCardStep1ScreenEvent) { openVerifyRewardsCardWithPermissionCheck() }
        receive(viewModel.showSafetyNetNotPassedDialog) { showSafetyNetNotPassedDialog() }

        // A non-empty error removes the splash view at once rather than waiting for the animation.
        // An empty error is ignored.
        receive(viewModel.error) {
            if (it.isNotEmpty()) {
                stopSplashAPI()
            }
        }

        // Routing starts from the permission callback, so checkState runs only after the prompt is
        // answered.
        sendPermissionRequest()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            initLogsExporter()
        }
    }

    /**
     * Home and tutorial go through finalizeInitialization's delay. The deep-link routes below
     * navigate immediately.
     */
    fun openHomeScreen() {
        finalizeInitialization(R.id.action_splashFragment_to_bottomNavContainerFragment)
    }

    fun openTutorialScreen() {
        finalizeInitialization(R.id.action_splashFragment_to_tutorialFragment)
    }

    fun openUpdatePhoneScreen() {
            // popUpTo with inclusive drops the splash destination from the back stack, so Back
            // from the target does not return here.
            navController.navigate(Uri.parse("p97://UpdatePhoneFragment"),
                navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
    }

    /**
     * UpdatePhone first replaces splash, then VerifyPhone is pushed on top, so Back from
     * verification lands on the update phone screen.
     */
    fun openVerifyPhoneScreen() {
            navController.navigate(
                Uri.parse("p97://UpdatePhoneFragment"),
                navOptions {
                    popUpTo(R.id.splashFragment) { inclusive = true }
                })
            navController.navigate(Uri.parse("p97://VerifyPhoneFragment"))
    }

    fun openConfirmCodeScreen() {
            navController.navigate(
                Uri.parse("p97://ConfirmCodeFragment"),
                navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
    }

    fun openPasscodeScreen() {
            navController.navigate(
                Uri.parse("p97://SMSMessagesPromotionFragment"),
                navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
    }

    /**
     * Moves to home with the plain action, without pop options, then pushes the rewards card check
     * screen above it.
     */
    fun openCheckRewardsCardExistsWithPermissionCheck() {
            navController.navigate(
                R.id.action_splashFragment_to_bottomNavContainerFragment
            )
            navController.navigate(Uri.parse("p97://CheckRewardsCardExistFragment"))
    }

    fun openVerifyRewardsCardWithPermissionCheck() {
            navController.navigate(
                R.id.action_splashFragment_to_bottomNavContainerFragment
            )
    }

    /**
     * The dialog cannot be cancelled. Any dismissal, including OK whose click listener is null,
     * finishes the activity.
     */
    fun showSafetyNetNotPassedDialog() {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.pzv5_safety_net_not_passed_subtitle))
                .setTitle(localized(R.string.pzv5_safety_net_not_passed_title))
                .setCancelable(false)
                .setOnDismissListener {
                    requireActivity().finish()
                }
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    // Without fine location the routing goes on as it does after the permission prompt.
    fun onFineLocationDenied() = viewModel.checkState()

    fun onFineLocationNeverAskAgain() = viewModel.checkState()

    override fun onDestroyView() {
        // Removes a splash view that is still showing so it does not outlive this view.
        stopSplashAPI()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        super.onDestroyView()
    }

    private fun stopSplashAPI() {
        splashView?.remove()
        splashView = null
    }

    /**
     * Scales from 1 to 1.5 over 300 ms. REVERSE with repeatCount 1 then plays back to 1, for 600
     * ms in total.
     */
    private fun View.getAnimator(property: Property<View, Float>) = ObjectAnimator
        .ofFloat(this, property, 1f, 1.5f).apply {
            duration = 300L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = 1
            interpolator = DecelerateInterpolator(1.2f)
        }

    private fun sendPermissionRequest() {
        // send shows the prompt, and the answer arrives in onPermissionsResult through this
        // listener.
        permissionRequest.addListener(this)
        permissionRequest.send()
    }

    /**
     * On Android 13 and later the notification result is handled first. checkState then runs
     * whether or not anything was granted.
     */
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.find { it.permission == Manifest.permission.POST_NOTIFICATIONS }?.let {
                handleNotificationPermission(it)
            }
        }
        viewModel.checkState()
    }

    private fun handleNotificationPermission(permission: PermissionStatus) {
        if (permission.isGranted()) {
            initLogsExporter()
        }
    }

    private fun initLogsExporter() {}

    /**
     * The one-second wait runs in the fragment's lifecycle scope. If the fragment is destroyed
     * meanwhile, the coroutine is cancelled and no navigation happens.
     */
    private fun finalizeInitialization(@IdRes navActionId: Int) = lifecycleScope.launch {
        delay(1000)
        navController.navigateSafe(navActionId)
    }
}
