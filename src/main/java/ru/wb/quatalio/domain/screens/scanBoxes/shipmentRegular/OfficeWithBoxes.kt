/*
 * Holds one office's scanned boxes for display, deriving the toggle label, whether to show it, and
 * the scanned count from the box list and expanded flag.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular

import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState

data class OfficeWithBoxes(
    val officeId: Long,
    val address: String,
    val sector: String,
    val countAvailableBoxes: Int = 0,
    val isExpandedBoxesList: Boolean = false,
    val boxes: List<BoxViewState> = listOf(),
    val isUnknown: Boolean = false
) {
    val title: String
        get() {
            // The label names the next action: an expanded list shows the hide text, a collapsed
            // one the show text.
            return when (isExpandedBoxesList) {
                true -> "Скрыть содержимое"
                false -> "Показать содержимое"
            }
        }
    val isVisibleTitle: Boolean
        get() = boxes.isNotEmpty()

    /**
     * Counts the boxes in the list and is not tied to countAvailableBoxes.
     */
    val countScannedBoxes: Int
        get() = boxes.count()
}

fun defaultOfficeWithBoxes(): OfficeWithBoxes {
    return OfficeWithBoxes(
        officeId = -1L,
        address = "Неизвестный офис",
        sector = "Неизвестно",
        isUnknown = true
    )
}
