/*
 * Maps each button size to a height in Dp taken from WBDimensions constants.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.ui.unit.Dp
import ru.wb.quatalio.ui.theme.WBDimensions

enum class WBButtonHeight(val height: Dp) {
    LARGE(WBDimensions.normalHeightComponents),
    MEDIUM(WBDimensions.height44),
    SMALL(WBDimensions.heightComponent36)
}
