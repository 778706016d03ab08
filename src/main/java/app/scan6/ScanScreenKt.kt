/*
 * Builds the Compose UI for barcode scanning and captured photos, mixing Compose layouts with a
 * ZXing-based DecoratedBarcodeView and a CameraX viewfinder. ScanEntryScreen reads the
 * ScannerViewModel state and switches between ScanStatusView (live camera) and a manual-entry text
 * field; each user action is forwarded to the view model. ScanResultDetails chooses between a
 * permission button, a photo viewfinder with a ResultList of ResultCards, and a
 * BarcodeScannerView, then layers hint, title, action, capture and torch chips on top in
 * declaration order. Scanned text flows up through onBarcodeScanned callbacks, and torch and
 * enable flags flow down into the Android view on every update.
 */
package app.scan6

import android.view.LayoutInflater
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.Camera
import androidx.camera.core.SurfaceRequest
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ru.wb.quatalio.R
import app.scan2.ScannerViewModel
import app.scan3.PhotoItem
import app.scan3.ResultState
import app.scan3.ScanState
import app.scanner.BaseScannerViewModel
import app.scanner.lifecycle.ScannerLifecycleEffect
import app.storage.FileStorage
import app.storage.model.ScanImageType
import app.strings.common.CommonStrings
import app.strings.localizedString
import app.strings.scanner.ScannerStrings
import app.ui.buttons.ToggleIconButton
import app.ui.effects.shimmer
import app.ui.icons.AppIcons
import app.ui.kit.AppButton
import app.ui.kit.AppIcon
import app.ui.kit.AppIconButton
import app.ui.kit.AppProgressIndicator
import app.ui.kit.AppText
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import app.ui.kit.ByteArrayImage
import app.ui.kit.ColoredProgressIndicator
import app.ui.kit.KitColor
import app.ui.kit.UrlImage
import app.ui.modifier.appShadow
import app.ui.textfield.AppTextField
import app.ui.textfield.appTextFieldColors
import app.platform.Dimens
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.compose.appColors
import app.ui.theme.compose.appTypography

/**
 * Shows one photo thumbnail with a status glyph and a round close badge in the top-end corner;
 * tapping the badge calls onLongClick, not a long press. The image comes from stored bytes first
 * and from the URL only when no bytes were found.
 */
@Composable
fun ResultCard(
    photo: PhotoItem,
    showAction: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val store: FileStorage = koinInject()
    Box {
        val state = photo.state
        // Bytes are read from FileStorage during composition and cached per file name, so a new
        // name triggers a fresh read; a null name gives null and falls through to the URL branch.
        val bitmap = remember(photo.photoFileName) {
            photo.photoFileName?.let { store.getBytes(it, ScanImageType.IMAGES) }
        }
        // The top and end padding leaves room for the close badge, which overlaps the corner.
        // Non-success photos get an extra clip and a 40% black wash drawn over the image. All
        // states share the border, the 68dp size and the final clip that bounds the click ripple.
        val imageModifier = Modifier
            .padding(top = 8.dp, end = 8.dp)
            .then(
                if (state != ResultState.SUCCESS) {
                    // The wash is drawn after drawContent so it darkens the image instead of
                    // sitting behind it.
                    Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .drawWithContent {
                            drawContent()
                            drawRect(Color.Black.copy(alpha = 0.4f))
                        }
                } else {
                    Modifier
                }
            )
            .border(1.dp, Color.Black.copy(alpha = 0.6f), RoundedCornerShape(20.dp))
            .size(68.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
        // When there are neither bytes nor a URL, no image is drawn, but the status glyph and
        // close badge below are still shown.
        if (bitmap != null) {
            ByteArrayImage(
                modifier = imageModifier,
                bytes = bitmap,
                contentScale = ContentScale.Crop,
                cornerRadius = 0.dp,
            )
        } else if (photo.photoUrl != null) {
            UrlImage(
                modifier = imageModifier,
                url = photo.photoUrl,
                contentScale = ContentScale.Crop,
            )
        }

        // SUCCESS shows nothing; ERROR and LOADING are centred, with the same top and end padding
        // as the image so they line up with its centre.
        when (state) {
            ResultState.SUCCESS -> null
            ResultState.ERROR -> {
                AppIcon(
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp).align(Alignment.Center),
                    icon = AppIcons.ErrorCircle,
                    tint = LocalAppColors.current.iconError,
                )
            }
            ResultState.LOADING -> {
                ColoredProgressIndicator(
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp).align(Alignment.Center),
                    color = LocalAppColors.current.accentPrimary,
                )
            }
        }

        // The badge is hidden only when the photo is loading and removal is not allowed. For
        // example, LOADING with showAction false hides it, LOADING with showAction true shows it,
        // and ERROR or SUCCESS always shows it.
        if (!(state == ResultState.LOADING && !showAction)) {
            // Clip and clickable come before the padding, so the tap target spans the full 32dp
            // circle while the visible disc stays 22dp.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onLongClick)
                    .padding(5.dp)
                    .size(22.dp)
                    .background(LocalAppColors.current.surfaceOverlay, CircleShape)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center,
            ) {
                AppIcon(
                    icon = AppIcons.Close,
                    tint = LocalAppColors.current.textOnOverlay,
                    size = 14.dp,
                    cornerRadius = 50.dp,
                )
            }
        }
    }
}

