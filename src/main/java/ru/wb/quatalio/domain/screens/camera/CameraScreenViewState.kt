/*
 * Immutable camera screen state holding only the camera mode given when the view model starts.
 */
package ru.wb.quatalio.domain.screens.camera

import ru.wb.quatalio.domain.entities.CameraMode
import ru.wb.quatalio.domain.screens.base.ViewState

data class CameraScreenViewState(
    val cameraMode: CameraMode
) : ViewState
