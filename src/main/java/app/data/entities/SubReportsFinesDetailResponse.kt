/*
 * Describes one subreport fine entry decoded from JSON, every field nullable.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * comment, dt, id and sum read same-named keys; fine_prileria_id fills finePrileRiaId.
 */
@Serializable
data class SubReportsFinesDetailResponse(
    val comment: String? = null,
    val dt: String? = null,
    @SerialName("fine_type_id") val fineTypeId: Int? = null,
    @SerialName("fine_type_status_id") val fineTypeStatusId: Int? = null,
    @SerialName("fine_prileria_id") val finePrileRiaId: Long? = null,
    val id: Long? = null,
    @SerialName("subreport_responsible_fio") val subReportResponsibleFio: String? = null,
    val sum: Double? = null,
)
