package app.courier.data

import app.cart.model.BoxState
import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of one scanned box; only photoFileName is required, so decoding fails when
 * it is absent, while every other field falls back to null.
 */
@Serializable
data class ScannedBoxStore(
    val shkId: String? = null,
    val sticker: String? = null,
    val packageId: String? = null,
    val state: BoxState? = null,
    val routePointId: String? = null,
    val photoFileName: String,
    val photoUrl: String? = null
) {
    // Конструктор без shkId и sticker (они остаются null)
    constructor(
        packageId: String?,
        routePointId: String?,
        photoFileName: String,
        photoUrl: String?,
        state: BoxState?
    ) : this(
        shkId = null,
        packageId = packageId,
        state = state,
        routePointId = routePointId,
        photoFileName = photoFileName,
        photoUrl = photoUrl
    )
}
