package app.courier.data

import kotlinx.serialization.Serializable
import app.cart.model.PackageCheckResult

/**
 * Both fields default to null, so an entry may lack an id or reason.
 */
@Serializable
data class RejectReturnStore(
    val id: String? = null,
    val returnRejectReason: PackageCheckResult? = null
)
