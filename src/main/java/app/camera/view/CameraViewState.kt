/*
 * Immutable state for a camera view: translated title and subtitle, plain text for the extra
 * subtitle and file name, the camera mode, and flags for flash, visibility and camera switching.
 */
package app.camera.view

import app.camera.CameraMode
import app.core.coroutines.ViewState
import app.locale2.TextTranslations

data class CameraViewState(
    val title: TextTranslations,
    val subtitle: TextTranslations,
    val additionalSubtitle: String,
    val fileName: String,
    val cameraMode: CameraMode,
    val isFlash: Boolean,
    val isVisible: Boolean,
    val isSwitchCameraAvailable: Boolean,

    ) : ViewState
