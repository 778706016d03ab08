package app.domain2

import app.delivery.domain.VehicleType
import kotlinx.serialization.Serializable

/**
 * Only constructor fields take part in equals and hashCode; the derived vals isActive, isInactive,
 * vehicleType and hasNonBlankActKey are computed once at construction and are left out of both.
 */
@Serializable
data class WaybillDomain(
    val tripId: Long? = null,
    val status: PrileriaStatus? = null,
    val dateOpened: String? = null,
    val dateClosing: String? = null,
    val isEnableTripFeature: Boolean = false,
    val acts: List<ActDomain>? = null,
    val driverInfo: DriverInfoDomain? = null,
    val secondDriverInfo: DriverInfoDomain? = null
) {
    /**
     * prileria активен если tripId > 0 и status.isOpen()
     * prileria НЕ активен если tripId = null или tripId <= 0 или status не open
     */
    val isActive: Boolean = tripId != null && tripId > 0 && status?.isOpened() == true

    /**
     * prileria неактивен если tripId == null или tripId <= 0 или status == null
     */
    val isInactive: Boolean = tripId == null || tripId <= 0 || status == null

    /**
     * Определяет роль по freelancerId
     */
    fun getDriverRole(freelancerId: Long?): DriverPosition {
        // A null or zero id never matches a driver, even when a driver's own freelancerId is null
        // or zero.
        if (freelancerId == null || freelancerId == 0L) return DriverPosition.NONE
        return when {
            // The second driver is checked first, so a freelancerId matching both driver slots
            // resolves to SECOND.
            secondDriverInfo?.freelancerId == freelancerId -> DriverPosition.SECOND
            driverInfo?.freelancerId == freelancerId -> DriverPosition.MAIN
            else -> DriverPosition.NONE
        }
    }
    
    /**
     * Тип ТС по всем актам в путевом листе
     * 
     * Приоритет: TRAILER > SEMI_TRAILER > VAN > TRUCK
     */
    val vehicleType: VehicleType = run {
        // A null or empty act list, or acts with no vehicle info, fall through to TRUCK.
        acts?.let { actList ->
            // Ищем TRAILER в любом акте
            val hasTrailer = actList.any { act ->
                act.vehicleInfo?.vehicleType == VehicleType.TRAILER
            }
            // One trailer in any act outweighs every other type, e.g. acts [VAN, TRAILER] give
            // TRAILER.
            if (hasTrailer) return@run VehicleType.TRAILER
            
            // Ищем SEMI_TRAILER в любом акте
            val hasSemiTrailer = actList.any { act ->
                act.vehicleInfo?.vehicleType == VehicleType.SEMI_TRAILER
            }
            if (hasSemiTrailer) return@run VehicleType.SEMI_TRAILER
            
            // Ищем VAN в любом акте
            val hasVan = actList.any { act ->
                act.vehicleInfo?.vehicleType == VehicleType.VAN
            }
            if (hasVan) return@run VehicleType.VAN
        }
        
        // Default TRUCK
        VehicleType.TRUCK
    }
    
    /**
     * Проверяет есть ли в путевом листе акты с датой приёма
     */
    val hasNonBlankActKey: Boolean = acts?.any { it.dateAccepted?.isNotBlank() == true } ?: false

    /**
     * The comparison is field by field over the same eight fields a data class would use, so acts
     * compare element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaybillDomain) return false

        if (tripId != other.tripId) return false
        if (status != other.status) return false
        if (dateOpened != other.dateOpened) return false
        if (dateClosing != other.dateClosing) return false
        if (isEnableTripFeature != other.isEnableTripFeature) return false
        if (acts != other.acts) return false
        if (driverInfo != other.driverInfo) return false
        if (secondDriverInfo != other.secondDriverInfo) return false

        return true
    }

    /**
     * Each field is multiplied in with 31 and null counts as 0, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = tripId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (dateOpened?.hashCode() ?: 0)
        result = 31 * result + (dateClosing?.hashCode() ?: 0)
        result = 31 * result + isEnableTripFeature.hashCode()
        result = 31 * result + (acts?.hashCode() ?: 0)
        result = 31 * result + (driverInfo?.hashCode() ?: 0)
        result = 31 * result + (secondDriverInfo?.hashCode() ?: 0)
        return result
    }
}
