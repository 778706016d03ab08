/*
 * Holds what the shipment screen shows: offices, search text, title, progress flag, task number,
 * box type and timer texts. Derived values read offices and search anew on each access, so each
 * state copy computes its own.
 */
package ru.wb.quatalio.domain.screens.shipment

import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.screens.base.ViewState

public open class BaseShipmentViewState(
    open val offices: List<OfficeItem> = emptyList(),
    open val search: String = "",
    open val title: WBString = WBStringDefault.Empty(),
    open val progress: Boolean = false,
    open val taskNumber: String = "",
    open val showRejectTask: Boolean = true,
    open val boxType: BoxType,
    open val timerTitle: String = "",
    open val timer: String = "",
) : ViewState {

    // Offices whose address contains the search text (case-insensitive); all offices when the search is blank
    val showOffices: List<OfficeItem>
        get() = offices
            .filter { search.isEmpty() || search.isBlank() || it.address.contains(search, true) }
            .map { OfficeItem(id = it.id, address = it.address, reservedBoxes = it.reservedBoxes, scannedBoxes = it.scannedBoxes, gate = it.gate) }

    /**
     * Counts only offices that pass the search, so for reserved counts 3 and 5 with a search
     * matching only the first, the total is 3.
     */
    val totalReservedBoxes: Int get() = showOffices.sumOf { it.reservedBoxes }
}
