package logistics.entities

import gt.Serializable

/**
 * data defaults to null, so a missing payload still decodes.
 */
@Serializable
data class PrileRiaOpenResponse (
    val data: PrileRiaId?= null,
)
