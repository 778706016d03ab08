/*
 * Holds a field's entered text and whether it is valid. The defaults are empty text and valid.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

data class TextFieldValue(
    val value: String = "",
    val isValid: Boolean = true
)
