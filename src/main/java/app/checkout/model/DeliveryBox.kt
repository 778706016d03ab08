/*
 * Serializable delivery box record; acceptDateTime and returnTareType may be null, and isHandjob
 * defaults to false.
 */
package app.checkout.model

import app.cart.model.ReturnBoxKind
import kotlinx.serialization.Serializable

@Serializable
internal data class DeliveryBox(
    val transferBoxId: Long,
    val acceptDateTime: Long?,
    val type: TareType,
    val isHandjob: Boolean = false,
    val returnTareType: ReturnBoxKind?,
)
