package app.courier.model

import kotlinx.serialization.Serializable

/**
 * isValid needs a non-empty payload, a nonzero updatePeriodMs and a seed accepted by
 * DynamicQrModelCompanion.isValidSeed.
 */
@Serializable(with = DynamicQrModelSerializer::class)
data class DynamicQrModel(
    @JvmField val payload: PayloadData? = null,
    @JvmField val seed: String? = null,
    @JvmField val updatePeriodMs: Long,
    @JvmField val nexUpdate: Long
) {
    /**
     * Decoding constructor of [DynamicQrModelSerializer]: bit i of [seen] is set when element i
     * was read; isValid is computed from the others whatever was read.
     */
    constructor(seen: Int, payload: PayloadData?, seed: String?, updatePeriodMs: Long, nexUpdate: Long, isNotEmpty: Boolean) : this(payload, seed, updatePeriodMs, nexUpdate)

    // Computed from the constructor values; not part of equals/hashCode/toString
    @JvmField val isValid: Boolean =
        payload != null && payload != PayloadData() && updatePeriodMs != 0L && DynamicQrModelCompanion.isValidSeed(seed)

    companion object
}
