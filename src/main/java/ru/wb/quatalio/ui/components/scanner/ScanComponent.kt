/*
 * Renders a scanning screen whose middle area shows one of three modes: camera, Bluetooth scanner
 * or manual entry. The scan mode and scan state come from the caller; the top bar button and three
 * modal sheets only feed choices back through callbacks. The public composable keeps which sheet
 * is open in saveable flags. Each sheet hides with an animation before its flag is cleared and its
 * callback fires. The private composables layer the camera preview, a dimming mask with a cut-out,
 * state tints and the scanned-count row inside a fixed 190dp box.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.components.scanner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringScanBoxes
import ru.wb.quatalio.ui.components.ProgressType
import ru.wb.quatalio.ui.components.WBCircularProgressIndicator
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.bottomSheet.WBBottomSheetDeviceSelect
import ru.wb.quatalio.ui.components.bottomSheet.WBBottomSheetSelectScanMode
import ru.wb.quatalio.ui.components.bottomSheet.WBModalBottomSheetScanByHand
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.components.camera.WBCameraComponent
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * Wraps caller content around the scanner area: contentTop, then the mode-specific scanner, then
 * contentFooter, all in one top-aligned column. Every result leaves through the callbacks; this
 * composable owns only which sheet is open and the manual-entry text.
 */
@Composable
fun ScannerComponentScreen(
    modifier: Modifier = Modifier,
    title: String = WBStringScanBoxes.ScanTitle().stringCompose(),
    subtitle: String,
    showNavigation: Boolean = false, // unread: the built WBScreen has no bottom navigation to show
    bluetoothDevices: List<Device>,
    onBack: () -> Unit,
    scanMode: ScanMode,
    scanState: ScanState,
    cameraPermission: Boolean,
    countBoxes: Int,
    countScannedBoxes: Int,
    onCameraPermissionRequest: () -> Unit,
    onCameraScanned: (String) -> Unit,
    onHandScanned: (String) -> Unit,
    onChangeScanMode: (ScanMode) -> Unit,
    onClickBluetoothDevice: (String) -> Unit,
    contentTop: @Composable (ColumnScope.() -> Unit),
    contentFooter: @Composable (ColumnScope.() -> Unit),
    flashState: Boolean,
    topBarActions: @Composable RowScope.() -> Unit = {},
    onChangeFlashState: () -> Unit,
    onStopEvent: () -> Unit,
) {
    // At most one of these flags is set by the code below at a time, and they are saved across
    // recreation so an open sheet stays open. The mode sheet clears its own flag before it sets
    // the hand or devices flag.
    var showChangeMode by rememberSaveable { mutableStateOf(false) }
    var showHandMode by rememberSaveable { mutableStateOf(false) }
    var showDevices by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Each sheet gets its own state so that hiding one sheet animates only that sheet.
    val changeModeSheetState = rememberModalBottomSheetState()
    val handModeSheetState = rememberModalBottomSheetState()
    val devicesSheetState = rememberModalBottomSheetState()

    WBScreen(
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        onTopBarBack = onBack,
        topBarActions = {
            topBarActions()
            WBButtonIcon(
                onClick = { showChangeMode = true },
                icon = WBImages.SCAN_MODE,
                colors = WBButtonIconColors.PRIMARY,

            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                contentTop()
                ScanComponent(
                    mode = scanMode,
                    state = scanState,
                    cameraPermission = cameraPermission,
                    countBoxes = countBoxes,
                    countScannedBoxes = countScannedBoxes,
                    onPermissionRequest = onCameraPermissionRequest,
                    onCameraScanned = onCameraScanned,
                    onHandScanned = onHandScanned,
                    flashState = flashState,
                    onChangeFlashState = onChangeFlashState,
                    onStopEvent = onStopEvent,
                )
                contentFooter()
            }
        },
    )

    // The sheet is composed only while its flag is true. Selection first hides the sheet in a
    // coroutine, and only after that job completes is the flag cleared, so the close animation
    // plays before the sheet leaves composition.
    if (showChangeMode)
        WBBottomSheetSelectScanMode(
            currentScanMode = scanMode,
            state = changeModeSheetState,
            onDismiss = { showChangeMode = false },
            onSelect = { mode ->
                scope.launch { changeModeSheetState.hide() }.invokeOnCompletion {
                    showChangeMode = false
                    // BY_HAND and BLUETOOTH do not call onChangeScanMode here; they open the
                    // manual-entry or device sheet instead. Any other mode, such as CAMERA, is
                    // passed straight to onChangeScanMode.
                    when (mode) {
                        ScanMode.BY_HAND -> {
                            showHandMode = true
                        }

                        ScanMode.BLUETOOTH -> {
                            showDevices = true
                        }

                        else -> onChangeScanMode(mode)
                    }
                }
            }
        )
    if (showHandMode) {
        // The text state is declared inside the if, so it leaves composition with the sheet and a
        // later open starts from the empty initial value. Dismissing also clears it explicitly.
        var inputText by rememberSaveable { mutableStateOf("") }
        WBModalBottomSheetScanByHand(
            textInput = inputText,
            onValueChange = { inputText = it },
            onDismiss = {
                showHandMode = false
                inputText = ""
            },
            onSubmit = {
                scope.launch { handModeSheetState.hide() }.invokeOnCompletion {
                    showHandMode = false
                    // The value is read when the hide job completes, not when submit is tapped,
                    // and gets the fixed suffix ":-1". For example, input "12345" is delivered as
                    // "12345:-1". Camera reads in by-hand mode reach onHandScanned without this
                    // suffix.
                    onHandScanned("$inputText:-1")
                }
            },
            state = handModeSheetState
        )
    }

    if (showDevices)
        WBBottomSheetDeviceSelect(
            devices = bluetoothDevices,
            state = devicesSheetState,
            onDismiss = { showDevices = false },
            onClickDevice = { deviceId ->
                scope.launch { devicesSheetState.hide() }.invokeOnCompletion {
                    // The device id reaches the caller only after the sheet has finished hiding.
                    showDevices = false
                    onClickBluetoothDevice(deviceId)
                }
            }
        )
}

