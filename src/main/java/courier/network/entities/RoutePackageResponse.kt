/*
 * Holds one route package as decoded from a network response, with every field nullable and
 * defaulting to null. RoutePackageResponseSerializer builds it through the secondary constructor
 * that takes a seen bitmask, and it reads the list-typed elements with the serializers kept in the
 * companion array. Because each field defaults to null, that constructor never checks the bitmask,
 * so an element missing from the input simply stays null.
 */
package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * The order of these parameters fixes element indices 0 to 24, and both the secondary
 * constructor's argument order and the companion serializers array follow it, so adding, removing
 * or moving a field means changing all three together. For example, photoUrls is parameter 7, so
 * array slot 7 holds its serializer.
 */
@Serializable(with = RoutePackageResponseSerializer::class)
data class RoutePackageResponse(
    @JvmField val action: String? = null,
    @JvmField val actionStatus: String? = null,
    @JvmField val bigPhotoUrl: String? = null,
    @JvmField val currentStep: String? = null,
    @JvmField val name: String? = null,
    @JvmField val nmId: String? = null,
    @JvmField val packageId: String? = null,
    @JvmField val photoUrls: List<String>? = null,
    @JvmField val rejectComment: String? = null,
    @JvmField val rejectPhotoUrl: List<String?>? = null,
    @JvmField val rejectReason: String? = null,
    @JvmField val returnRejectReason: String? = null,
    @JvmField val defect: String? = null,
    @JvmField val shkId: String? = null,
    @JvmField val smallPhotoUrl: String? = null,
    @JvmField val sticker: String? = null,
    @JvmField val wayType: String? = null,
    @JvmField val claimDescription: String? = null,
    @JvmField val claimPhotoUrls: List<String>? = null,
    @JvmField val stickerNumber: String? = null,
    @JvmField val newDeliveryDate: String? = null,
    @JvmField val deliveryType: String? = null,
    @JvmField val externalId: String? = null,
    @JvmField val isAbsent: Boolean? = null,
    @JvmField val cargoId: String? = null
) {
    /**
     * Decoding constructor of [RoutePackageResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, action: String?, actionStatus: String?, bigPhotoUrl: String?, currentStep: String?, name: String?, nmId: String?, packageId: String?, photoUrls: List<String>?, rejectComment: String?, rejectPhotoUrl: List<String?>?, rejectReason: String?, returnRejectReason: String?, defect: String?, shkId: String?, smallPhotoUrl: String?, sticker: String?, wayType: String?, claimDescription: String?, claimPhotoUrls: List<String>?, stickerNumber: String?, newDeliveryDate: String?, deliveryType: String?, externalId: String?, isAbsent: Boolean?, cargoId: String?) : this(
        action,
        actionStatus,
        bigPhotoUrl,
        currentStep,
        name,
        nmId,
        packageId,
        photoUrls,
        rejectComment,
        rejectPhotoUrl,
        rejectReason,
        returnRejectReason,
        defect,
        shkId,
        smallPhotoUrl,
        sticker,
        wayType,
        claimDescription,
        claimPhotoUrls,
        stickerNumber,
        newDeliveryDate,
        deliveryType,
        externalId,
        isAbsent,
        cargoId,
    )

    /**
     * Only slots 7, 9 and 18 (photoUrls, rejectPhotoUrl, claimPhotoUrls) are non-null, and the
     * other 22 are null. Each lazy builds its list serializer only on first access. The serializer
     * for rejectPhotoUrl allows null items, while the other two do not.
     */
    companion object {
        /**
         * Serializers of the elements [RoutePackageResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null, null, lazy { serializer<List<String>>() }, null, lazy { serializer<List<String?>>() }, null, null, null, null, null, null, null, null, lazy { serializer<List<String>>() }, null, null, null, null, null, null)
    }
}
