/*
 * Row item holding an address, optional scanned and reserved box and container counts, and a
 * reserve-gate callback.
 */
package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class DeliveryRegular7Holder(
    val address: String,
    val scanBoxes: Int?,
    val reservedBoxes: Int?,
    val scanContainers: Int?,
    val reservedContainers: Int?,
    val toReserveGate: () -> Unit
) : BaseRowHolder()
