/*
 * Hosts the Compose prompts screen and passes its answers back to the opening screen through that
 * screen's back-stack saved state. The view model supplies state and effects. The screen calls
 * returnAnswers or goBack. The caller's SavedStateHandle is captured in onViewCreated, so
 * onDestroyView can still write an empty list under the result key when no answers were stored.
 */
package com.p97.ui.fleet.prompts

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.request.CapstoneFleetPromptData
import org.koin.androidx.compose.koinViewModel

class FleetPromptsFragment : ComposeBaseFragment() {

    private val args: FleetPromptsFragmentArgs by navArgs()

    private var callerSavedState: SavedStateHandle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is captured while this fragment is on top. After popBackStack,
        // previousBackStackEntry no longer points at the caller.
        callerSavedState = findNavController().previousBackStackEntry?.savedStateHandle
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val viewModel: FleetPromptsViewModel = koinViewModel()
            val uiState = viewModel.uiState
            val baseState = viewModel.baseState.collectAsState()
            val effectFlow = viewModel.effectFlow

            FleetPromptsScreen(
                viewState = uiState,
                baseState = baseState.value,
                effectFlow = effectFlow,
                onEvent = viewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                onReturnAnswers = ::returnAnswers,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leave an empty answer list for the caller if no result was delivered.
        val previousSavedState = callerSavedState
        // The contains check stops the empty fallback from overwriting answers already set by
        // returnAnswers.
        if (previousSavedState != null && !previousSavedState.contains(args.resultKey)) {
            previousSavedState.set(
                args.resultKey,
                emptyList<CapstoneFleetPromptData>(),
            )
        }
    }

    fun returnAnswers(resultKey: String, answers: List<CapstoneFleetPromptData>) {
        // Answers are stored before popping, so the result is present when the caller resumes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(resultKey, answers)
        findNavController().popBackStack()
    }

    fun goBack() {
        findNavController().popBackStack()
    }
}
