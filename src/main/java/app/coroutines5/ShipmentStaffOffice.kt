/*
 * Pairs an office address with a ClaimsCategory icon value.
 */
package app.coroutines5

import app.claims.ClaimsCategory

data class ShipmentStaffOffice(
    val address: String,
    val icon: ClaimsCategory
)