/**
 * Chooses the scanner body from the mode and forwards only the callbacks that mode uses.
 */
@Composable
private fun ScanComponent(
    mode: ScanMode,
    state: ScanState,
    cameraPermission: Boolean,
    countBoxes: Int,
    countScannedBoxes: Int,
    onPermissionRequest: () -> Unit,
    onCameraScanned: (String) -> Unit,
    onHandScanned: (String) -> Unit,
    flashState: Boolean,
    onChangeFlashState: () -> Unit,
    onStopEvent: () -> Unit,
) {
    when (mode) {
        // In by-hand mode the camera still runs, but its reads go to onHandScanned rather than
        // onCameraScanned.
        ScanMode.BY_HAND -> ByHandModeScreen(
            mode = mode,
            state = state,
            cameraPermission = cameraPermission,
            countBoxes = countBoxes,
            flashState = flashState,
            countScanned = countScannedBoxes,
            onPermissionRequest = onPermissionRequest,
            onQrCodeScanned = onHandScanned,
            onFlashChangeState = onChangeFlashState,
        )

        // Bluetooth mode gets no callbacks at all: it only displays state and counts.
        ScanMode.BLUETOOTH -> BluetoothModeScreen(
            mode = mode,
            state = state,
            countBoxes = countBoxes,
            countScanned = countScannedBoxes,
        )

        // Only camera mode receives the caller's onStopEvent; by-hand mode passes an empty one.
        ScanMode.CAMERA -> CameraModeScreen(
            mode = mode,
            state = state,
            cameraPermission = cameraPermission,
            countBoxes = countBoxes,
            countScanned = countScannedBoxes,
            onFlashChange = onChangeFlashState,
            flashState = flashState,
            onPermissionRequest = onPermissionRequest,
            onQrCodeScanned = onCameraScanned,
            onStopEvent = onStopEvent,
        )
    }
}

/**
 * Shows a scanner icon, a title and a subtitle, all chosen by the scan state, with no camera.
 * SUCCESS shares SCANNING's icon tint, title and title color and differs only in its subtitle.
 */
