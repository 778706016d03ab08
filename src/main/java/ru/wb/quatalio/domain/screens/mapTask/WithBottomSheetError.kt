package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.BasketBottomSheet

/**
 * Always sets ERROR_REGISTRATION and leaves visibility untouched; showing the sheet is a separate
 * step.
 */
fun TaskMainViewState.withBottomSheetError(): TaskMainViewState {
    return copy(bottomSheetError = BasketBottomSheet.ERROR_REGISTRATION)
}
