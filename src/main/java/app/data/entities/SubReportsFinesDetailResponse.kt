package app.data.entities

import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so a fine record missing any key decodes instead of
 * failing; dt stays a raw string.
 */
@Serializable
data class SubReportsFinesDetailResponse(
    val comment: String? = null,
    val dt: String? = null,
    val fineTypeId: Int? = null,
    val fineTypeStatusId: Int? = null,
    val finePrileRiaId: Long? = null,
    val id: Long? = null,
    val subReportResponsibleFio: String? = null,
    val sum: Double? = null,
)
