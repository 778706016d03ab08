/*
 * Shows a full-screen camera preview with control buttons laid over it, and hands each captured
 * photo to the caller as bytes. One camera state object is shared by the start-up effect, the
 * preview, the switch button and the shutter button. Pressing the shutter starts a capture, and
 * the photo comes back through the state's callback into onCapture.
 */
package ru.wb.quatalio.ui.components.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color

import com.preat.peekaboo.ui.camera.CameraMode
import com.preat.peekaboo.ui.camera.PeekabooCamera
import com.preat.peekaboo.ui.camera.rememberPeekabooCameraState

import ru.wb.quatalio.domain.entities.components.wbCamera.WBCameraViewIntent
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WBCameraPhotoComponent(
    mode: CameraMode,
    onCapture: (ByteArray) -> Unit,
    onBack: () -> Unit,
    viewModel: ViewModelContract<*>? = null,
) {
    // A null photo is dropped here, so onCapture is only ever called with non-null bytes.
    val controller = rememberPeekabooCameraState(
        onCapture = { photo: ByteArray? -> photo?.let { onCapture(it) } },
    )

    // Switch to the requested camera once on first composition
    LaunchedEffect(Unit) {
        // Toggling only on a mismatch keeps a camera that already opens in the requested mode from
        // being switched away from it.
        if (controller.cameraMode != mode) {
            controller.toggleCamera()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // Permission denial is sent as an intent only when a viewModel is passed; with the default
        // null, a denial does nothing here.
        PeekabooCamera(
            state = controller,
            modifier = Modifier.fillMaxSize(),
            onPermissionDenied = {
                viewModel?.pushIntent(WBCameraViewIntent.OnRequestPermission)
            },
        )
        // align overrides the Box's TopStart default and places this button at the top end.
        // Padding comes before background, so the circle is drawn inside the 16 offset rather than
        // touching the edge.
        WBButtonIcon(
            onClick = onBack,
            icon = WBImages.BACK,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(WBDimensions.offset16)
                .background(
                    color = LocalWBColors.current.bg.airToCoal,
                    shape = CircleShape
                )
                .rotate(90f),
        )
        // SpaceBetween spreads the three buttons across the width, which puts the shutter in the
        // middle with one button at each edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WBDimensions.offset16)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WBButtonIcon(
                onClick = { controller.toggleCamera() },
                icon = WBImages.SWITCH,
                modifier = Modifier
                    .background(
                        color = LocalWBColors.current.bg.airToCoal,
                        shape = CircleShape
                    )
                    .rotate(90f),
            )
            // capture() returns nothing here; the photo arrives later through the onCapture lambda
            // given to rememberPeekabooCameraState.
            WBButtonIcon(
                onClick = { controller.capture() },
                icon = WBImages.CAMERA,
                modifier = Modifier
                    .background(
                        shape = CircleShape,
                        color = LocalWBColors.current.icon.primary
                    )
                    .rotate(90f),
            )
            WBButtonIcon(
                onClick = {},
                icon = WBImages.FLASH_OFF,
                modifier = Modifier
                    .background(
                        shape = CircleShape,
                        color = LocalWBColors.current.bg.airToCoal
                    )
                    .rotate(90f),
            )
        }
    }
}
