/*
 * Names the colour roles a button icon can take, including a danger role.
 */
package ru.wb.quatalio.ui.components.buttons

enum class WBButtonIconColors {
    PRIMARY,
    SECONDARY,
    DEFAULT,
    DANGER
}
