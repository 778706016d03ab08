/*
 * Enumerates four progress variants, pairing PRIMARY or ON_PRIMARY with a SMALL or NORMAL size.
 */
package ru.wb.quatalio.ui.components

enum class ProgressType{
    PRIMARY_SMALL,
    PRIMARY_NORMAL,
    ON_PRIMARY_SMALL,
    ON_PRIMARY_NORMAL
}
