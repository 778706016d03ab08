package app.navigation3

import app.quatalio.flow.FilterState
import kotlinx.serialization.Serializable

/**
 * The new support ticket form; [sourceScreen] is where it was opened from (the tickets list, or a
 * task's client or warehouse), which decides what the ticket carries.
 */
@Serializable
data class CreateTicketScreen(val sourceScreen: FilterState) : SupportRoute
