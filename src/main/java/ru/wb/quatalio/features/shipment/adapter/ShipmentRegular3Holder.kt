/*
 * Row model that holds a title string and can sit in a BaseRowHolder list.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular3Holder(
    val title: String
) : BaseRowHolder()
