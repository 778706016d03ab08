/*
 * Serializable pair of nullable supplier name and phone; both keys must still be present when
 * decoding.
 */
package app.analytics.model

import kotlinx.serialization.Serializable

@Serializable
data class DriverSupplierInfo(
    val supplierName: String?,
    val supplierPhone: String?
)
