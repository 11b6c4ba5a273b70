/*
 * Draws one user subscription as a clickable card meant to be stacked with other cards into a
 * single list block. The caller passes a prepared UserSubscriptionUiModel plus its position flags,
 * and on tap the card hands back the domain object held in `original`, not the UI model. Inside
 * the card, a ConstraintLayout places the title, an optional status icon, a trailing arrow and a
 * column of detail lines. The preview builds a domain UserSubscription and converts it with
 * toUiModel(context) before rendering.
 */
package com.p97.ui.subscriptions.screen.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import coil.compose.AsyncImage
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.SubscriptionType
import com.p97.subscriptions.domain.model.TierShortOverview
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.model.UserSubscriptionUiModel

/**
 * isFirst and isLast decide which corners are rounded and whether a divider follows, so the caller
 * must set them from each card's index in the list.
 */
@Composable
internal fun ActiveSubscriptionCard(
    subscription: UserSubscriptionUiModel,
    isFirst: Boolean,
    isLast: Boolean,
    onSubscriptionClick: (UserSubscription) -> Unit,
) {
    // Only the outer corners of the stacked block are rounded: a lone card gets 16dp on all
    // corners, the first of three gets a rounded top, and a middle card is square. The combined
    // check comes first because otherwise a lone card would match isFirst and keep square bottom
    // corners.
    val shape =
        if (isFirst && isLast) {
            RoundedCornerShape(16.dp)
        } else if (isFirst) {
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            )
        } else if (isLast) {
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 16.dp,
                bottomStart = 16.dp,
            )
        } else {
            RoundedCornerShape(0.dp)
        }
    // The click lambda captures subscription.original, so the listener receives the domain
    // UserSubscription.
    Card(
        modifier =
            Modifier
                .fillMaxWidth(),
        shape = shape,
        onClick = { onSubscriptionClick(subscription.original) },
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image has a fixed 100dp size and no content description, so screen readers skip
            // it.
            AsyncImage(
                model = subscription.imageUrl,
                modifier = Modifier.size(100.dp),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(16.dp))
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Destructuring binds the references in order, so the four names map to the title,
                // the status icon, the arrow and the detail column.
                val (titleRef, infoRef, arrowRef, details) = createRefs()
                Text(
                    modifier =
                        Modifier.constrainAs(titleRef) {
                            start.linkTo(parent.start)
                            // When the status icon is Gone, ConstraintLayout treats it as zero
                            // width, so the title extends up to the arrow.
                            end.linkTo(infoRef.start, margin = 8.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(infoRef.bottom)
                            // fillToConstraints limits the title to the space between its links,
                            // so a long title is cut off with an ellipsis on one line instead of
                            // pushing the icons away.
                            width = Dimension.fillToConstraints
                        },
                    text = subscription.title,
                    style = MaterialTheme.typography.bodyLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    modifier =
                        Modifier.constrainAs(infoRef) {
                            end.linkTo(arrowRef.start)
                            top.linkTo(titleRef.top)
                            bottom.linkTo(titleRef.bottom)
                            // The red pending icon appears only when the status is RETRY. In every
                            // other status it collapses and takes no space.
                            visibility =
                                if (subscription.status == SubscriberStatus.RETRY) {
                                    Visibility.Visible
                                } else {
                                    Visibility.Gone
                                }
                        },
                    tint = colorResource(R.color.color_red),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_bim_pending),
                    contentDescription = null,
                )

                Icon(
                    modifier =
                        Modifier.constrainAs(arrowRef) {
                            end.linkTo(parent.end)
                            top.linkTo(titleRef.top)
                            bottom.linkTo(titleRef.bottom)
                        },
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                )
                Column(
                    modifier =
                        Modifier.constrainAs(details) {
                            start.linkTo(titleRef.start)
                            // The detail column stops 16dp before the status icon position, which
                            // keeps its text clear of the trailing icons.
                            end.linkTo(infoRef.start, margin = 16.dp)
                            top.linkTo(titleRef.bottom, margin = 4.dp)
                            width = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This joins the price and the duration label with a hyphen and no spaces, so
                    // a price of "40" and a label of "Monthly" show as "40-Monthly".
                    Text(
                        text = subscription.tier.price + "-" + subscription.tier.durationLabel,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A null value omits the line entirely, and spacedBy adds its 6dp gap only
                    // between the lines that are present.
                    subscription.leftToUseText?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodyMedium,
                            color = colorResource(R.color.color_text_secondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The expiry line turns red only for PENDING_CANCELLATION and uses the
                    // secondary text colour otherwise. It is skipped when expiryDate is null.
                    subscription.expiryDate?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodyMedium,
                            color =
                                colorResource(
                                    when (subscription.status) {
                                        SubscriberStatus.PENDING_CANCELLATION -> R.color.color_red
                                        else -> R.color.color_text_secondary
                                    },
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // Every card except the last ends with a divider. The 16dp start padding matches the row's
        // content padding.
        if (!isLast) {
            HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
        }
    }
}

/**
 * This preview renders a single card with sample data in the design tool.
 */
@Preview
@Composable
fun ActiveSubscriptionCardPreview() {
    val context = LocalContext.current
    // The dates are timestamp strings in domain form, and toUiModel(context) turns this object
    // into the display model the card reads.
    val subscription =
        UserSubscription(
            subscriberId = "",
            status = SubscriberStatus.ACTIVE,
            activationDate = "2024-11-12T20:06:14.2584503",
            expiryDate = "2025-06-15T20:06:14.2584503",
            imageUrl = "",
            title = "5x/Month Premium Wash",
            subscriptionType = SubscriptionType.CAR_WASH,
            tier =
                TierShortOverview(
                    1,
                    DurationUnit.MONTHLY,
                    1,
                    5,
                    3.0,
                    40.0,
                ),
        )
    // AppTheme supplies the MaterialTheme typography the card uses. Because both flags are true,
    // the preview card has all four corners rounded and no divider.
    AppTheme {
        ActiveSubscriptionCard(
            subscription = subscription.toUiModel(context),
            isFirst = true,
            isLast = true,
            onSubscriptionClick = {},
        )
    }
}
