package logistics.entities

import kotlinx.serialization.Serializable

/**
 * data defaults to null, so a missing payload still decodes.
 */
@Serializable(with = PrileRiaOpenResponseSerializer::class)
data class PrileRiaOpenResponse (
    @JvmField val data: PrileRiaId?= null,
) {
    /**
     * Decoding constructor of [PrileRiaOpenResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, data: PrileRiaId?) : this(
        data,
    )
}
