/*
 * Defines the camera screen's only user action: a taken photo, carried as raw image bytes.
 */
package ru.wb.quatalio.domain.screens.camera

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class CameraScreenViewIntent : ViewIntent() {
    class OnClickTakePhoto(
        val image: ByteArray
    ) : CameraScreenViewIntent()
}
