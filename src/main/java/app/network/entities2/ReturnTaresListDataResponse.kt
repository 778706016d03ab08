package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so missing keys decode without error.
 */
@Serializable
data class ReturnTaresListDataResponse(
    val isReturnRequired: Boolean? = null,
    val returnBoxesTypes: List<ReturnBoxesTypesResponse>? = null,
    val returnBoxesIds: List<Long>? = null,
    val srcOfficeId: Long? = null,
    val tareCount: Int? = null,
    val minTareCount: Int? = null,
)
