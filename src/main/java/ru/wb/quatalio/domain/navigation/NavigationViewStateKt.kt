/*
 * Maps a screen size to the ScreenTypes entry with the largest combined minimums it meets. For
 * example, 700 by 500 matches MOBILE and MOBILE_LAND, so MOBILE_LAND wins.
 */
@file:JvmName("NavigationViewStateKt")

package ru.wb.quatalio.domain.navigation

internal fun screenSizeToScreenType(with: Int, height: Int) = ScreenTypes
    .entries
    .filter { with >= it.minWidthScreen && height >= it.minHeightScreen }
    .maxByOrNull { it.minHeightScreen + it.minWidthScreen } ?: ScreenTypes.MOBILE
