package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.BasketBottomSheet

/**
 * Always sets ERROR_REGISTRATION; the state's basket sheet shows while its kind is set (this
 * version of the state has no separate visibility flag).
 */
fun TaskMainViewState.withBottomSheetError(): TaskMainViewState {
    return copy(basketBottomSheet = BasketBottomSheet.ERROR_REGISTRATION)
}
