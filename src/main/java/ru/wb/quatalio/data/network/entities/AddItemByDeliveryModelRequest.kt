/*
 * Defines the JSON body for adding an item by delivery model. kotlinx.serialization writes each
 * property under the snake_case key given in its SerialName annotation.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire key, not the property name, is what gets sent. For example, prileRiaId goes out as
 * way_sheet_id, so renaming a property leaves the JSON unchanged.
 */
@Serializable
data class AddItemByDeliveryModelRequest(
    @SerialName("transfer_item_id")
    val transferItemId: Long,
    @SerialName("ttn_id")
    val ttnId: Long,
    @SerialName("accept_dt")
    val acceptDateTime: String,
    @SerialName("way_sheet_id")
    val prileRiaId: Long,
    @SerialName("arrival_office_id")
    val officeId: Long,
    @SerialName("is_automatic")
    val isAutomatic: Boolean,
    @SerialName("item_type")
    val itemType: Int
)
