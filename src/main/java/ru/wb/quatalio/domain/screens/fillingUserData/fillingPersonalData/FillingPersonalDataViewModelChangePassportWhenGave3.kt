/*
 * Builds a suspend reducer that stores checkPassportWhenGaveStatus's result for the input in
 * passportWhenGaveStatus while leaving passportWhenGave itself unchanged.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun FillingPersonalDataViewModel.changePassportWhenGave3(passportWhenGave: String):
    suspend FillingPersonalDataViewState.() -> FillingPersonalDataViewState = {
    copy(passportWhenGaveStatus = (checkPassportWhenGaveStatus(passportWhenGave)))
}
