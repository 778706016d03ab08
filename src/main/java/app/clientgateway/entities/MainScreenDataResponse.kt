package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Wrapper for the main screen payload; a missing data field decodes to null.
 */
@Serializable(with = MainScreenDataResponseSerializer::class)
data class MainScreenDataResponse(
    @JvmField val data: MainScreenResponse? = null
) {
    /**
     * Decoding constructor of [MainScreenDataResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, data: MainScreenResponse?) : this(
        data,
    )
}
