/*
 * Body naming the shipment by its shipment_id, a required Long.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class SetShipmentRequest(
    @SerializedName("shipment_id") val shipmentId: Long
)