@Composable
private fun BluetoothScannerComponent(
    state: ScanState,
) {
    val colors = LocalWBColors.current
    val typography = LocalWBTypography.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed top gap; it lets the scanned-count row, which BluetoothModeScreen draws over this
        // column, sit above the icon.
        Spacer(Modifier.height(54.dp))
        WBImageCompose(
            image = WBImages.SCANNER,
            modifier = Modifier
                .width(64.dp)
                .height(55.dp),
            colorFilter = ColorFilter.tint(
                when (state) {
                    ScanState.SCANNING -> colors.icon.success
                    ScanState.LOADING -> colors.icon.secondary
                    ScanState.SUCCESS -> colors.icon.success
                    ScanState.ERROR -> colors.icon.danger
                    ScanState.DOUBLE_SCAN -> colors.icon.warning
                }
            )
        )
        Spacer(Modifier.height(WBDimensions.offset8))
        WBText(
            text = when (state) {
                ScanState.SCANNING -> WBStringScanBoxes.ScannerEnableTitle()
                ScanState.LOADING -> WBStringScanBoxes.ScannerDisableTitle()
                ScanState.SUCCESS -> WBStringScanBoxes.ScannerEnableTitle()
                ScanState.ERROR -> WBStringScanBoxes.ErrorScanTitle()
                ScanState.DOUBLE_SCAN -> WBStringScanBoxes.DoubleScanTitle()
            }.stringCompose(),
            color = when (state) {
                ScanState.SCANNING -> colors.text.success
                ScanState.LOADING -> colors.text.secondary
                ScanState.SUCCESS -> colors.text.success
                ScanState.ERROR -> colors.text.danger
                ScanState.DOUBLE_SCAN -> colors.text.warning
            },
            textAlign = TextAlign.Center,
            style = typography.miniPig,
        )
        Spacer(Modifier.height(WBDimensions.offset8))
        WBText(
            text = when (state) {
                // Subtitles use the tertiary text color in every state; only the title and icon
                // change color.
                ScanState.SCANNING -> WBStringScanBoxes.ScannerEnableSubtitleScan()
                ScanState.LOADING -> WBStringScanBoxes.ScannerDisableSubtitle()
                ScanState.SUCCESS -> WBStringScanBoxes.ScannerEnableSubtitleProcessing()
                ScanState.ERROR -> WBStringScanBoxes.ErrorScanSubtitle()
                ScanState.DOUBLE_SCAN -> WBStringScanBoxes.DoubleScanSubtitle()
            }.stringCompose(),
            color = colors.text.tertary,
            textAlign = TextAlign.Center,
            style = typography.puma,
        )
        Spacer(Modifier.height(WBDimensions.offset16))
    }
}

/**
 * Draws a dark mask over the whole canvas with a rounded window of the given size. The window is
 * centered horizontally and placed offset below the top. The window is either fully cut out, so
 * the camera beneath shows, or filled with a translucent state color.
 */
@Composable
private fun TransparentClipLayoutScanner(
    modifier: Modifier,
    width: Dp,
    height: Dp,
    offset: Dp,
    state: ScanState
) {
    val density = LocalDensity.current
    // Dp values are turned into pixels once with the current density, because the drawing below
    // works in pixels. For example, at density 2 a 312dp width becomes 624px.
    val widthInPx = with(density) { width.toPx() }
    val offsetInPx = with(density) { offset.toPx() }
    val heightInPx = with(density) { height.toPx() }
    Canvas(
        modifier = modifier
    ) {
        val canvasWidth = this.size.width

        val canvas = drawContext.canvas.nativeCanvas
        // Drawing into a separate layer is what lets BlendMode.Clear erase only the mask. Without
        // the layer, Clear would act on the canvas that holds the camera preview as well.
        val layerOnTop = canvas.saveLayer(null, null)

        // The translucent black covers the full canvas. The rounded rect below then clears or
        // repaints part of it.
        drawRect(
            color = Color.Black.copy(alpha = 0.7f),
        )

        // Horizontal centering worked example: a 720px canvas and a 624px window give a left edge
        // of (720 - 624) / 2 = 48px. The top is the offset in pixels, and the corner radius 24f is
        // in pixels, not dp. The state colors are built from ints without an alpha byte;
        // copy(alpha = 0.7f) sets their alpha.
        drawRoundRect(
            color = when (state) {
                ScanState.SCANNING -> Color.Transparent
                ScanState.LOADING -> Color.Transparent
                ScanState.SUCCESS -> Color(0x21C774).copy(alpha = 0.7f)
                ScanState.ERROR -> Color(0xFA2B55).copy(alpha = 0.7f)
                ScanState.DOUBLE_SCAN -> Color(0xFF8533).copy(alpha = 0.7f)
            },
            topLeft = Offset((canvasWidth - widthInPx) / 2, offsetInPx),
            size = Size(widthInPx, heightInPx),
            cornerRadius = CornerRadius(24f, 24f),
            blendMode = when (state) {
                // Clear punches a see-through hole for SCANNING and LOADING. Src replaces the mask
                // pixels inside the window with the state color instead of blending over the
                // black.
                ScanState.SCANNING -> BlendMode.Clear
                ScanState.LOADING -> BlendMode.Clear
                ScanState.SUCCESS -> BlendMode.Src
                ScanState.ERROR -> BlendMode.Src
                ScanState.DOUBLE_SCAN -> BlendMode.Src
            },
        )
        // Restoring to the saved count composites the layer back onto the canvas. Every save must
        // be matched here or later drawing stays inside the layer.
        canvas.restoreToCount(layerOnTop)
    }
}

