/*
 * Holds the passport confirmation screen state: legal type, captured photos keyed by photo type,
 * progress flag, selected photo type and camera permission.
 */
package ru.wb.quatalio.domain.screens.registration.passportConfirm

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.UserPhotoType
import ru.wb.quatalio.domain.screens.base.ViewState

data class PassportConfirmViewState(
    val legalType: LegalType = LegalType.PERSONAL,
    val images: Map<UserPhotoType, ByteArray> = mapOf(),
    val progress: Boolean = false,
    val photoType: UserPhotoType? = null,
    val cameraPermission: Boolean = false
) : ViewState
