/*
 * Holds the immutable delivery screen state, which reducers change only by copying. It also
 * derives the office list shown after an address search and the map points built from offices.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.QrBottomSheet
import ru.wb.quatalio.domain.entities.components.wbMap.PointPlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.TypePlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Every field has a default, so an empty constructor gives a blank screen, with mapLocation at NaN
 * coordinates.
 */
data class DeliveryViewState(
    val taskType: TaskType = TaskType.FROM_WAREHOUSE,
    val selectTabIndex: Int = 0,
    val hintText: WBString? = null,
    val id: Long = 0,
    val search: String = "",
    val mapState: WBMapViewState = WBMapViewState(),
    val mapLocation: WBLocation = WBLocation(Double.NaN, Double.NaN),
    val offices: List<DeliveryOffice> = emptyList(),
    val isProgress: Boolean = false,
    val qrBottomSheet: QrBottomSheet? = null,
    val inputPinByHand: String = "",
    val inputPinByHandProgress: Boolean = false,
    val selectedOffice: DeliveryOffice? = null,
    val isAvia: Boolean = true,
    val checkLocationOffice: Long? = null,
) : ViewState {

    val showOffices: List<DeliveryOffice>
        get() {
            // An empty search shows all offices. Otherwise an office stays only if its address
            // contains the search ignoring case, so "park" keeps "Park Street 1".
            return if (search.isNotEmpty()) {
                offices.filter { it.address.contains(search, true) }
            } else offices
        }

    /**
     * Each office becomes one warehouse point, in the same order, with clustering and selection
     * turned off.
     */
    fun List<DeliveryOffice>.toMapModel(): List<PointPlaceMarkMap> {
        return map {
            PointPlaceMarkMap(
                type = TypePlaceMarkMap.WAREHOUSE,
                latitude = it.latitude,
                longitude = it.longitude,
                id = it.officeId,
                clustered = false,
                enabledSelect = false
            )
        }
    }
}
