/*
 * Returns a mutator that flips isNoPatronymic and always empties patronymic, even when the flag
 * turns off.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changeIsNoPatronymic(): FillingPersonalDataViewMutator =
    {
        it.copy(
            patronymic = "",
            isNoPatronymic = !it.isNoPatronymic
        )
    }
