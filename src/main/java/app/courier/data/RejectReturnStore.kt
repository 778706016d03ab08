/*
 * Links an id to the package check result stored as its return reject reason.
 */
package app.courier.data

import kotlinx.serialization.Serializable
import app.cart.model.PackageCheckResult

@Serializable
data class RejectReturnStore(
    @JvmField val id: String? = null,
    @JvmField val returnRejectReason: PackageCheckResult? = null
)
