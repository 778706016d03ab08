/*
 * Defines the actions a user can take on the passport confirmation screen.
 */
package ru.wb.quatalio.domain.screens.registration.passportConfirm

import ru.wb.quatalio.domain.entities.model.UserPhotoType
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class PassportConfirmViewIntent : ViewIntent() {
    data class OnClickPassportCard(val userPhotoType: UserPhotoType) : PassportConfirmViewIntent()
    data object OnClickSend : PassportConfirmViewIntent()
    /**
     * This is a plain class, not a data class, so two intents holding identical bytes still
     * compare unequal.
     */
    class OnTakePhoto(val image: ByteArray): PassportConfirmViewIntent()
    data object OnClickCloseCamera : PassportConfirmViewIntent()
}
