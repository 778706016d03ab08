package app.zentador

import kotlinx.serialization.Serializable

/**
 * The driver's vehicle as the fuel-card service answers it (azs.entities.VehicleResponse, mapped
 * as SwitchLambda.2 kind 4 maps it): its id, the vehicle's balance and currency, and its fuel
 * cards. Kept in the store of StationFuelStoreReader.
 */
@Serializable
data class ZentaDorList(
    val id: Long,
    val balance: Double,
    val currency: Currency,
    val cards: List<ZentaDorEntry>,
    // The vehicle's fuel type (the service's fuel_type_id: 1-4 the diesels, 5-8 AI-92 to AI-100);
    // the fuel station map preselects its fuels from it.
    val fuelTypeId: Long? = null,
)
