/*
 * Outcome of adding a return box: a success flag, optional error, the return box list, and a scan
 * date that must always be given.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity

import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel
import java.util.Date

class AddReturnBoxResult(
    var isAddSuccess: Boolean,
    var error: String? = null,
    var boxesReturn: List<ItemBoxShipmentReturnModel> = listOf(),
    var scanDate: Date
)
