/*
 * Row model that carries only a title string.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular1Holder(
        val title: String
) : BaseRowHolder()
