/*
 * Restores the current user's saved auth bottom sheet from the database. Only a saved InputCode
 * sheet is applied: the code input and its error are cleared, the saved sticker and the remaining
 * wait are set, and then the timer starts.
 */
package ru.wb.quatalio.domain.screens.auth

import kotlinx.datetime.Clock
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.useCases.getUserId

suspend fun AuthViewModel.loadBottomSheetState(services: ServicesContract) = with(services) {
    val model = authBottomSheetStateDataBase.getState(getUserId())
    if (model.bottomSheetState.name == "InputCode") {
        // If ttlTo is 30 500 ms ahead of now, integer division gives a wait of 30 seconds; a null
        // ttlTo counts as expired.
        val nowMillis = Clock.System.now().toEpochMilliseconds()
        // Remaining code lifetime in seconds, 0 when already expired
        val millis = if (nowMillis < (model.ttlTo ?: 0L)) {
            ((model.ttlTo ?: 0L) - Clock.System.now().toEpochMilliseconds()) / 1000
        } else {
            0L
        }
        updateState {
            copy(
                verificationCode = "",
                waitTime = millis,
                sticker = model.sticker ?: "",
                primaryBottomSheet = model.bottomSheetState,
                isErrorInputCode = false
            )
        }
        startTimer()
    }
}
