package session

import kotlinx.coroutines.flow.MutableStateFlow
import organization.OrganizationSettings

/** What the running app keeps of the signed-in driver's session: the organization's settings once loaded. */
object Session {
    val organizationSettings = MutableStateFlow<OrganizationSettings?>(null)
}
