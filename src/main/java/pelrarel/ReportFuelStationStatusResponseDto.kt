/*
 * Status report response whose only field is an optional error, null when absent.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class ReportFuelStationStatusResponseDto(
    val error: PelraRelErrorDto? = null,
)
