/*
 * Builds a suspend reducer that copies the state with passportWhenGave set to the given string
 * as-is.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changePassportWhenGave2(passportWhenGave: String):
    suspend FillingPersonalDataViewState.() -> FillingPersonalDataViewState = {
    copy(passportWhenGave = passportWhenGave)
}
