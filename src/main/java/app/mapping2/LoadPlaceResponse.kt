package app.mapping2

import kotlinx.serialization.Serializable

/**
 * App service response loading place data.
 *
 * Properties:
 * @property city               Loading place city.
 * @property address            Loading place address.
 * @property comment            Loading place comment.
 * @property startDt            Loading start date.
 * @property finishDt           Loading end date.
 */
@Serializable
data class LoadPlaceResponse(
    val city: String? = null,
    val address: String? = null,
    val comment: String? = null,
    val startDt: String? = null,
    val finishDt: String? = null,
)