/**
 * Lays out the photos in a horizontal lazy row and discards the row, including its scroll
 * position, whenever the set of photo ids changes.
 */
@Composable
fun ResultList(
    modifier: Modifier,
    items: List<PhotoItem>,
    itemContent: @Composable (PhotoItem) -> Unit,
) {
    // Holds the id set seen after the last composition and is compared against the current ids.
    val selected = remember { mutableStateOf(setOf<String>()) }
    val listKey = remember { mutableIntStateOf(0) }
    // A set ignores order and duplicates, so reordering the same photos keeps the scroll position,
    // while adding or removing an id resets it.
    val ids = items.map { it.id }.toSet()
    // SideEffect runs after each successful composition. On the first frame with photos, the empty
    // initial set differs from the ids, so the key becomes 1 and the row is rebuilt once. An empty
    // list matches the initial empty set and changes nothing.
    SideEffect {
        // A changed set of photos recreates the list with a fresh scroll state
        if (selected.value != ids) {
            selected.value = ids
            listKey.intValue++
        }
    }
    // Changing the key drops the LazyRow subtree, so rememberLazyListState inside it starts again
    // at the first item.
    key(listKey.intValue) {
        LazyRow(
            modifier = modifier,
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) {
            items(items) { item -> itemContent(item) }
        }
    }
}

/**
 * Renders a 48dp top bar: a back arrow that calls onManual, a centred title, and a toggle button
 * that calls onCamera. The flash icon on that button is on when showHint is true and off
 * otherwise.
 */
@Composable
fun ScanScreen(
    showHint: Boolean,
    onManual: () -> Unit,
    onCamera: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onManual) {
            AppIcon(icon = AppIcons.ArrowBack, tint = LocalAppColors.current.iconPrimary)
        }
        AppText(
            text = localizedString(CommonStrings.ScanQR),
            style = LocalAppTypography.current.title,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
        )
        ToggleIconButton(
            onClick = onCamera,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color.Transparent,
                contentColor = LocalAppColors.current.iconPrimary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = LocalAppColors.current.iconPrimary,
            ),
        ) {
            AppIcon(
                icon = if (showHint) AppIcons.FlashOn else AppIcons.FlashOff,
                tint = LocalAppColors.current.iconPrimary,
            )
        }
    }
}

/**
 * Draws a white rounded outline filling the given bounds. The stroke is centred on the edge, so
 * half of its 2dp width falls outside the bounds.
 */
@Composable
fun ScanOverlay(
    modifier: Modifier,
) {
    Canvas(modifier = modifier) {
        drawRoundRect(
            color = Color.White,
            cornerRadius = CornerRadius(16.dp.toPx()),
            style = Stroke(width = 2.dp.toPx()),
        )
    }
}

/**
 * Shows the live barcode camera, or a permission button if access is denied. On top sits a
 * state-coloured tint with a transparent window whose size is set by frameWidth (a fraction of the
 * view width) and frameRatio (height divided by width). The LOADING and SUCCESS states add a
 * centred glyph.
 */
