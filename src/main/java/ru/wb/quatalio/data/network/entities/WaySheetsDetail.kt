/*
 * Describes a network record that kotlinx.serialization decodes from JSON, mapping snake_case keys
 * to Kotlin properties.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing keys decode without error.
 */
@Serializable
class WaySheetsDetail(
    @SerialName("prileria_id")
    val id: Long? = null,
    @SerialName("prileria_create_dt")
    val createDt: String? = null,
    @SerialName("prileria_close_dt")
    val closeDt: String? = null,
    @SerialName("route_id")
    val routeId: Long? = null,
    @SerialName("route_name")
    val routeName: String? = null,
    @SerialName("accrued_sum")
    val accruedSum: Double? = null
)
