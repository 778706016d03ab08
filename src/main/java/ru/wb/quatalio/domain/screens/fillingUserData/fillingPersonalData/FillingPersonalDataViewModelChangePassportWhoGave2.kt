/*
 * Builds a suspend reducer that copies the state with passportWhoGave replaced by the argument,
 * unvalidated.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changePassportWhoGave2(passportWhoGave: String):
    suspend FillingPersonalDataViewState.() -> FillingPersonalDataViewState = {
    copy(passportWhoGave = passportWhoGave)
}
