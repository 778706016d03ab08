/*
 * Holds the unloading screen's state as an immutable ViewState data class. Every property has a
 * default, so an empty state builds with no arguments, and any change needs a new instance, for
 * example via copy.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * The price is kept as a String, and the nullable properties start as null until a value is passed
 * in.
 */
data class InterwarehouseUnloadingViewState(
    val taskNumber: String = "",
    val totalPrice: String = "",
    val offices: List<OfficeItemDelivery> = emptyList(),
    val selectedOffice: OfficeItemDelivery? = null,
    val isLoading: Boolean = false,
    val qr: String? = null,
    val bottomSheet: InterwarehouseBottomSheet? = null,
    val isAvia: Boolean = false,
    val deliveryInfo: DeliveryInfo? = null,
    val taskType: TaskType? = null,
) : ViewState
