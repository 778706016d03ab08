/*
 * Returns a mutator that copies the state with driverLicenseNumber replaced and other fields kept.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changeDriverLicenseNumber(driverLicenseNumber: String): FillingPersonalDataViewMutator =
    {
        it.copy(driverLicenseNumber = driverLicenseNumber)
    }
