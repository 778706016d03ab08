/*
 * Groups a shipment id with the list of target offices for a transport request.
 */
package ru.wb.quatalio._base.interactors.entity

data class TransportRequestTargetInfo(
    val shipmentId: Int,
    val targets: List<TransportRequestTargetOffice>
)
