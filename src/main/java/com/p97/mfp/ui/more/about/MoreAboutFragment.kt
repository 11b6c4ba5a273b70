/*
 * Shows the About screen: the app version, a survey card visible only to authorized users, and
 * entries for developer mode, app review, surveys and a feature tour. onViewCreated binds the view
 * model and then subscribes to its events. Each event leads either to a navigation action or to an
 * info dialog, so the fragment only reacts and the view model decides what happens.
 */
package com.p97.mfp.ui.more.about

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.openApplicationDetails
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.BR
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentMoreAboutBinding
import com.p97.survey.data.network.response.Survey
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreAboutFragment : MvvmFragment<MoreAboutViewModel, FragmentMoreAboutBinding>(),
    LiveDataReceiver,
    LiveDataSender {

    override val viewModel: MoreAboutViewModel by viewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_more_about

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewBR: Int
        get() = BR.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        // Computed once, when the view is created; see softwareVersion for the text format and the
        // fallback.
        viewBinding.tvAppVersion.text = softwareVersion

        // Checked only at view creation, so a login change while this screen stays open does not
        // update the card.
        viewBinding.cardAppSurvey.isVisible = viewModel.isAuthorized()

        viewBinding.toolbar.setNavigationOnClickListener { Navigation.findNavController(view).popBackStack() }

        viewBinding.llDeveloperMode.setOnClickListener { viewModel.toggleDevMode() }
        // Tied to the view lifecycle owner, so the callback stops once the view is destroyed.
        viewModel.reviewTheAppEvent.observe(viewLifecycleOwner) {
            requireActivity().openApplicationDetails(
                "com.example.rewardsapp"
            )
        }
        // Each handler only maps its event to a dialog or a navigation step.
        receive(viewModel.noAppInStoreEvent) { showNoAppInStoreDialog() }
        receive(viewModel.noActiveSurveyEvent) { showNoActiveSurveyDialog() }
        receive(viewModel.openSurveyEvent) { openSurvey(it) }
        receive(viewModel.openFeatureTourEvent) { openFeatureTour() }
    }

    private fun openSurvey(survey: Survey) {
        navController.navigate(NavigationDirections.actionGlobalToSurvey(survey))
    }

    /**
     * Navigates to the tutorial through this fragment's generated directions.
     */
    private fun openFeatureTour() = findNavController()
            .navigate(MoreAboutFragmentDirections.actionMoreAboutFragmentToTutorialFragment())

    private fun showNoAppInStoreDialog() {
        showInfoDialog(
            getLocalizedString(R.string.pzv5_app_not_available_in_store_message),
            getLocalizedString(R.string.pzv5_app_not_available_in_store_title)
        )
    }

    private fun showNoActiveSurveyDialog() {
        showInfoDialog(
            localized(R.string.pzv5_survey_no_active_msg),
            localized(R.string.pzv5_survey_no_active_title)
        )
    }

    /**
     * Recomputed on every read. Any exception from the package lookup or the string handling
     * yields "n/a".
     */
    private val softwareVersion: String
        get() = try {
            val packageInfo = requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName, 0
            )
            val apkVersionName = packageInfo.versionName
            // versionCode is deprecated from API 28 (P), where longVersionCode replaces it; both
            // branches produce a Long.
            val apkVersionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                packageInfo.versionCode.toLong()
            } else {
                packageInfo.longVersionCode
            }
            // The template's two ###local_string### markers are filled in order. For example, name
            // 2.3.1 fills the first marker and code 45 fills the second. A null versionName
            // becomes "-".
            getLocalizedString(R.string.pzv5_app_version_value)
                .replaceFirst("###local_string###", apkVersionName ?: "-")
                .replaceFirst("###local_string###", apkVersionCode.toString())
        } catch (e: Exception) {
            "n/a"
        }
}
