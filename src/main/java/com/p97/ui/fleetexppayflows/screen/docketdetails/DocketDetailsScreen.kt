/*
 * Renders a transaction docket's details screen in Compose: a top bar with a back button and a
 * loading bar, and below it a scrolling list of cards built from a DocketUIModel.
 * DocketDetailsScreen draws the shell and shows DocketContent only once UiState carries a docket.
 * DocketContent lays out the summary, details, prompts, photo and receipt cards, and each card row
 * passes its navigation callback up to the caller. Which rows appear depends on the docket type,
 * the prompt list, image counts and the status. buildStatusString and Divider are shared helpers
 * used by these cards.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.p97.fleet.domain.models.DocketType
import com.p97.fleet.domain.models.Prompt
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.docketdetails.components.DataItem
import com.p97.ui.fleetexppayflows.screen.docketdetails.components.PhotoListItem
import com.p97.ui.fleetexppayflows.screen.docketdetails.components.SimpleListItem
import com.p97.ui.fleetexppayflows.screen.docketdetails.models.DocketUIModel
import com.p97.ui.fleetexppayflows.screen.docketdetails.models.isCompletedStatus

/**
 * Stateless entry point: it reads UiState and ComposeBaseViewState and reports every user action
 * through the callbacks, so the caller owns navigation and the data. The callbacks receive a
 * transaction id, image id lists or a DocketType, taken from the model inside DocketContent.
 */
@Composable
internal fun DocketDetailsScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    navigateToUploadReceipt: (String) -> Unit,
    navigateToReceipt: (List<String>) -> Unit,
    navigateToOtherPhotos: (List<String>, DocketType) -> Unit,
    navigateToUploadMaintenanceOther: (DocketType) -> Unit,
    onBackButtonClick: () -> Unit
) {
    // imePadding and navigationBarsPadding are applied to the Scaffold itself, so the body and the
    // top bar are both lifted above the keyboard and the navigation bar.
    Scaffold(
        modifier = Modifier.imePadding().navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_docket_details_title),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                                contentDescription = localizedString(R.string.pzv5_back_button_title),
                            )
                        }
                    },
                )
                // The progress bar sits in the topBar column under the app bar, so it stays
                // visible while the body is still empty.
                LinearProgress(loading = baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { scaffoldPaddings ->
        uiState.docket?.let {
            // Reached only when uiState.docket is non-null. While the docket is null, the body
            // stays blank and only the bar and progress indicator show.
            DocketContent(
                values = scaffoldPaddings,
                model = it,
                navigateToReceipt = navigateToReceipt,
                navigateToUploadReceipt = navigateToUploadReceipt,
                navigateToOtherPhotos = navigateToOtherPhotos,
                navigateToUploadMaintenanceOther = navigateToUploadMaintenanceOther,
            )
        }
    }
}

/**
 * Builds the LazyColumn of cards in a fixed order: summary, details, optional prompts, optional
 * maintenance/other photos, then receipts. Each card is one lazy item, so the order of the item
 * calls below is the on-screen order.
 */
