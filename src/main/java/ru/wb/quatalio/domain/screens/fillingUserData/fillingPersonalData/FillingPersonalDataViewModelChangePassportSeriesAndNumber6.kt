/*
 * Builds a suspend reducer that copies the state, storing the given passportSeriesAndNumber as-is,
 * even when empty.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changePassportSeriesAndNumber6(passportSeriesAndNumber: String):
    suspend FillingPersonalDataViewState.() -> FillingPersonalDataViewState = {
    copy(passportSeriesAndNumber = passportSeriesAndNumber)
}
