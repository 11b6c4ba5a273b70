/*
 * Hosts the success screen as a fragment. Once the view exists, it posts a subscription refresh
 * flag as a navigation result. It then renders the screen in AppTheme with the uiState of a view
 * model supplied by Koin.
 */
package com.p97.ui.subscriptions.screen.success

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.compose.koinViewModel

class SubscriptionSuccessFragment : ComposeBaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is posted on view creation rather than in goBack, so it is set however the
        // screen is left.
        setSubscriptionsShouldRefresh()
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            val viewModel = koinViewModel<SubscriptionSuccessViewModel>()
            SubscriptionSuccessScreen(
                viewModel.uiState,
                ::goBack
            )
        }
    }

    /**
     * The screen's done callback, which only pops this fragment off the back stack.
     */
    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun setSubscriptionsShouldRefresh() {
        setNavigationResult(
            true,
            "should_refresh_subscriptions"
        )
    }
}
