/*
 * Returns a mutator that stores birthDate as given, with no date validation.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changeBirthdayDate(birthDate: String): FillingPersonalDataViewMutator =
    {
        it.copy(birthDate = birthDate)
    }
