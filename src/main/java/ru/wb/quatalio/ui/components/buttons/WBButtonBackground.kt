/*
 * Names the background variants that the colour lambdas receive as it for both their enabled and
 * disabled lookups.
 */
package ru.wb.quatalio.ui.components.buttons

enum class WBButtonBackground {
    FILL_PRIMARY,
    FILL_SECONDARY,
    FILL_ERROR,
    OUTLINE_PRIMARY,
    OUTLINE_SECONDARY,
    OUTLINE_DEFAULT,
    TRANSPARENT_PRIMARY,
    TRANSPARENT_SECONDARY,
    TRANSPARENT_DEFAULT,
    TRANSPARENT_ERROR,
    DISABLE_COLOR_BUT_WORK_BUTTON
}
