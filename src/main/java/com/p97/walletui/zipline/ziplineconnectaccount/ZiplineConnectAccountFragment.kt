/*
 * Builds a stateless Compose screen with a back arrow and three account actions (login, enroll,
 * verify), and a Fragment that hosts it in a ComposeView. The screen only forwards clicks to four
 * callbacks. The fragment turns those clicks into navigation: back pops the back stack, and each
 * action navigates to a fixed destination id. Two previews render the screen with no-op callbacks.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.p97.i18n.utils.localized
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.walletui.R

/**
 * Holds no state of its own. Each callback runs only when its control is clicked, never during
 * composition, so callers may pass lambdas that navigate.
 */
@Composable
fun ZiplineConnectAccountScreen(
    onBackPressed: () -> Unit,
    onLogin: () -> Unit,
    onEnroll: () -> Unit,
    onVerifyAccount: () -> Unit,
) {
    // The Column applies the Scaffold's paddingValues before its own horizontal padding, so
    // content starts below the top bar instead of under it.
    Scaffold(
        topBar = {
            InsetsAwareTopAppBar(
                title = "",
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // The IconButton owns the click handling, so whatever
                        // ComposableSingletons.backIcon draws only supplies the visual.
                        ComposableSingletons.backIcon()
                    }
                }
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top bar title is empty, so this localized text is the only visible heading.
            Text(
                text = localized(R.string.pzv5_zipline_navbar_title),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            // A null contentDescription makes accessibility services skip the image. Fit scales it
            // to the 32dp-inset width and keeps its aspect ratio.
            Image(
                painter = painterResource(R.drawable.irving_rewards_card),
                contentDescription = null,
                modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp),
                contentScale = ContentScale.Fit
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // Passes the Card's ColumnScope receiver, so the shared content can use
                // column-scoped modifiers.
                ComposableSingletons.descriptionCardContent(this)
            }
            // weight(1f) takes all leftover height and pushes the buttons to the bottom. If the
            // content above fills the screen, the spacer shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))
            // The buttons run filled, outlined, then text style, which ranks login, enroll and
            // verify from most to least prominent.
            Button(
                onClick = onLogin,
                modifier = Modifier.fillMaxWidth()
            ) {
                ComposableSingletons.loginButtonText(this)
            }
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(
                onClick = onEnroll,
                modifier = Modifier.fillMaxWidth()
            ) {
                ComposableSingletons.enrollButtonText(this)
            }
            TextButton(
                onClick = onVerifyAccount,
                modifier = Modifier.fillMaxWidth()
            ) {
                ComposableSingletons.verifyButtonText(this)
            }
            // Leaves a 16dp margin under the last button.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
fun ZiplineConnectAccountScreenLightPreview() {
    MaterialTheme {
        // The positional lambdas map in order to back, login, enroll and verify.
        ZiplineConnectAccountScreen({}, {}, {}, {})
    }
}

@Preview
@Composable
fun ZiplineConnectAccountScreenDarkPreview() {
    MaterialTheme {
        ZiplineConnectAccountScreen({}, {}, {}, {})
    }
}

/**
 * Hosts [ZiplineConnectAccountScreen]: sign in to an existing Zipline account, enroll a new one,
 * or verify an account, each on its own screen.
 */
class ZiplineConnectAccountFragment : Fragment() {

    /**
     * requireContext throws if the fragment is not attached, so this relies on the normal
     * onCreateView timing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // findNavController is called inside each lambda, so the controller is looked up
                // at click time rather than when the view is created.
                ZiplineConnectAccountScreen(
                    onBackPressed = { findNavController().popBackStack() },
                    onLogin = { findNavController().navigate(R.id.ziplineSignInFragment) },
                    onEnroll = { findNavController().navigate(R.id.ziplineEnrollFragment) },
                    onVerifyAccount = { findNavController().navigate(R.id.ziplineVerifyFragment) }
                )
            }
        }
}