@Composable
fun ScanStatusView(
    modifier: Modifier,
    frameWidth: Float,
    frameRatio: Float,
    scanState: ScanState,
    hasCameraPermission: Boolean,
    handler: BaseScannerViewModel,
    torchOn: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        if (hasCameraPermission) {
            // Decoding is paused while a scan result is loading, so no new barcodes reach the
            // handler until the state leaves LOADING.
            BarcodeScannerView(
                modifier = Modifier.fillMaxSize(),
                frameWidth = frameWidth,
                frameRatio = frameRatio,
                torchOn = torchOn,
                enabled = scanState != ScanState.LOADING,
                onBarcodeScanned = { handler.onBarcodeScanned(it) },
            )
        } else {
            // This placeholder fills the same area as the camera, so the tint and frame below
            // still cover it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.backgroundSecondary, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                AppButton(
                    text = localizedString(ScannerStrings.AllowCameraAccess),
                    onClick = { handler.onAllowCameraAccess() },
                    style = ButtonStyle.Secondary,
                    size = ButtonSize.Small,
                )
            }
        }
        // SCANNING and LOADING leave the camera untinted; the other states colour everything
        // outside the frame.
        val color = when (scanState) {
            ScanState.SCANNING -> Color.Transparent
            ScanState.LOADING -> Color.Transparent
            ScanState.SUCCESS -> LocalAppColors.current.scanSuccess
            ScanState.ERROR -> LocalAppColors.current.scanError
            ScanState.WARNING -> LocalAppColors.current.scanWarning
        }
        // Tinted overlay with the scanning frame cut out of it
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .background(color, RectangleShape)
                .drawBehind {
                    // The offscreen layer lets BlendMode.Clear erase only this Spacer's tint, not
                    // the camera under it. For a 360×120 px view with frameWidth 0.8 and
                    // frameRatio 0.25, the cut-out is 288×72 px at top-left (36, 24), centred both
                    // ways.
                    val cutoutWidth = size.width * frameWidth
                    val cutoutHeight = cutoutWidth * frameRatio
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset((size.width - cutoutWidth) / 2, (size.height - cutoutHeight) / 2),
                        size = Size(cutoutWidth, cutoutHeight),
                        blendMode = BlendMode.Clear,
                    )
                },
        )
        // Glyph drawn over the centre of the frame; SCANNING, ERROR and WARNING add nothing here.
        when (scanState) {
            ScanState.LOADING -> AppProgressIndicator(color = KitColor.WhiteConst)
            ScanState.SUCCESS -> AppIcon(
                icon = AppIcons.CheckCircle,
                tint = LocalAppColors.current.iconPrimary,
            )
            else -> Unit
        }
        // aspectRatio takes width over height, so 1/frameRatio gives the same shape as the
        // cut-out. For example, 0.8 of the width with a ratio of 4 gives 288×72 px in a 360 px
        // view, centred by the Box, which lines the outline up with the cleared window.
        ScanOverlay(Modifier.fillMaxWidth(frameWidth).aspectRatio(1 / frameRatio))
    }
}


/**
 * Stacks a square scanning or photo area with overlay chips. Children are drawn in order, so later
 * chips sit above earlier ones. Loading or sending makes the screen "busy", which turns the hint
 * and torch chips into shimmer placeholders and disables the action chip and capture button. The
 * colour defaults are read from LocalAppColors at each call site.
 */
