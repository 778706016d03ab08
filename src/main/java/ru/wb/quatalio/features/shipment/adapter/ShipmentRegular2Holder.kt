/*
 * Row model carrying the timer text for the second regular shipment row.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular2Holder(
    val timer: String
) : BaseRowHolder()
