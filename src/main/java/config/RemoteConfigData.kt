package config

import kotlinx.serialization.Serializable

/**
 * The remote feature flags the app reads (decoded from the remote config, kept by
 * [app.settings.SettingsHolder]). A flag missing from the remote config keeps its default.
 */
@Serializable
data class RemoteConfigData(
    val isVehiclePassesEnabled: Boolean = false,
    val isConstraintScanReturnableEnabled: Boolean = false,
    val isTareDefectLastMileEnabled: Boolean = false,
    val isScToScQueueEnabled: Boolean = false,
    val isScToScStaffDynamicQrEnabled: Boolean = false,
    val isNewOffersEnabled: Boolean = false,
    val isOpenAppMarketTaskEnabled: Boolean = false,
    val isOpenAppMarketAfterSupportRatingEnabled: Boolean = false,
    val reviewCooldownCount: Int = 0,
    val isDeliveryActsEnabled: Boolean = false,
    val isOnlineStatusEnabled: Boolean = false,
    val isPremium: Boolean = false,
    val vehicleDriverPhotoVerificationEnabled: Boolean = false,
    val useFallback: Boolean = false,
    val useAlternateCount: Boolean = false,
    // How long after the registration's documents were sent the creating profile screen offers
    // writing to support (milliseconds; one hour by default, as its state names it isCreatingMoreHour).
    val supportButtonDelay: Long = 3_600_000,
)
