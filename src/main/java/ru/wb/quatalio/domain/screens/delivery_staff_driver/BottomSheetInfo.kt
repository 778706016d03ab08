/*
 * Pairs which interwarehouse bottom sheet to show with an optional selected office, null by
 * default.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel

data class BottomSheetInfo(
    val type: InterwarehouseBottomSheet,
    val selectedOffice: ItemShortOfficeModel? = null
)
