/*
 * Hosts the photo viewer in a Compose fragment, inside the app theme. It collects the view model's
 * UI and base state, passes both to the screen, and turns image taps into view-model events. The
 * fullscreen dialog is driven only by the state's selected index, and dismissing it sends an event
 * back, so visibility stays in the view model.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoViewerFragment : ComposeBaseFragment() {

    private val viewModel: PhotoViewerViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // Collection pauses while the lifecycle is below STARTED, so no recomposition happens
            // in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val baseState by viewModel.baseState.collectAsStateWithLifecycle()

            PhotoViewerScreen(
                uiState = uiState,
                baseState = baseState,
                imageLoader = viewModel.imageLoader,
                title = viewModel.title,
                onBackButtonClick = ::goBack,
                onImageClick = { idx ->
                    viewModel.obtainEvent(UiEvent.OnImageClicked(idx))
                }
            )

            // A tap on image 2 sends OnImageClicked(2). Once the view model sets
            // selectedImageIndex to 2, this block shows the dialog opened on page 2.
            val selectedIndex = uiState.selectedImageIndex
            if (selectedIndex != null) {
                PhotoViewerFullscreenDialog(
                    imageUrls = uiState.imageUrls,
                    initialPage = selectedIndex,
                    imageLoader = viewModel.imageLoader,
                    onDismiss = {
                        viewModel.obtainEvent(UiEvent.OnFullscreenDismissed)
                    }
                )
            }
        }
    }

    /**
     * Returns to the previous navigation destination. The Boolean result of popBackStack is
     * ignored.
     */
    private fun goBack() {
        this.findNavController().popBackStack()
    }

}