/**
 * Shows the "scanned / total" row and, only when isFlash is non-null, a flash toggle at the end. A
 * null isFlash means no flash button and even 16dp padding. A non-null value drops the top and end
 * padding and uses a 12dp bottom.
 */
@Composable
private fun AlreadyScannedBoxesAndFlashLite(
    mode: ScanMode,
    isFlash: Boolean?,
    onFlashChange: (() -> Unit)? = null,
    countScanned: Int,
    countBoxes: Int,
) {
    val modifier = if (isFlash == null)
        Modifier.padding(WBDimensions.offset16)
    else
        Modifier.padding(
            start = WBDimensions.offset16,
            top = 0.dp,
            end = 0.dp,
            bottom = WBDimensions.offset12,
        )
    val colors = LocalWBColors.current
    val typography = LocalWBTypography.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = WBStringScanBoxes.TotalScanned().stringCompose(),
            color = when (mode) {
                ScanMode.CAMERA -> colors.text.whiteConst
                else -> colors.text.primary
            },
            style = typography.horse
        )
        // For 3 scanned out of 10 this reads "3 / 10". The weight takes the remaining width, which
        // pushes the flash button to the row's end.
        Text(
            text = "$countScanned / $countBoxes",
            modifier = Modifier.weight(1f),
            color = when (mode) {
                ScanMode.CAMERA -> colors.text.whiteConst
                else -> colors.text.primary
            },
            style = typography.buffalo
        )
        if (isFlash != null)
            WBButtonIcon(
                onClick = { onFlashChange?.invoke() },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = colors.icon.whiteConst,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = colors.icon.whiteConst,
                ),
                content = {
                    WBImageCompose(if (isFlash) WBImages.FLASH_ON else WBImages.FLASH_OFF)
                }
            )
    }
}

/**
 * Shows the live camera only while scanning; in every other state a black fill takes its place. A
 * full-size overlay then tints the area by state.
 */
@Composable
private fun WBCameraComponentAndSpacer(
    state: ScanState,
    cameraPermission: Boolean,
    flashState: Boolean,
    onPermissionRequest: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
    onStopEvent: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Any state other than SCANNING removes WBCameraComponent from composition. The camera
        // returns when the state goes back to SCANNING.
        if (state == ScanState.SCANNING)
            WBCameraComponent(
                modifier = Modifier
                    .matchParentSize()
                    .align(Alignment.Center),
                viewAction = emptyFlow(),
                isCameraVisible = cameraPermission,
                flash = flashState,
                onPermissionRequest = onPermissionRequest,
                onQrCodeScanned = onQrCodeScanned,
                onStopEvent = onStopEvent,
            )
        else
            Spacer(
                Modifier
                    .background(Color.Black)
                    .matchParentSize()
            )
        // Drawn after the camera, so it sits on top. It stays transparent for SCANNING and
        // LOADING, and for SUCCESS, ERROR and DOUBLE_SCAN it covers the area with the theme's text
        // color for that state.
        Spacer(
            Modifier
                .fillMaxSize()
                .background(
                    color = when (state) {
                        ScanState.SCANNING -> Color.Transparent
                        ScanState.LOADING -> Color.Transparent
                        ScanState.SUCCESS -> LocalWBColors.current.text.success
                        ScanState.ERROR -> LocalWBColors.current.text.danger
                        ScanState.DOUBLE_SCAN -> LocalWBColors.current.text.warning
                    }
                )
        )
    }
}

