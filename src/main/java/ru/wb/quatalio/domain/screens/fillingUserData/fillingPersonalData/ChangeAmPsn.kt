/*
 * Returns a mutator that copies the screen state with amPsn replaced by psn.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changeAmPsn(psn: String): FillingPersonalDataViewMutator =
    {
        it.copy(amPsn = psn)
    }
