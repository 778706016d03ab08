package app.api.lostandfine

import kotlinx.serialization.Serializable

/**
 * All fields are nullable with defaults, so partial records still decode; tares may be missing or
 * null.
 */
@Serializable
data class LostAndFineResponseItem(
    val prileriaId: Long? = null,
    val openDateTime: String? = null,
    val srcOfficeId: Long? = null,
    val srcOfficeName: String? = null,
    val timerSeconds: Int? = null,
    val fineDateTime: String? = null,
    val tares: List<TareItem>? = null
)
