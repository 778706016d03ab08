/*
 * Marks one office as the one being edited when invoked.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.runtime.MutableState

import ru.wb.quatalio.domain.entities.model.Office

class OpenOfficeEditor(
    private val office: Office.FullOffice,
    private val editingOffice: MutableState<Office.FullOffice?>
) : () -> Unit {
    override fun invoke() {
        // Setting the shared MutableState triggers recomposition in everything that reads
        // editingOffice.
        editingOffice.value = office
    }
}
