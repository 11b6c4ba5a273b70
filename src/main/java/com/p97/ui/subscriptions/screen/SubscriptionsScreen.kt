/*
 * Builds the subscriptions screen: a top bar with a back button, a tab row, and a horizontal pager
 * that shows an overview page and, when the user has active subscriptions, an activity page.
 * SubscriptionsScreen works out the page count from overviewViewState and hands one PagerState to
 * both Tabs and the pager. Swiping the pager therefore moves the tab selection, and tapping a tab
 * scrolls the pager. While overviewBaseState.isLoading is true, the tabs and pager are left out
 * and only the linear progress bar shows. TabsPreview renders the tab row on its own with two
 * pages.
 */
package com.p97.ui.subscriptions.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.screen.activity.SubscriptionsActivityTab
import com.p97.ui.subscriptions.screen.activity.SubscriptionsActivityViewState
import com.p97.ui.subscriptions.screen.overview.SubscriptionsOverviewTab
import com.p97.ui.subscriptions.screen.overview.SubscriptionsOverviewViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * All data and callbacks come from the caller. The only state held here is the tab count and the
 * pager state.
 */
@Composable
fun SubscriptionsScreen(
    overviewViewState: SubscriptionsOverviewViewState,
    overviewBaseState: ComposeBaseViewState,
    overviewOnRefresh: () -> Unit,
    activityViewState: SubscriptionsActivityViewState,
    onBackButtonClick: () -> Unit,
    onSubscriptionClick: (Subscription) -> Unit,
    onActiveSubscriptionClick: (UserSubscription) -> Unit
) {
    // Keyed on whether the list is empty, not on the list itself, so the count is recomputed only
    // when emptiness flips. Going from 0 to 3 active subscriptions changes the count from 1 to 2,
    // while going from 3 to 5 changes nothing.
    val tabsCount = remember(overviewViewState.activeSubscriptions.isEmpty()) {
        if (overviewViewState.activeSubscriptions.isEmpty()) 1 else 2
    }
    // Page 0 is the overview, so the screen always opens on it.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { tabsCount }
    )

    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_subscriptions_title),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                painter = painterResource(com.p97.ui.subscriptions.R.drawable.puzzle_back_arrow_24px),
                                contentDescription = null
                            )
                        }
                    }
                )

                // While loading, the tab row is dropped and only the progress bar below it
                // remains. Tabs gets true exactly when the activity page exists, so its title list
                // matches the pager's page count.
                if (!overviewBaseState.isLoading) {
                    Tabs(pagerState = pagerState, tabsCount == 2)
                }
                // Always composed. The loading flag controls its visibility, so it sits directly
                // under the tabs once loading ends.
                LinearProgress(overviewBaseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = paddings.calculateTopPadding(),
                    end = MaterialTheme.spacing.medium,
                    bottom = paddings.calculateBottomPadding()
                )
        ) {
            // pagerState is remembered outside this branch, so the selected page survives the
            // pager leaving and re-entering composition during a reload.
            if (!overviewBaseState.isLoading) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    when (page) {
                        // The overview page gets both states and the refresh and click callbacks.
                        // The activity page gets only its own view state.
                        0 -> {
                            SubscriptionsOverviewTab(
                                overviewViewState,
                                overviewBaseState,
                                overviewOnRefresh,
                                onSubscriptionClick,
                                onActiveSubscriptionClick
                            )
                        }

                        // When tabsCount is 1, this branch draws nothing, so a stale request for
                        // page 1 shows an empty page instead of the activity content.
                        1 -> {
                            if (tabsCount == 2) {
                                SubscriptionsActivityTab(activityViewState)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one titled tab per page, highlights the pager's current page with a pill-shaped indicator,
 * and animates the pager to a tab when it is tapped. isTwoTabs must agree with the pager's page
 * count, or titles and pages fall out of step.
 */
@Composable
fun Tabs(
    pagerState: PagerState,
    isTwoTabs: Boolean,
) {
    // The list holds two titles when isTwoTabs is true and one otherwise, and its indices are the
    // pager's page indices.
    val tabs = if (isTwoTabs) listOf(
        localizedString(R.string.pzv5_subscriptions_overview_tab_title),
        localizedString(R.string.pzv5_subscriptions_activity_tab_title)
    ) else listOf(
        localizedString(R.string.pzv5_subscriptions_overview_tab_title)
    )
    // animateScrollToPage suspends, so tab clicks launch it in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val currentPage = pagerState.currentPage
    // The indicator clamps the current page to the last tab position. With one tab and the pager
    // still reporting page 1, index 1 is coerced to 0, so the tab-position lookup stays inside the
    // list. The default divider is replaced by an empty slot.
    TabRow(
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.small,
            end = MaterialTheme.spacing.small
        ),
        selectedTabIndex = currentPage,
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = Color.Black,
        indicator = {
            Box(
                modifier = Modifier
                    .tabIndicatorOffset(it[pagerState.currentPage.coerceAtMost(it.lastIndex)])
                    .padding(
                        horizontal = MaterialTheme.spacing.small,
                        vertical = MaterialTheme.spacing.extraSmall
                    )
                    .fillMaxHeight()
                    .height(40.dp)
                    .background(
                        color = colorResource(id = R.color.color_tab_indicator_background),
                        shape = CircleShape
                    )
            )
        },
        divider = {}
    ) {
        // The selected flag compares each tab's index with the pager's live current page, so
        // highlighting follows swipes as well as clicks.
        tabs.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            // zIndex 1f draws the tab above the filled indicator pill, so its label is not hidden
            // behind the pill.
            Tab(
                modifier = Modifier.zIndex(1f),
                selected = selected,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                unselectedContentColor = colorResource(id = R.color.color_tab_unselected_content),
                selectedContentColor = MaterialTheme.colorScheme.onSurface,
                // Source that ignores all interactions, so the tab shows no press feedback
                interactionSource = object : MutableInteractionSource {
                    override val interactions: Flow<Interaction> = emptyFlow()
                    override suspend fun emit(interaction: Interaction) {}
                    // Reports every interaction as accepted while keeping none, so no pressed
                    // state ever reaches the tab.
                    override fun tryEmit(interaction: Interaction): Boolean = true
                },
                text = {
                    if (pagerState.currentPage == index) {
                        // The two branches differ only in font weight: Medium for the current
                        // page, Normal for the others.
                        Text(
                            text = tabs[index],
                            style = MaterialTheme.typography.labelLarge,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium
                        )
                    } else {
                        Text(
                            text = tabs[index],
                            style = MaterialTheme.typography.labelLarge,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            )
        }
    }
}

/**
 * Renders the tab row alone against a background, with no screen around it.
 */
@Preview(showBackground = true)
@Composable
fun TabsPreview() {
    // A fixed count of 2 matches isTwoTabs = true below, so both titles have pages.
    val state = rememberPagerState(
        initialPage = 0,
        pageCount = {
            2
        }
    )
    // With the initial page set to 0, the overview tab appears selected.
    Tabs(
        pagerState = state,
        isTwoTabs = true
    )
}
