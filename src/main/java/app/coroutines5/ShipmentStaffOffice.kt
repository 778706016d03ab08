package app.coroutines5

/**
 * Equality covers both address and icon.
 */
data class ShipmentStaffOffice(
    val address: String,
    val icon: ClaimsCategory
)
