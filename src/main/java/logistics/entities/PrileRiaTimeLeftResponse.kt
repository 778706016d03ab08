package logistics.entities

import kotlinx.serialization.Serializable

// Время до окончания работы
@Serializable(with = PrileRiaTimeLeftResponseSerializer::class)
data class PrileRiaTimeLeftResponse(
    @JvmField val leftSec: Long? = null,
    @JvmField val fullSec: Long? = null,
    @JvmField val remainsNormative: String? = null
) {
    /**
     * Decoding constructor of [PrileRiaTimeLeftResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, leftSec: Long?, fullSec: Long?, remainsNormative: String?) : this(
        leftSec,
        fullSec,
        remainsNormative,
    )
}
