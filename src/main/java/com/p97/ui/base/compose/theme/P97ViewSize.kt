/*
 * Holds a fixed set of Compose sizes in Dp for icons, list gaps, dividers, map markers, navigation
 * and search bars, and the heights of loading placeholders, so layouts can read one shared value
 * object.
 */
package com.p97.ui.base.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every field has a default, so P97ViewSize() gives the full set. A single size can be changed
 * with a named argument or copy; for example, copy(iconSize = 48.dp) keeps the other values, such
 * as actionItemIconSize at 24.dp.
 */
data class P97ViewSize(
    val default: Dp = 0.dp,
    val minSize: Dp = 1.dp,
    val iconSize: Dp = 40.dp,
    val actionItemIconSize: Dp = 24.dp,
    val listItemGap: Dp = 14.dp,
    val dividerHeight: Dp = 1.dp,
    val mediumWidth: Dp = 80.dp,
    val mediumHeight: Dp = 80.dp,
    val largeHeight: Dp = 160.dp,
    val extraLargeHeight: Dp = 320.dp,
    val smallestIconSize: Dp = 24.dp,
    val defaultStrokeWidth: Dp = 1.dp,
    val largeSize: Dp = 96.dp,
    val bottomNavHeight: Dp = 56.dp,
    val searchBarHeight: Dp = 48.dp,
    val largeMarkerWidth: Dp = 40.dp,
    val largeMarkerHeight: Dp = 47.dp,
    val smallMarkerWidth: Dp = 30.dp,
    val smallMarkerHeight: Dp = 35.dp,
    val rewardBalanceLoadingViewHeight: Dp = 355.dp,
    val rewardStatusLoadingViewHeight: Dp = 300.dp,
    val homeStationLoadingViewHeight: Dp = 74.dp,
    val homeOfferLoadingViewHeight: Dp = 128.dp,
    val homeFeaturedOfferLoadingViewHeight: Dp = 253.dp,
    val listItemLoadingViewHeight: Dp = 72.dp,
)
