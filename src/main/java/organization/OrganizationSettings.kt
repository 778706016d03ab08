package organization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driver's organization as the fuel-card service answers it (HttpRequester.loadOrganization):
 * its fuel profile, which the fuel station map asks the vehicle's fuel cards and fuel type for.
 */
@Serializable
data class OrganizationSettings(
    @SerialName("fuel_profile_id") val fuelProfileId: Int? = null,
)
