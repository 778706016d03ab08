/*
 * Serializable fuel-cards route; its nullable comment has no default, so it must always be passed.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class InnScreen(
    val comment: String?,
) : FuelCardsRoute
