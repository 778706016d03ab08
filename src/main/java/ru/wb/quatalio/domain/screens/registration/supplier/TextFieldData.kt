/*
 * Pairs a form field kind with its label text and current input.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio.domain.res.WBString

data class TextFieldData(
    val type: TextField,
    val text: WBString,
    val value: TextFieldValue
)
