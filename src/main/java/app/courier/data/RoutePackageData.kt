/*
 * Describes one package on a courier route as a serializable record, covering item identifiers and
 * sticker codes, photos, the load action and its task status, rejection and return details, claim
 * information, delivery kind and carrier type. Every property is nullable, so any subset of them
 * can be absent.
 */
package app.courier.data

import app.cart.model.DeliveryKind
import app.cart.model.TaskStatus
import kotlinx.serialization.Serializable

/**
 * Because every property has a null default, kotlinx.serialization decodes input that omits a key
 * by leaving that property null instead of failing.
 */
@Serializable
data class RoutePackageData(
    val action: LoadAction? = null,
    val actionStatus: TaskStatus? = null,
    val bigPhotoUrl: String? = null,
    val currentStep: RoutePointAction? = null,
    val name: String? = null,
    val nmId: String? = null,
    val packageId: String? = null,
    val photoUrls: List<String>? = null,
    val rejectComment: String? = null,
    val rejectPhotoUrl: List<String>? = null,
    val rejectReason: ItemReturnReason? = null,
    val returnRejectReason: ReturnValidationResult? = null,
    val claimDescription: String? = null,
    val claimPhotoUrls: List<String>? = null,
    val defect: String? = null,
    val shkId: String? = null,
    val smallPhotoUrl: String? = null,
    val sticker: String? = null,
    val wayType: DeliveryKind? = null,
    val stickerNumber: String? = null,
    val newDeliveryDate: String? = null,
    val externalId: String? = null,
    val deliveryType: CarrierType? = null,
    /**
     * true, если на пакете есть недостача
     */
    val isAbsent: Boolean? = null,
    val cargoID: String? = null,
)
