/*
 * Box with only an id, an accept time and a tare type, and no return data.
 */
package app.checkout.model

internal data class PrefetchBox(
    val transferBoxId: Long,
    val acceptDateTime: Long?,
    val type: TareType,
)
