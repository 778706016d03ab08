/*
 * Names the style variants that WBButtonContentLambda passes on to Content.
 */
package ru.wb.quatalio.ui.components.buttons

enum class WBButtonStyle {
    ULTRA_SMALL_8,
    SECONDARY_SMALL_20,
    SECONDARY_SMALL_12,
    SECONDARY_NORMAL_12,
    NORMAL_12,
    NORMAL_16
}
