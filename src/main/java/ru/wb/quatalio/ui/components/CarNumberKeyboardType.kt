package ru.wb.quatalio.ui.components

/**
 * Private to this file; a field shows either digits or letters, never both.
 */
private enum class CarNumberKeyboardType {
    DIGITS,
    LETTERS
}
