package vehiclemapping

import app.store.VehicleInfoStore
import azs.entities.VehicleResponse
import azs.entities.ZentaDorResponse

/**
 * Mapping of the stored vehicle (the fuel service's vehicle as kept on the device, field for field)
 * back to the vehicle model of the fuel screens.
 */
object AppUtils {
    @JvmStatic
    fun toDomainModel(store: VehicleInfoStore): VehicleResponse = VehicleResponse(
        id = store.id,
        numberPlate = store.numberPlate,
        name = store.name,
        fuelTypeId = store.fuelTypeId,
        balance = store.balance,
        balanceSpent = store.balanceSpent,
        limit = store.limit,
        currency = store.currency,
        isBlock = store.isBlock,
        isRecalc = store.isRecalc,
        // The stored card keeps its provider as text; a missing balance is read as 0.
        cards = store.fuelCards.map { ZentaDorResponse(it.id, it.provider.toIntOrNull() ?: 0, it.providerAvailability, it.isBlock, it.balance ?: 0.0, it.updatedDt) },
    )
}
