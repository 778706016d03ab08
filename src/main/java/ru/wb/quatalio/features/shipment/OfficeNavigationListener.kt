/*
 * Reacts to a boolean result by setting the view model's navigateToScreen value so that the
 * box-scanning screen opens for one office item.
 */
package ru.wb.quatalio.features.shipment

import ru.wb.quatalio.R
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio.features.shipment.entity.ItemOfficeModelExt

internal class OfficeNavigationListener(
    private val model: ShipmentViewModel,
    private val item: ItemOfficeModelExt
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // A false result does nothing. A true result sends the item's office address under the
        // subtitle key and its office id under the office id key.
        if (result)
            model.navigateToScreen.value =
                ScreenTransition(
                    R.id.ToScanBoxesByShipmentFragment,
                    listOf(
                        CustomBundle(KeyBundle.SCAN_BOXES_BY_SHIPMENT_SCREEN_SUBTITLE, item.officeAddress),
                        CustomBundle(KeyBundle.SCAN_BOXES_BY_SHIPMENT_SCREEN_OFFICE_ID, item.officeId)
                    )
                )
    }
}