/*BLUETOOTH*/
@Composable
private fun BluetoothModeScreen(
    mode: ScanMode,
    state: ScanState,
    countBoxes: Int,
    countScanned: Int,
) {
    // The 190dp height and clipToBounds match the other two mode screens. The count row is drawn
    // after the scanner column, so it overlays the column's top-start corner without a flash
    // button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(190.dp)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        BluetoothScannerComponent(state)
        AlreadyScannedBoxesAndFlashLite(
            mode = mode,
            isFlash = null,
            countScanned = countScanned,
            countBoxes = countBoxes,
        )
    }
}
/*BLUETOOTH*/
/*CAMERA*/
@Composable
private fun CameraModeScreen(
    mode: ScanMode,
    state: ScanState,
    cameraPermission: Boolean,
    countBoxes: Int,
    countScanned: Int,
    onFlashChange: () -> Unit,
    flashState: Boolean,
    onPermissionRequest: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
    onStopEvent: () -> Unit,
) {
    // Children stack in order: camera or black fill, then the dimming mask, then the success or
    // loading marker, then the text column on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(190.dp)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        WBCameraComponentAndSpacer(
            state = state,
            cameraPermission = cameraPermission,
            flashState = flashState,
            onPermissionRequest = onPermissionRequest,
            onQrCodeScanned = onQrCodeScanned,
            onStopEvent = onStopEvent,
        )

        // The mask shares the box's 190dp height. Its 312dp by 89dp window starts 53dp from the
        // top.
        TransparentClipLayoutScanner(
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp),
            width = 312.dp,
            height = 89.dp,
            offset = 53.dp,
            state = state
        )
        val colors = LocalWBColors.current
        // SUCCESS shows a white check, pushed down by (88 + 4) = 92dp of top padding. LOADING
        // shows a centered progress indicator. The other states add nothing here.
        if (state == ScanState.SUCCESS) {
            WBImageCompose(
                image = WBImages.CHECK,
                colorFilter = ColorFilter.tint(colors.icon.whiteConst),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = (88 + 4).dp,
                    )
            )
        } else if (state == ScanState.LOADING) {
            WBCircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                type = ProgressType.PRIMARY_NORMAL,
                color = colors.icon.whiteConst,
            )
        }
        /*CAMERA LITE CONTENT*/
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AlreadyScannedBoxesAndFlashLite(
                mode = mode,
                isFlash = flashState,
                onFlashChange = onFlashChange,
                countScanned = countScanned,
                countBoxes = countBoxes,
            )
            // The frame image is 91dp tall and sits directly under the count row inside the text
            // column.
            WBImageCompose(
                image = WBImages.CAMERA_FRAME,
                colorFilter = ColorFilter.tint(colors.icon.whiteConst),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(91.dp)
            )
            WBText(
                text = when (state) {
                    ScanState.SCANNING -> WBStringScanBoxes.CameraScanningSubtitle()
                    ScanState.LOADING -> WBStringScanBoxes.CameraScanningSubtitle()
                    ScanState.SUCCESS -> WBStringScanBoxes.CameraSuccessSubtitle()
                    ScanState.ERROR -> WBStringScanBoxes.CameraScanningSubtitle()
                    ScanState.DOUBLE_SCAN -> WBStringScanBoxes.DoubleScanSubtitle()
                }.stringCompose(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = WBDimensions.offset16,
                        vertical = WBDimensions.offset12,
                    ),
                color = when (state) {
                    ScanState.SCANNING -> LocalWBColors.current.constant.whiteSecondary
                    ScanState.LOADING -> LocalWBColors.current.constant.whiteSecondary
                    ScanState.SUCCESS -> LocalWBColors.current.constant.whiteSecondary
                    ScanState.ERROR -> LocalWBColors.current.text.danger
                    ScanState.DOUBLE_SCAN -> LocalWBColors.current.text.warning
                },
                textAlign = TextAlign.Center,
                style = LocalWBTypography.current.puma
            )
        }
        /*CAMERA LITE CONTENT*/
    }
}
/*CAMERA*/

/*BY HAND*/
@Composable
private fun ByHandModeScreen(
    mode: ScanMode,
    state: ScanState,
    cameraPermission: Boolean,
    countBoxes: Int,
    flashState: Boolean,
    countScanned: Int,
    onPermissionRequest: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
    onFlashChangeState: () -> Unit,
) {
    // The count row with the flash toggle is drawn first and the camera block second. There is no
    // mask and no subtitle in this mode, only the camera or black fill and its state tint.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(190.dp)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        /*CAMERA LITE CONTENT*/
        AlreadyScannedBoxesAndFlashLite(
            mode = mode,
            isFlash = flashState,
            onFlashChange = onFlashChangeState,
            countScanned = countScanned,
            countBoxes = countBoxes,
        )
        // onStopEvent is an empty lambda here, so camera stop events in by-hand mode reach no
        // caller.
        WBCameraComponentAndSpacer(
            state = state,
            cameraPermission = cameraPermission,
            flashState = flashState,
            onPermissionRequest = onPermissionRequest,
            onQrCodeScanned = onQrCodeScanned,
            onStopEvent = {},
        )
        /*CAMERA LITE CONTENT*/
    }
}
/*BY HAND*/
