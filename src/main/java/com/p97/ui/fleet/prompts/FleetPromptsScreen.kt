/*
 * Renders the fleet prompts screen in Compose: a top bar with a back icon and loading bar, an
 * intro message, one editable item per prompt and a continue button. Edits and submits are not
 * handled here; each is forwarded as a FleetPromptsEvent through onEvent, with the prompt's list
 * index naming which prompt changed. The private HandleEffects composable runs beside the layout,
 * collecting one-off effects that close the screen or hand answers back, and showing the base
 * state's error in a dismissible dialog.
 */
package com.p97.ui.fleet.prompts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.wallets.data.request.CapstoneFleetPromptData
import kotlinx.coroutines.flow.Flow

/**
 * Shows the fleet prompts as a list of items and a submit button. Collected answers
 * are handed back through [onReturnAnswers].
 */
@Composable
fun FleetPromptsScreen(
    viewState: FleetPromptsViewState,
    baseState: ComposeBaseViewState,
    effectFlow: Flow<FleetPromptsEffect>,
    onEvent: (FleetPromptsEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onReturnAnswers: (String, List<CapstoneFleetPromptData>) -> Unit,
) {
    // Effects are wired before the layout so collection starts with the screen's first
    // composition, whatever the list contents.
    HandleEffects(baseState, effectFlow, onBackButtonClick, onReturnAnswers)
    Scaffold(
        modifier = Modifier.imePadding().navigationBarsPadding(),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_fleet_prompts_title),
                    navigationIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = null,
                            modifier = Modifier.clickable(onClick = onBackButtonClick),
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                    },
                )
                // The progress bar follows the same loading flag that also disables the continue
                // button below.
                LinearProgress(baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding =
                PaddingValues(
                    start = MaterialTheme.spacing.medium,
                    top = paddingValues.calculateTopPadding(),
                    end = MaterialTheme.spacing.medium,
                    bottom = paddingValues.calculateBottomPadding(),
                ),
        ) {
            item {
                Text(
                    text = localizedString(R.string.pzv5_fleet_prompts_message),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.outline,
                )
            }
            // The list index doubles as the prompt's identity in UpdatePromptValue, so the order
            // of viewState.prompts must match what the event handler expects. With an empty list
            // lastIndex is -1, no prompt rows appear and only the message and button remain.
            itemsIndexed(viewState.prompts) { index, promptModel ->
                FleetPromptItem(
                    prompt = promptModel,
                    isLast = index == viewState.prompts.lastIndex,
                    onValueChange = { value -> onEvent(FleetPromptsEvent.UpdatePromptValue(index, value)) },
                )
                Spacer(Modifier.height(4.dp))
            }
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The enabled expression reduces to not loading and submit enabled: with
                    // isLoading true the button stays disabled even when isSubmitEnabled is true,
                    // and with isLoading false it follows isSubmitEnabled.
                    Button(
                        onClick = { onEvent(FleetPromptsEvent.SubmitPrompts) },
                        modifier =
                            Modifier
                                .align(Alignment.End)
                                .padding(horizontal = 16.dp),
                        enabled = !(baseState.isLoading || !viewState.isSubmitEnabled),
                    ) {
                        Text(
                            localizedString(R.string.pzv5_drivers_continue),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Bridges the view model's one-off effects and base error state to UI actions, keeping them out of
 * the layout code.
 */
@Composable
private fun HandleEffects(
    state: ComposeBaseViewState,
    effectFlow: Flow<FleetPromptsEffect>,
    closeScreen: () -> Unit,
    returnAnswers: (String, List<CapstoneFleetPromptData>) -> Unit,
) {
    // The error is held in local remembered state so the dialog can be dismissed without changing
    // the incoming base state.
    var currentError by remember { mutableStateOf<String?>(null) }
    // Keyed on the whole base state, this reruns only when a state unequal to the previous one
    // arrives, copying its error in; after a dismiss, the dialog returns only once a new unequal
    // state carries an error.
    LaunchedEffect(state) {
        currentError = state.error
    }
    // Collection is tied to the flow instance: a new flow restarts it, and leaving composition
    // cancels it, so effects emitted while the screen is gone are not handled here.
    LaunchedEffect(effectFlow) {
        effectFlow.collect { effect ->
            when (effect) {
                // The when covers CloseScreen and ReturnAnswers; for ReturnAnswers the result key
                // and answers are passed unchanged to the caller's callback.
                FleetPromptsEffect.CloseScreen -> closeScreen()
                is FleetPromptsEffect.ReturnAnswers -> returnAnswers(effect.resultKey, effect.answers)
            }
        }
    }
    // A null error shows no dialog; dismissing clears only the local copy.
    currentError?.let { ErrorAlertDialog(it, onDismiss = { currentError = null }) }
}
