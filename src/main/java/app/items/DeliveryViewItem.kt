package app.items

import app.cart.model.OfficeCategory
import app.checkout.model.PupAccessibility
import kotlinx.serialization.Serializable

/**
 * One office of a delivery as the unloading screens list it: its place, its order in the route,
 * how many boxes it expects and how many were scanned, whether it is finished, force-completed or
 * the selected one, and the pickup point details the details sheet shows. The id is the office id
 * as text.
 */
@Serializable
data class DeliveryViewItem(
    @JvmField val id: String,
    @JvmField val officeId: Long?,
    @JvmField val address: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val orderNumber: Int?,
    @JvmField val officeCategory: OfficeCategory?,
    @JvmField val expectedCount: Int,
    @JvmField val scannedCount: Int,
    @JvmField val isFinished: Boolean,
    @JvmField val isForceCompleted: Boolean,
    @JvmField val isSelected: Boolean,
    @JvmField val details: String?,
    @JvmField val workScheduleTitle: String?,
    @JvmField val pupWorkSchedule: List<String>?,
    @JvmField val pupAdditionalData: String?,
    @JvmField val pupAccessibility: PupAccessibility?,
    @JvmField val pupWayInfo: String?,
    @JvmField val pupPhotos: List<String>?,
)
