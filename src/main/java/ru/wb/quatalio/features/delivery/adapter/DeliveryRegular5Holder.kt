/*
 * Row data for BaseRowHolder: an address, nullable scanned and reserved box and container counts,
 * and upload and gate-reservation callbacks.
 */
package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class DeliveryRegular5Holder(
    val address: String,
    val scanBoxes: Int?,
    val reservedBoxes: Int?,
    val scanContainers: Int?,
    val reservedContainers: Int?,
    val toUpload: () -> Unit,
    val toReserveGate: () -> Unit,
) : BaseRowHolder()