@Composable
fun ScanResultDetails(
    modifier: Modifier,
    isLoading: Boolean,
    isSending: Boolean,
    titleIcon: ImageVector? = null,
    titleIconColor: Color? = LocalAppColors.current.textSecondary,
    title: String? = null,
    hintIcon: ImageVector? = null,
    hint: String? = null,
    actionIcon: ImageVector? = null,
    actionIconColor: Color? = LocalAppColors.current.textSecondary,
    actionEndIcon: ImageVector? = null,
    actionText: String? = null,
    actionSubtitle: String? = null,
    torchOn: Boolean,
    showPhotos: Boolean,
    showCaptureButton: Boolean = true,
    captureEnabled: Boolean? = null,
    hasCameraPermission: Boolean,
    cameraState: CameraState,
    photos: List<PhotoItem>,
    canRemoveLoading: Boolean = false,
    onHintClick: (() -> Unit)? = null,
    onTorchClick: () -> Unit,
    onRemovePhoto: (PhotoItem) -> Unit,
    onActionClick: (() -> Unit)? = null,
    onCaptureClick: () -> Unit,
    onBarcodeScanned: ((String) -> Unit)? = null,
    onRequestPermission: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Blocks the capture button while a capture click is being handled.
    var isCapturing by remember { mutableStateOf(false) }
    val isBusy = isLoading || isSending
    val chipBackground = appColors.surfaceOverlay
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Missing permission takes priority over both modes. Otherwise showPhotos picks the
        // CameraX photo viewfinder with the thumbnail row, and the barcode decoder is used when
        // showPhotos is false.
        if (!hasCameraPermission) {
            AppButton(
                text = localizedString(ScannerStrings.AllowCameraAccess),
                onClick = { onRequestPermission() },
                modifier = Modifier.padding(16.dp).width(Dimens.ButtonWidth),
                style = ButtonStyle.Primary,
                size = ButtonSize.Large,
            )
        } else if (showPhotos) {
            // Only this branch binds the CameraX camera; leaving it removes ScanDialogHost and its
            // viewfinder from the tree.
            ScanDialogHost(Modifier.fillMaxSize().clip(RoundedCornerShape(24.dp)), cameraState, torchOn)
            // Every thumbnail uses canRemoveLoading as showAction, so removing loading photos is
            // allowed or blocked for the whole list at once. Plain taps do nothing.
            ResultList(Modifier.fillMaxWidth().align(Alignment.TopStart), photos) { photo ->
                ResultCard(
                    photo = photo,
                    showAction = canRemoveLoading,
                    onClick = {},
                    onLongClick = { onRemovePhoto(photo) },
                )
            }
        } else {
            // A 0.91 width fraction with ratio 1.0 gives a square decode frame that matches the
            // outline drawn below. Scanning stops while busy, and a missing callback discards
            // results.
            BarcodeScannerView(
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(24.dp)),
                frameWidth = 0.91f,
                frameRatio = 1.0f,
                torchOn = torchOn,
                enabled = !isBusy,
                onBarcodeScanned = onBarcodeScanned ?: {},
            )
        }
        // The frame outline appears in barcode mode and over the permission button, but never over
        // the photo viewfinder.
        if (!showPhotos) {
            ScanOverlay(Modifier.fillMaxWidth(0.91f).aspectRatio(1.0f))
        }
        if (hint != null) {
            // While busy, a shimmer chip of the same size and position stands in for the hint
            // text.
            if (isBusy) {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(48.dp)
                        .background(chipBackground, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        .padding(horizontal = 12.dp)
                        .align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.size(16.dp).shimmer(RoundedCornerShape(5.dp)))
                    Spacer(modifier = Modifier.width(36.dp).height(10.dp).shimmer(RoundedCornerShape(5.dp)))
                }
            } else {
                // The hint is clickable only when a handler is given; otherwise an empty Modifier
                // is passed to then.
                val hintClick = onHintClick?.let { Modifier.clickable(onClick = it) } ?: Modifier
                AppText(
                    text = hint,
                    style = appTypography.body,
                    color = appColors.textOnOverlay,
                    startIcon = hintIcon,
                    startIconSize = 30.dp,
                    startIconTint = appColors.textOnOverlay,
                    iconSpacing = 2.dp,
                    horizontalPadding = 6.dp,
                    modifier = Modifier
                        .padding(16.dp)
                        .height(48.dp)
                        .background(chipBackground, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        .then(hintClick)
                        .padding(horizontal = 12.dp)
                        .align(Alignment.BottomStart),
                )
            }
        }
        // With no alignment set, this column sits at the Box centre, over the middle of the
        // scanning area. The icon is drawn only when both the icon and its colour are non-null.
        if (title != null) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (titleIcon != null && titleIconColor != null) {
                    AppIcon(
                        icon = titleIcon,
                        tint = titleIconColor,
                        size = 32.dp,
                        containerSize = 56.dp,
                        cornerRadius = Dimens.IconCornerRadius,
                        containerColor = appColors.badgeBackground,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                AppText(
                    text = title,
                    style = appTypography.caption,
                    color = appColors.textContrast,
                    contentPadding = PaddingValues(12.dp),
                    modifier = Modifier.background(appColors.badgeBackground, CircleShape),
                )
            }
        }
        // The chip is lifted 80dp from the bottom so it clears the capture button. It stays
        // visible when busy but ignores taps then, and also when no action handler exists.
        if (actionText != null) {
            AppText(
                text = actionText,
                color = appColors.textContrast,
                subtitle = actionSubtitle,
                subtitleColor = appColors.textSecondary,
                startIcon = actionIcon,
                startIconTint = actionIconColor ?: appColors.textSecondary,
                endIcon = actionEndIcon,
                endIconTint = appColors.textOnOverlay,
                verticalPadding = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 80.dp)
                    .background(chipBackground, RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(enabled = !isBusy && onActionClick != null, onClick = { onActionClick?.invoke() })
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .align(Alignment.BottomCenter),
            )
        }
        if (showCaptureButton) {
            // A null captureEnabled falls back to showPhotos. For example, with null, showPhotos
            // true, nothing loading or sending, permission granted and no capture in progress, the
            // button is active; any one false condition greys it out.
            val captureActive = (captureEnabled ?: showPhotos) && !isLoading && !isSending &&
                hasCameraPermission && !isCapturing
            AppIcon(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(CircleShape)
                    .clickable(enabled = captureActive, onClick = {
                        coroutineScope.launch {
                            // The flag is set for the duration of the launched block that wraps
                            // onCaptureClick, which also removes the button from the active state
                            // for that time.
                            isCapturing = true
                            onCaptureClick()
                            isCapturing = false
                        }
                    })
                    .background(appColors.iconBackground.copy(alpha = 0.2f), CircleShape)
                    .padding(6.dp)
                    .background(appColors.iconBackground, CircleShape)
                    .padding(2.dp)
                    .align(Alignment.BottomCenter),
                icon = AppIcons.Camera,
                tint = if (captureActive) appColors.iconActive else appColors.iconInactive,
                enabled = captureActive,
            )
        }
        // The torch chip always takes the bottom-end corner, showing a shimmer while busy and a
        // flash toggle otherwise.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .size(48.dp)
                .background(chipBackground, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .align(Alignment.BottomEnd),
            contentAlignment = Alignment.Center,
        ) {
            if (isBusy) {
                Spacer(modifier = Modifier.size(20.dp).shimmer(RoundedCornerShape(4.dp)))
            } else {
                AppIcon(
                    icon = if (torchOn) AppIcons.FlashOn else AppIcons.FlashOff,
                    tint = appColors.textOnOverlay,
                    size = 24.dp,
                    onClick = onTorchClick,
                    contentPadding = 0.dp,
                )
            }
        }
    }
}

