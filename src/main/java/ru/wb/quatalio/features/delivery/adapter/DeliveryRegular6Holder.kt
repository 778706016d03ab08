/*
 * Row model that carries only a delivery address for the regular-6 layout.
 */
package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class DeliveryRegular6Holder(
    val address: String,
) : BaseRowHolder()
