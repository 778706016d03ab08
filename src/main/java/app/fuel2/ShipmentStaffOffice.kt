/*
 * Pairs an office address with the claims category used as its icon.
 */
package app.fuel2

import app.claims.ClaimsCategory

data class ShipmentStaffOffice(
    val address: String,
    val icon: ClaimsCategory,
)
