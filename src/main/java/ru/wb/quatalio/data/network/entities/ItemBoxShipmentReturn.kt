/*
 * Holds one transfer box record decoded from JSON by kotlinx.serialization; scanDate alone may be
 * null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemBoxShipmentReturn(
    @SerialName("transferBoxId")
    val transferBoxId : Long,
    @SerialName("officeId")
    val officeId : Int,
    @SerialName("scanDate")
    val scanDate : String?
)
