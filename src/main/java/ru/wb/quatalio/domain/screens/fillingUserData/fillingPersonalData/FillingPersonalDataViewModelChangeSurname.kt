/*
 * Returns a copy of the form state with only the surname replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

fun FillingPersonalDataViewState.changeSurname(surname: String) =
    this.copy(surname = surname)
