/*
 * Stand-in for the peekaboo camera (com.preat.peekaboo.ui.camera: PeekabooCamera,
 * rememberPeekabooCameraState, CameraMode), which no registry here serves. Only the members the G3
 * photo component calls. There is no camera here: the preview is a black box, the camera switch
 * only flips the mode, and a capture gives no photo (null, peekaboo's result for a failed capture).
 * Without the camera permission the preview reports it once through onPermissionDenied.
 */
package com.preat.peekaboo.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

enum class CameraMode { Front, Back }

class PeekabooCameraState(
    cameraMode: CameraMode,
    private val onCapture: (ByteArray?) -> Unit,
) {
    var cameraMode by mutableStateOf(cameraMode)
        private set

    fun toggleCamera() {
        cameraMode = if (cameraMode == CameraMode.Front) CameraMode.Back else CameraMode.Front
    }

    fun capture() = onCapture(null)
}

@Composable
fun rememberPeekabooCameraState(
    initialCameraMode: CameraMode = CameraMode.Back,
    onCapture: (ByteArray?) -> Unit,
): PeekabooCameraState = remember { PeekabooCameraState(initialCameraMode, onCapture) }

@Composable
fun PeekabooCamera(
    state: PeekabooCameraState,
    modifier: Modifier = Modifier,
    onPermissionDenied: () -> Unit = {},
) {
    val context = LocalContext.current
    if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        LaunchedEffect(Unit) { onPermissionDenied() }
    } else {
        Box(modifier.background(Color.Black))
    }
}
