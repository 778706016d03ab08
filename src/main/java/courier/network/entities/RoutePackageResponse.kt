package courier.network.entities

import gt.Serializable2

/**
 * Every field is nullable and defaults to null, so any subset may be missing. rejectPhotoUrl
 * differs from the other URL lists: the list itself and each element may be null.
 */
@Serializable2
data class RoutePackageResponse(
    val action: String? = null,
    val actionStatus: String? = null,
    val bigPhotoUrl: String? = null,
    val currentStep: String? = null,
    val name: String? = null,
    val nmId: String? = null,
    val packageId: String? = null,
    val photoUrls: List<String>? = null,
    val rejectComment: String? = null,
    val rejectPhotoUrl: List<String?>? = null,
    val rejectReason: String? = null,
    val returnRejectReason: String? = null,
    val defect: String? = null,
    val shkId: String? = null,
    val smallPhotoUrl: String? = null,
    val sticker: String? = null,
    val wayType: String? = null,
    val claimDescription: String? = null,
    val claimPhotoUrls: List<String>? = null,
    val stickerNumber: String? = null,
    val newDeliveryDate: String? = null,
    val deliveryType: String? = null,
    val externalId: String? = null,
    val isAbsent: Boolean? = null,
    val cargoId: String? = null
)
