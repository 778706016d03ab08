/*
 * Builds a suspend reducer that copies the state with passportSubdivision set to the given string,
 * without any validation.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changePassportSubdivision2(passportSubdivision: String):
    suspend FillingPersonalDataViewState.() -> FillingPersonalDataViewState = {
    copy(passportSubdivision = passportSubdivision)
}
