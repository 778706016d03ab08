/*
 * Outcome of adding a regular box: a success flag, optional error text, and the regular box list.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity

import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentRegularModel

class AddRegularBoxResult(
    var isAddSuccess: Boolean,
    var error: String? = null,
    var boxesRegular: List<ItemBoxShipmentRegularModel> = listOf()
)
