/*
 * Returns a copy of the state with bottomSheet set to the INFO entry of InterwarehouseBottomSheet,
 * leaving every other field unchanged.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet

class DeliveryStaffDriverViewModelReducer2 : suspend (DeliveryStaffDriverViewState) -> DeliveryStaffDriverViewState {
    override suspend fun invoke(state: DeliveryStaffDriverViewState) = state.copy(
        bottomSheet = BottomSheetInfo(InterwarehouseBottomSheet.INFO),
    )
}