/**
 * Shows a CameraX viewfinder. CameraState.bind receives the context, lifecycle owner, storage and
 * initial torch flag, plus two state holders that this composable reads back. The viewfinder
 * appears once a surface request is present, and the torch follows later changes to torchOn.
 */
@Composable
fun ScanDialogHost(
    modifier: Modifier,
    cameraState: CameraState,
    torchOn: Boolean,
) {
    val storage: FileStorage = koinInject()
    val ctx = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val surfaceRequest = remember { mutableStateOf<SurfaceRequest?>(null) }
    val camera = remember { mutableStateOf<Camera?>(null) }
    // Keyed on the lifecycle owner, so bind runs again only if the owner changes, not on
    // recomposition or torch changes.
    LaunchedEffect(lifecycleOwner) {
        cameraState.bind(ctx, lifecycleOwner, storage, torchOn, surfaceRequest, camera)
    }
    // Runs on each torchOn change; if no camera has been stored yet, the call is skipped and that
    // change is not applied.
    LaunchedEffect(torchOn) {
        camera.value?.cameraControl?.enableTorch(torchOn)
    }
    // Nothing is drawn until a surface request is stored, so the area stays empty while the camera
    // is starting.
    if (surfaceRequest.value != null) {
        CameraXViewfinder(
            surfaceRequest = surfaceRequest.value!!,
            modifier = modifier,
        )
    }
}

