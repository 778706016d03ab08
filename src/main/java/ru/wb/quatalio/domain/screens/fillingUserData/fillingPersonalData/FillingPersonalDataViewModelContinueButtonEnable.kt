/*
 * Recomputes the Continue button's enabled flag from the view model's validation checks.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

/**
 * Continue is enabled only when all four checks pass; `&&` short-circuits, so the remaining checks
 * are not called once one returns false.
 */
internal fun FillingPersonalDataViewState.withContinueButtonEnable(model: FillingPersonalDataViewModel) =
    this.copy(
        isContinueButtonEnable = model.checkCorrectInputFIO() &&
                model.checkCorrectInputDetailPassportData() &&
                model.checkCorrectInputDriverLicense() &&
                model.checkCorrectPSN()
    )
