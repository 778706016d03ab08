package badges

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the user has support tickets: set from the help desk's ticket page (a count above
 * zero), shown as the profile tab's badge.
 */
object SupportBadges {
    @JvmField
    val hasTickets = MutableStateFlow(false)
}