/**
 * Entry screen with a rounded, shadowed header that switches between a camera scanner and a
 * numeric text field, based on the view model's isCameraMode. A bottom row holds the description,
 * the mode toggle, help and torch buttons, and every action goes to ScannerViewModel.
 */
@Composable
fun ScanEntryScreen(
    modifier: Modifier = Modifier,
    description: String = "",
) {
    val viewModel = koinViewModel<ScannerViewModel>()
    ScannerLifecycleEffect(viewModel)
    val state by viewModel.state.collectAsState()
    val focusManager = LocalFocusManager.current
    // Switching to camera mode clears focus so the text field's keyboard closes; switching back
    // leaves focus alone.
    LaunchedEffect(state.isCameraMode) {
        if (state.isCameraMode) focusManager.clearFocus()
    }
    Column(
        modifier = modifier
            .zIndex(9f)
            .appShadow(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .background(appColors.surface, RoundedCornerShape(0.dp, 0.dp, 24.dp, 24.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying on the mode disposes the other mode's subtree. Leaving camera mode therefore runs
        // BarcodeScannerView's onDispose, which pauses the scanner.
        key(state.isCameraMode) {
            Box {
                if (state.isCameraMode) {
                    // The view is three times as wide as it is tall. With frameWidth 0.8 and
                    // frameRatio 0.25, a 360 px wide view is 120 px high and gets a 288×72 px
                    // window.
                    ScanStatusView(
                        modifier = Modifier.fillMaxWidth().aspectRatio(1 / 0.33333334f),
                        frameWidth = 0.8f,
                        frameRatio = 0.25f,
                        scanState = state.scanState,
                        hasCameraPermission = state.hasCameraPermission,
                        handler = viewModel,
                        torchOn = state.isTorchOn,
                    )
                } else {
                    Row(
                        modifier = Modifier.width(Dimens.ButtonWidth).padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The border takes the state colour whether or not the field has focus,
                        // since both mappings are identical.
                        val focusedBorderColor = when (state.scanState) {
                            ScanState.SCANNING -> appColors.inputBorder
                            ScanState.LOADING -> appColors.inputBorder
                            ScanState.SUCCESS -> appColors.inputBorderSuccess
                            ScanState.ERROR -> appColors.inputBorderError
                            ScanState.WARNING -> appColors.inputBorderWarning
                        }
                        val unfocusedBorderColor = when (state.scanState) {
                            ScanState.SCANNING -> appColors.inputBorder
                            ScanState.LOADING -> appColors.inputBorder
                            ScanState.SUCCESS -> appColors.inputBorderSuccess
                            ScanState.ERROR -> appColors.inputBorderError
                            ScanState.WARNING -> appColors.inputBorderWarning
                        }
                        AppTextField(
                            value = state.barcode,
                            onValueChange = { viewModel.onBarcodeChanged(it) },
                            modifier = Modifier.weight(1f),
                            placeholder = localizedString(ScannerStrings.BarcodeNumber),
                            label = localizedString(ScannerStrings.BarcodeNumber),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(onDone = { viewModel.onKeyboardDone() }),
                            colors = appTextFieldColors(focusedBorderColor, unfocusedBorderColor),
                        )
                        // Submit is enabled only for a non-empty barcode in SCANNING. While
                        // LOADING it is disabled and shows a spinner.
                        AppIconButton(
                            onClick = { viewModel.onSubmitClick() },
                            icon = AppIcons.ArrowForward,
                            enabled = state.barcode.isNotEmpty() && state.scanState == ScanState.SCANNING,
                            style = ButtonStyle.Primary,
                            size = ButtonSize.Large,
                            isLoading = state.scanState == ScanState.LOADING,
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                text = description,
                style = appTypography.description,
                modifier = Modifier.width(80.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                // The label and icon name the mode the button switches to, not the current one.
                AppButton(
                    text = if (state.isCameraMode) {
                        localizedString(ScannerStrings.ManualInput)
                    } else {
                        localizedString(ScannerStrings.CameraScanner)
                    },
                    onClick = { viewModel.onToggleInputMode() },
                    modifier = Modifier.width(Dimens.ButtonWidth),
                    icon = if (state.isCameraMode) AppIcons.Keyboard else AppIcons.Camera,
                    iconSize = 16.dp,
                    style = ButtonStyle.Secondary,
                    size = ButtonSize.Small,
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            val accentColor = appColors.accent
            val badgeColor = appColors.badge
            AppIconButton(
                onClick = { viewModel.onHelpClick() },
                icon = AppIcons.Help,
                iconSize = 16.dp,
                modifier = Modifier.drawWithContent {
                    drawContent()
                    // The 1dp outline around the help button is drawn over its content and uses
                    // the badge colour in camera mode and the accent colour otherwise.
                    drawRect(
                        color = if (state.isCameraMode) badgeColor else accentColor,
                        style = Stroke(width = 1.dp.toPx()),
                    )
                },
                style = ButtonStyle.Secondary,
                size = ButtonSize.Small,
            )
            Spacer(modifier = Modifier.width(8.dp))
            AppIconButton(
                onClick = { viewModel.onTorchClick() },
                icon = if (state.isTorchOn) AppIcons.FlashOn else AppIcons.FlashOff,
                iconSize = 16.dp,
                style = ButtonStyle.Secondary,
                size = ButtonSize.Small,
            )
        }
    }
}

/**
 * Hosts a DecoratedBarcodeView inside Compose, starting and stopping it with the lifecycle. On
 * each update it applies the torch flag and turns continuous decoding on or off. Results are
 * passed to onBarcodeScanned only when the text differs from the last reported one.
 */
@Composable
fun BarcodeScannerView(
    modifier: Modifier,
    frameWidth: Float,
    frameRatio: Float,
    torchOn: Boolean,
    enabled: Boolean,
    onBarcodeScanned: (String) -> Unit,
) {
    // Records the torch value last sent to the view, so it is toggled only when the requested
    // value changes.
    val isTorchApplied = remember { mutableStateOf(false) }
    // Holds the last reported text for as long as this composable stays in the tree. Scanning "A",
    // "A", "B", "A" reports "A", "B", "A", because only back-to-back repeats are dropped.
    val lastBarcode = remember { mutableStateOf<String?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The view is inflated once per composition and reused. The factory returns this same
    // instance, so lifecycle calls and updates all act on one view.
    val view = remember { LayoutInflater.from(context).inflate(R.layout.scanner2, null, false).findViewById<DecoratedBarcodeView>(
        R.id.barcode_scanner
    ) }
    // Camera preview and decoding follow the host's resume and pause. Re-keying on the owner moves
    // the observer to a new owner if it changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> view.resume()
                Lifecycle.Event.ON_PAUSE -> view.pause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops further resumes, and pausing releases the camera when this
        // composable leaves the tree.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            view.pause()
        }
    }
    AndroidView(
        factory = { view },
        modifier = modifier,
        update = { barcodeView ->
            if (torchOn != isTorchApplied.value) {
                isTorchApplied.value = torchOn
                if (torchOn) barcodeView.setTorchOn() else barcodeView.setTorchOff()
            }
            if (enabled) {
                barcodeView.decodeContinuous { result ->
                    val text = result.text
                    // Null results are ignored, and a text equal to the last reported one is not
                    // sent again.
                    if (text != null && text != lastBarcode.value) {
                        lastBarcode.value = text
                        onBarcodeScanned(text)
                    }
                }
            } else {
                // Stops decoding without pausing the camera, so the preview stays live while
                // results are ignored.
                barcodeView.barcodeView.stopDecoding()
            }
        },
    )
}

/**
 * Keeps one CameraState per call site across recompositions; a new instance is created only when
 * this call leaves and re-enters the composition.
 */
@Composable
fun rememberScanState(): CameraState = remember { CameraState() }
