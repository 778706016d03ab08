package ru.wb.quatalio.ui.components

/**
 * A field shows either digits or letters, never both.
 */
internal enum class CarNumberKeyboardType {
    DIGITS,
    LETTERS
}
