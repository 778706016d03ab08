/*
 * Builds a suspend reducer that copies the state with patronymic set to the argument as-is.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changePatronymic2(patronymic: String):
    suspend FillingPersonalDataViewState.() -> FillingPersonalDataViewState = {
    copy(patronymic = patronymic)
}