@Composable
private fun DocketContent(
    values: PaddingValues,
    model: DocketUIModel,
    navigateToReceipt: (List<String>) -> Unit,
    navigateToUploadReceipt: (String) -> Unit,
    navigateToOtherPhotos: (List<String>, DocketType) -> Unit,
    navigateToUploadMaintenanceOther: (DocketType) -> Unit
) {
    val spacing = MaterialTheme.spacing
    // Only the top and bottom Scaffold insets are kept, so content starts below the app bar and
    // can scroll clear of the bottom edge. The horizontal padding is replaced by the theme's
    // medium spacing.
    val top = values.calculateTopPadding()
    val bottom = values.calculateBottomPadding()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = spacing.medium,
            end = spacing.medium,
            top = top,
            bottom = bottom
        )
    ) {
        // Summary card: optional date, the price in display style, the coloured status line, then
        // an optional pan under a divider.
        item {
            Card(
                modifier = Modifier,
                shape = MaterialTheme.shapes.large
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // date and pan are nullable; when they are null, their Text is skipped and the
                    // column closes up with no placeholder.
                    model.date?.let {
                        Text(
                            text = it,
                            color = colorResource(id = R.color.color_text_secondary)
                        )
                    }
                    Text(
                        text = model.priceAmount,
                        style = MaterialTheme.typography.displaySmall
                    )
                    // The status string needs colorResource and localizedString, so it is built
                    // inside composition rather than in the model.
                    Text(
                        text = buildStatusString(model.status)
                    )
                    Divider(Modifier.padding(vertical = spacing.medium))
                    model.pan?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
        // Details card. The section heading reuses the screen title string, and priceAmount is
        // shown here a second time as the approved amount.
        item {
            Text(
                text = localizedString(R.string.pzv5_docket_details_title),
                modifier = Modifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = spacing.medium,
                    bottom = spacing.small
                ),
                style = MaterialTheme.typography.titleSmall
            )
            Card(
                modifier = Modifier,
                shape = MaterialTheme.shapes.large
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing.medium),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    DataItem(
                        Modifier.padding(horizontal = spacing.medium),
                        localizedString(R.string.pzv5_product_title),
                        model.productName
                    )

                    Divider(Modifier.padding(vertical = spacing.medium))

                    Row(
                        modifier = Modifier
                            .padding(horizontal = spacing.medium),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) makes the label take all leftover width, which pushes the
                        // amount Text to the end of the row.
                        Text(
                            text = localizedString(R.string.pzv5_amount_approved_title),
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = model.priceAmount,
                            color = colorResource(id = R.color.color_text_secondary),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }

        // The whole prompts section, heading included, is left out of the list when there are no
        // prompts rather than drawn as an empty card.
        if (model.prompts.isNotEmpty()) {
            item {
                Text(
                    text = localizedString(R.string.pzv5_fleet_prompt),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = spacing.medium,
                        bottom = spacing.small
                    ),
                    style = MaterialTheme.typography.titleSmall
                )
                Card(
                    modifier = Modifier,
                    shape = MaterialTheme.shapes.large
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // A divider goes only between prompts. With two prompts, index 0 passes 0
                        // < 1 and gets one, and index 1 fails 1 < 1, so the card does not end with
                        // a line.
                        model.prompts.forEachIndexed { index, prompt ->
                            DataItem(Modifier.padding(spacing.medium), prompt.promptText, prompt.answer)
                            if (index < model.prompts.size - 1) {
                                Divider()
                            }
                        }
                    }
                }
            }
        }

        // Picks the label for the extra-photos row by docket type. Fuel yields null, meaning no
        // such row. Because when is used as an expression without else, every DocketType must have
        // a branch here.
        val otherPhotos = when (model.type) {
            DocketType.Maintenance -> R.string.pzv5_view_maintenance_photos
            DocketType.Other -> R.string.pzv5_view_other_photos
            DocketType.Fuel -> null
        }

        // Same choice for the upload row. Both mappings give null for Fuel and non-null for
        // Maintenance and Other, so the two rows appear or vanish together.
        val uploadOther = when (model.type) {
            DocketType.Maintenance -> R.string.pzv5_upload_maintenance_photos
            DocketType.Other -> R.string.pzv5_upload_other_photos
            DocketType.Fuel -> null
        }

        // For Fuel both values are null, so the whole card is left out instead of rendering an
        // empty Card.
        if (otherPhotos != null || uploadOther != null) {
            item {
                Card(
                    modifier = Modifier.padding(top = spacing.medium),
                    shape = MaterialTheme.shapes.large
                ) {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        otherPhotos?.let {
                            val count = model.otherImageIds.size
                            // The row stays visible with zero images, but enabled = count > 0
                            // keeps it from navigating to an empty viewer. Its divider is drawn
                            // only when an upload row follows it.
                            PhotoListItem(
                                label = localizedString(it),
                                count = count,
                                onClick = {
                                    navigateToOtherPhotos(model.otherImageIds, model.type)
                                },
                                enabled = count > 0,
                                showDivider = uploadOther != null
                            )
                        }
                        uploadOther?.let {
                            // Passes the docket type, not an id, so the upload flow can tell
                            // maintenance uploads from other uploads.
                            SimpleListItem(
                                label = localizedString(it),
                                onClick = {
                                    navigateToUploadMaintenanceOther(model.type)
                                }
                            )
                        }
                    }
                }
            }
        }

        // Receipt card, shown for every docket type. Whether the upload row appears depends on
        // isCompletedStatus applied to the model's status.
        item {
            val count = model.receiptImageIds.size
            val isCompleted = model.status.isCompletedStatus()
            Card(
                modifier = Modifier.padding(top = spacing.medium),
                shape = MaterialTheme.shapes.large
            ) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // showDivider = !isCompleted mirrors the condition of the upload row below, so
                    // a divider only separates two rows. A completed docket shows the view row
                    // alone.
                    PhotoListItem(
                        label = localizedString(R.string.pzv5_view_receipt_photos),
                        count = count,
                        onClick = {
                            navigateToReceipt(model.receiptImageIds)
                        },
                        enabled = count > 0,
                        showDivider = !isCompleted
                    )
                    if (!isCompleted) {
                        // Upload is keyed by transactionId, unlike the viewers, which get image id
                        // lists.
                        SimpleListItem(
                            label = localizedString(R.string.pzv5_upload_receipt_photos),
                            onClick = {
                                navigateToUploadReceipt(model.transactionId)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Public helper used by every card here. It always adds a start inset of the theme's medium
 * spacing on top of the caller's modifier and draws at 40% of the default divider alpha, so
 * callers cannot get a full-width line.
 */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    val space = MaterialTheme.spacing
    HorizontalDivider(
        modifier = modifier.padding(start = space.medium),
        color = DividerDefaults.color.copy(alpha = 0.4f)
    )
}

/**
 * Splits the localized status line into up to three spans: the text before the status in the
 * secondary colour, the status in green or red, and the text after it with no colour set. For
 * example, a localized "Status: <status>" with status "Pending" becomes "Status: Pending". That
 * splits into ["Status: ", ""], giving grey "Status: ", red "Pending" and an empty tail.
 */
@Composable
private fun buildStatusString(status: String): AnnotatedString {
    // Substitutes the status for the literal STATUS_TEMPLATE placeholder. If the localized text
    // lacks the placeholder, it is left unchanged, the split finds no match and the status is
    // appended after the whole line.
    val statusLine = localizedString(R.string.pzv5_status_title).replace(STATUS_TEMPLATE, status)
    val statusColor = if (status.isCompletedStatus())
        colorResource(id = R.color.color_green)
    else colorResource(id = R.color.color_red)

    val secondaryColor = colorResource(id = R.color.color_text_secondary)
    // The split is on the status value itself, so if the same text also occurs elsewhere in the
    // line there are more than two parts. The status span is then placed at its first occurrence,
    // and everything after the second part is dropped.
    val parts = statusLine.split(status)
    return buildAnnotatedString {
        withStyle(SpanStyle(color = secondaryColor)) {
            append(parts.firstOrNull() ?: "")
        }
        withStyle(SpanStyle(color = statusColor)) {
            append(status)
        }
        // Guards parts[1]. A one-part split means the status was not found in the line, so nothing
        // follows the coloured status.
        if (parts.size > 1) {
            parts[1].let {
                append(it)
            }
        }
    }
}

/**
 * Placeholder token that localized status strings must contain for buildStatusString to put the
 * status inside the sentence.
 */
const val STATUS_TEMPLATE = "<status>"
const val COMPLETED_STATUS = "completed"

/**
 * Design-time preview with a Fuel-type docket, two prompts and no images. It shows the summary,
 * details and prompts cards and a receipt card whose view row is disabled, and the photos card is
 * absent.
 */
@Preview
@Composable
private fun DocketDetailsScreenPreview() {
    DocketDetailsScreen(
        uiState = UiState(
            DocketUIModel(
                docketId = "2",
                transactionId = "2",
                title = "Fuel",
                status = "Complete",
                priceAmount = "$100.00",
                date = "12/20/25, 8:34AM",
                productName = "Diesel",
                pan = "CashCard0453",
                prompts = listOf(Prompt("Odometer", "Odometer", "12345"),
                    Prompt("Driver ID", "Driver ID", "42358027")),
                receiptImageIds = emptyList(),
                otherImageIds = emptyList(),
            )
        ),
        baseState = ComposeBaseViewState(),
        navigateToReceipt = { },
        navigateToUploadReceipt = { },
        navigateToOtherPhotos = { _, _ -> },
        navigateToUploadMaintenanceOther = { },
        onBackButtonClick = { }
    )
}
