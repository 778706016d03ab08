/*
 * Names what a button shows; IconButtonColorsLambda accepts only ICON as its receiver.
 */
package ru.wb.quatalio.ui.components.buttons

enum class WBButtonContent {
    TEXT,
    TEXT_2_LINES,
    ICON,
    ICON_TEXT,
    TEXT_ICON
}
