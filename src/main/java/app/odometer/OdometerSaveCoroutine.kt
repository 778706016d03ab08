/*
 * Calls mileageRepository with the current AppSession user.
 */
package app.odometer

import app.session.AppSession

/**
 * Mileage is sent as text, and a null user id becomes an empty string.
 */
suspend fun OdometerViewModel.callSaveMileage1(mileage: Long) =
    mileageRepository.saveMileage(mileage.toString(), AppSession.userId.value?.toString() ?: "")

/**
 * A null id and login fall back to 0L and an empty string.
 */
suspend fun OdometerViewModel.callSaveMileage2(mileage: Long) =
    mileageRepository.saveFinishMileage(
        mileage,
        AppSession.userId.value ?: 0L,
        AppSession.userLogin.value ?: ""
    )
