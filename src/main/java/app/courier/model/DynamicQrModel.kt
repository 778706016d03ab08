package app.courier.model

import kotlinx.serialization.Serializable

/**
 * isValid needs a non-empty payload, a nonzero updatePeriodMs and a seed accepted by
 * DynamicQrModelCompanion.isValidSeed.
 */
@Serializable(with = DynamicQrModelSerializer::class)
data class DynamicQrModel(
    val payload: PayloadData? = null,
    val seed: String? = null,
    val updatePeriodMs: Long,
    val nexUpdate: Long
) {
    // Computed from the constructor values; not part of equals/hashCode/toString
    val isValid: Boolean =
        payload != null && payload != PayloadData() && updatePeriodMs != 0L && DynamicQrModelCompanion.isValidSeed(seed)

    companion object
}
