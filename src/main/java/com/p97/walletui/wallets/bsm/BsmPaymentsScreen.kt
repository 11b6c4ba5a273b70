/*
 * Builds a two-page payments screen. The top bar holds a back arrow and a tab row. Below it sit an
 * illustration, an add-payment button, two headers and a horizontal pager whose page 0 shows
 * premium cards and page 1 shows wallets. BsmPaymentsScreen creates one PagerState and shares it
 * with Tabs, so tapping a tab moves the pager and swiping the pager moves the tab selection and
 * indicator. The screen keeps no list data of its own: each tab's view states arrive as
 * parameters, its events leave through that tab's obtain-event lambda, and clicks go out through
 * the callbacks.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.ComposeDefaults
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.ButtonP97
import com.p97.ui.base.compose.view.DividerP97
import com.p97.ui.base.compose.view.Spacer8
import com.p97.ui.base.compose.view.TextP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListTab
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListEvent
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewState
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListTab
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListEvent
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewState
import kotlinx.coroutines.launch

/**
 * Stateless apart from the remembered pager and scaffold state, so the caller must pass fresh view
 * states on each change for the lists, the header text and the swipe rule to update.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BsmPaymentsScreen(
    walletsListViewState: WalletsListViewState,
    walletsListBaseViewState: ComposeBaseViewState,
    walletsListObtainEvent: (WalletsListEvent) -> Unit,
    premiumCardsListViewState: PremiumCardsListViewState,
    premiumCardsListBaseViewState: ComposeBaseViewState,
    premiumCardsListObtainEvent: (PremiumCardsListEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onAddPaymentButtonClick: () -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
    onPremiumCardItemClick: (walletId: String, walletName: String, premiumCard: ConsumerCard) -> Unit
) {
    // The page count is fixed at 2, and it must stay in step with the two titles in Tabs and the
    // page == 0 branch of the pager; adding a page means changing all three together.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                // The back arrow has no content description and only calls onBackButtonClick, so
                // any back navigation is up to the caller.
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_wallet_title),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface
                )
                DividerP97()
                // Tabs gets the same PagerState instance; a separate state here would let the tab
                // row and the pager drift apart.
                Tabs(pagerState = pagerState)
            }
        }
    ) { scaffoldPaddings ->
        val modifier = Modifier
            .padding(scaffoldPaddings)
            .fillMaxSize()

        ConstraintLayout(modifier) {
            // These are layout references named like functions; nothing is created by them beyond
            // the constraint handles used below.
            val (createIllustration, createButton, createLatestTransactionsLabel, createSectionHeader, createPager) =
                createRefs()
            val guideBottom = createGuidelineFromBottom(16.dp)
            val guideEnd = createGuidelineFromEnd(16.dp)
            val guideStart = createGuidelineFromStart(16.dp)
            // The barrier sits 40dp inside the illustration's right edge. Because the illustration
            // is 110dp wide and centred between parent.start and guideEnd, the button's left edge
            // overlaps the picture by 40dp.
            val barrier = createEndBarrier(createIllustration, margin = (-40).dp)

            Image(
                modifier = Modifier.constrainAs(createIllustration) {
                    // Fixed 110dp square; with start and end both linked, default bias centres it
                    // horizontally.
                    height = Dimension.value(110.dp)
                    width = Dimension.value(110.dp)
                    top.linkTo(parent.top, margin = 20.dp)
                    end.linkTo(anchor = guideEnd)
                    start.linkTo(parent.start)
                },
                painter = painterResource(id = R.drawable.ic_cloud_search),
                contentDescription = null,
            )
            // Declared before the button, but ConstraintLayout resolves by reference, not by
            // order, so it can still be placed 32dp below the button.
            TextP97(
                modifier = Modifier.constrainAs(createLatestTransactionsLabel) {
                    top.linkTo(anchor = createButton.bottom, margin = 32.dp)
                    start.linkTo(anchor = guideStart)
                    end.linkTo(anchor = guideEnd)
                    height = Dimension.wrapContent
                    width = Dimension.fillToConstraints
                },
                text = localizedString(R.string.pzv5_payment_section_header),
                style = MaterialTheme.typography.h6
            )
            // The button's start and end are linked twice. In ConstraintLayout each side holds one
            // link, so the later links to barrier and guideEnd are the ones that apply.
            ButtonP97(
                modifier = Modifier.constrainAs(createButton) {
                    start.linkTo(anchor = guideStart)
                    end.linkTo(parent.end, margin = 20.dp)
                    width = Dimension.fillToConstraints
                    // The height is a fixed 56dp, while the width stretches between the barrier
                    // and the 16dp end guideline.
                    height = Dimension.value(56.dp)

                    top.linkTo(parent.top, margin = 20.dp)
                    end.linkTo(anchor = guideEnd)
                    start.linkTo(barrier)
                },
                onClick = onAddPaymentButtonClick,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_plus),
                        contentDescription = null,
                        tint = Color.White
                    )
                    Spacer8()
                    TextP97(
                        text = localizedString(R.string.pzv5_add_payment_method_button_text),
                        style = MaterialTheme.typography.button
                    )
                }
            )
            // The title follows the pager. On page 0 it shows the premium header; on any other
            // page it shows the same string as the label above.
            TextP97(
                modifier = Modifier.constrainAs(createSectionHeader) {
                    top.linkTo(anchor = createLatestTransactionsLabel.bottom, margin = 20.dp)
                    start.linkTo(anchor = guideStart)
                    end.linkTo(anchor = guideEnd)
                    height = Dimension.wrapContent
                    width = Dimension.fillToConstraints
                },
                text = localizedString(if (pagerState.currentPage == 0) R.string.pzv5_payment_premium_section_header else R.string.pzv5_payment_section_header),
                style = MaterialTheme.typography.h6,
            )
            // The pager fills the space from 14dp below the section header down to the guideline
            // 16dp above the bottom, so the lists scroll inside it rather than the whole screen.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.constrainAs(createPager) {
                    top.linkTo(anchor = createSectionHeader.bottom, margin = 14.dp)
                    start.linkTo(anchor = guideStart)
                    end.linkTo(anchor = guideEnd)
                    bottom.linkTo(anchor = guideBottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
                contentPadding = PaddingValues(0.dp),
                userScrollEnabled = premiumCardsListViewState.cardsList.isNotEmpty() && walletsListViewState.walletsList.isNotEmpty(),
            ) { page ->

                if (page == 0) {
                    // Card clicks are forwarded with the wallet id and name as passed up by
                    // PremiumCardsListTab.
                    PremiumCardsListTab(
                        viewState = premiumCardsListViewState,
                        baseState = premiumCardsListBaseViewState,
                        obtainEvent = premiumCardsListObtainEvent,
                        onPremiumCardItemClick = onPremiumCardItemClick
                    )
                } else {
                    // Any page other than 0 shows wallets, so page 1 is the wallets list.
                    WalletsListTab(
                        viewState = walletsListViewState,
                        baseState = walletsListBaseViewState,
                        obtainEvent = walletsListObtainEvent,
                        onWalletItemClick = onWalletItemClick
                    )
                }

            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Tabs(pagerState: PagerState) {
    // Title order must match the pager pages: index 0 premium, index 1 payment methods.
    val tabsList = listOf(
        localizedString(R.string.pzv5_payment_premium_section_header),
        localizedString(R.string.pzv5_payment_section_header)
    )
    // A composition-bound scope is needed because scrollToPage is a suspend function; launched
    // scrolls are cancelled if Tabs leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The selected index comes from currentPage, which flips once a swipe passes the halfway
    // point. The indicator instead follows the live scroll offset through pagerTabIndicatorOffset,
    // drawn as a 1dp primary-colour line.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = MaterialTheme.colors.surface,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(
                    pagerState = pagerState,
                    tabPositions = tabPositions
                ),
                height = 1.dp,
                color = MaterialTheme.colors.primary
            )
        }
    ) {
        // Only the index is used; the title is read back by index. A tap jumps straight to the
        // page with no animation.
        tabsList.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch { pagerState.scrollToPage(index) }
                },
                text = {
                    TextP97(
                        text = tabsList[index],
                        style = MaterialTheme.typography.button
                    )
                }
            )
        }
    }
}

/**
 * Rendered only by the IDE preview, with empty default states and no-op callbacks, which is why
 * the unused warning is suppressed.
 */
@Suppress("unused")
@Preview
@Composable
private fun BsmPaymentsPreview() {
    BsmPaymentsScreen(
        walletsListViewState = WalletsListViewState(),
        walletsListBaseViewState = ComposeBaseViewState(),
        walletsListObtainEvent = { },
        premiumCardsListViewState = PremiumCardsListViewState(),
        premiumCardsListBaseViewState = ComposeBaseViewState(),
        premiumCardsListObtainEvent = { },
        onBackButtonClick = { },
        onAddPaymentButtonClick = { },
        onWalletItemClick = { },
        onPremiumCardItemClick = { _, _, _ -> }
    )
}
