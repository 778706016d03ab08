/*
 * Fixed dp constants that layouts read directly, such as WBDimensions.offset16 for padding; none
 * is computed.
 */
package ru.wb.quatalio.ui.theme

import androidx.compose.ui.unit.dp

/** Sizes, offsets and corner radii of the G3 design system. */
object WBDimensions {
    val offset2 = 2.dp
    val offset4 = 4.dp
    val offset6 = 6.dp
    val offset8 = 8.dp
    val offset12 = 12.dp
    val offset16 = 16.dp
    val offset32 = 32.dp
    val offset56 = 56.dp
    val offset64 = 64.dp
    /**
     * Same 12dp as offset12, but a separate val.
     */
    val middleOffset = 12.dp

    val round8 = 8.dp
    val round12 = 12.dp
    val round16 = 16.dp
    val round24 = 24.dp
    val largeRoundComponents = 20.dp

    val widthBorder1 = 1.dp
    val withSeparation = 1.dp
    val indicatorBorder = 2.dp

    val normalIcon = 24.dp
    val bigIcon = 32.dp
    val iconSize48 = 48.dp

    val ultraSmallHeightComponents = 32.dp
    /**
     * Some values come in pairs: this and heightComponent36 are both 36dp, and heightComponents
     * and largeHeightComponents are both 56dp. Changing one of a pair leaves the other as it was.
     */
    val smallHeightComponents = 36.dp
    val heightComponent36 = 36.dp
    val smallSecondaryHeightComponents = 40.dp
    val height44 = 44.dp
    val normalHeightComponents = 48.dp
    val heightComponents = 56.dp
    val largeHeightComponents = 56.dp
    val smallWidthComponents = 32.dp
}
