/*
 * Hosts the appointment details Compose screen inside AppTheme. It gets the view model from Koin,
 * then hands the screen the UI state, the collected base state and the effect flow. Screen events
 * go to obtainEvent, and back clicks pop the navigation stack.
 */
package com.p97.ui.appointments.screen.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.compose.koinViewModel

class AppointmentDetailsFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val viewModel: AppointmentDetailsViewModel = koinViewModel()
            val uiState = viewModel.uiState
            // collectAsState makes the screen recompose on each new base state value.
            val baseState = viewModel.baseState.collectAsState().value
            val effectFlow = viewModel.effectFlow
            AppointmentDetailsScreen(
                viewState = uiState,
                baseState = baseState,
                effectFlow = effectFlow,
                onEvent = viewModel::obtainEvent,
                onBackButtonClick = ::goBack,
            )
        }
    }

    fun goBack() {
        findNavController().popBackStack()
    }
}
