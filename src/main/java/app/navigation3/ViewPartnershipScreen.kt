/*
 * Serializable FuelCardsRoute destination wrapping one UserPartnership, which must itself be
 * serializable.
 */
package app.navigation3

import app.order.request.UserPartnership
import kotlinx.serialization.Serializable

@Serializable
data class ViewPartnershipScreen(val partnership: UserPartnership) : FuelCardsRoute
