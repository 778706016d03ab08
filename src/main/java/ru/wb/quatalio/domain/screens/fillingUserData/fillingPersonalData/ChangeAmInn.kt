/*
 * Returns a mutator that copies the screen state with amTin replaced by inn.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changeAmInn(inn: String): FillingPersonalDataViewMutator =
    {
        it.copy(amTin = inn)
    }
