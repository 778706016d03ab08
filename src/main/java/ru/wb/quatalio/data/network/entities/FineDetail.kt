/*
 * Holds one fine record decoded with kotlinx.serialization; every field is nullable and defaults
 * to null, so absent JSON keys decode without failing.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Declared as a plain class, so it has no generated equals, hashCode or copy.
 */
@Serializable
class FineDetail (
    @SerialName("fine_id") val fineId: Long? = null,
    @SerialName("prileria_id")val prileRiaId: Long? = null,
    @SerialName("fint_type_id")val fineTypeId: Int? = null,
    @SerialName("fine_status_id")val fineStatusId: Int? = null,
    @SerialName("fine_sum")val fineSum: Double? = null,
    @SerialName("dt")val dt: String? = null,
)
