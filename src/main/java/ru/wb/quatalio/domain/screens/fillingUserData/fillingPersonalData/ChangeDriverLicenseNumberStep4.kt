/*
 * Returns a mutator that writes driverLicenseNumber exactly as changeDriverLicenseNumber does,
 * nothing more.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changeDriverLicenseNumberStep4(driverLicenseNumber: String): FillingPersonalDataViewMutator =
    {
        it.copy(driverLicenseNumber = driverLicenseNumber)
    }
