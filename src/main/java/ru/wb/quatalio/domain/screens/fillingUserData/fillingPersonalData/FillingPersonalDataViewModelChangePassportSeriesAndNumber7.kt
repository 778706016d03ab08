/*
 * Builds a suspend reducer whose result is the receiver state copied with passportSeriesAndNumber
 * replaced by the argument.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changePassportSeriesAndNumber7(passportSeriesAndNumber: String):
    suspend FillingPersonalDataViewState.() -> FillingPersonalDataViewState = {
    copy(passportSeriesAndNumber = passportSeriesAndNumber)
}
