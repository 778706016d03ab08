/*
 * Compose screens for the scanner flow: manual barcode entry, warehouse photo capture, two
 * scanner-connection instruction pages and Bluetooth device connection. Each screen draws from an
 * immutable state object and sends user actions through a nullable view model or actions object
 * with safe calls, so with null it still renders but taps do nothing. Some screens also collect
 * one-shot events from that object. The barcode screen keeps the latest result icon and message in
 * local state, the photo screen starts a camera capture, and the Bluetooth screen opens the device
 * sheet. PhotoPreview loads stored image bytes by photo hash for the photo screen's thumbnail.
 */
@file:JvmName("ScannerScreensKt")

package app.scanner.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.scan2.ScanResult
import app.scan2.ScannerViewModel
import app.scan2.MessageWithIconEffect
import app.scan2.HandInputChange
import app.scan2.HandInputSubmit
import app.scan2.ManualInputClick
import app.scan2.RequestCameraPermission
import app.scan2.ScannerViewState
import camera.CameraPreview
import camera.rememberCameraState
import capture.photoCaptureIcon
import glyphs.closeIcon
import glyphs.icCardIcon
import glyphs.qrCodeIcon
import glyphs.toggleOffIcon
import commonstrings.CommonStrings
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import components.DrawImageBytes
import components.IconView
import components.LabeledButton
import components.MessageText
import components.TextButton
import app.platform.Dimens
import style.LocalAppColors
import effects.CollectEffect
import app.filecache.DocumentFileStore
import diagnostics.DiagnosticTarget
import framing.FrameSize
import glyphs.barcodeIcon
import glyphs.shutterIcon
import glyphs.toggleOnIcon
import kotlinx.coroutines.launch
import localization.resolveStringResource
import navicons.arrowBackIcon
import org.koin.compose.koinInject
import glyphs.numberIcon
import photo.PhotoScreenViewModel
import photo.CapturePhoto
import photo.ClosePhoto
import photo.RetakePhoto
import photo.SendPhoto
import photo.TakePhoto
import photo.ToggleFlash
import photo.PhotoScreenViewState
import app.locale2.DeliveryInfo
import richtext.checkIcon
import app.scan3.ScanState
import screen.screenBackground
import strings.UiStrings
import textfield.CustomTextField
import app.input.MaskType
import theme.appColors
import theme.appTypography
import widgets.BarcodeDialog
import widgets.ShowPairingInstructions
import app.bluetooth.settings.BluetoothSettingsViewState
import app.bluetooth.settings.BluetoothSettingsViewModel
import app.bluetooth.settings.ConnectDevice
import app.bluetooth.settings.SelectDevice
import app.bluetooth.settings.RequestBluetoothEnable
import app.bluetooth.settings.RequestEnableIntent
import app.core.coroutines.UiEvent
import scanner.navigation.KeyboardInstructionScreen
import scanner.navigation.BleInstructionScreen
import app.connection.ConnectionType
import components.BluetoothSettingsCard
import components.CardVariant
import components.LoadingIndicator
import style.LocalAppTypography
import app.connectivity.DeviceInfo
import app.platform.Platform
import glyphs.signalHighIcon
import weaksignal.signalLowIcon
import mediumsignal.signalMediumIcon
import guides.guideIcon
import navigation.NavigationIconType
import screen.navigationIcon
import widgets.BluetoothDeviceSheet
import widgets.clickableWithoutRipple
import systembars.statusBar
import chevrons.chevronIcon
import linktext.ClickableSegment
import linktext.PlainSegment
import linktext.TextSegment
import richtext.LinkText
import setup.ScannerSetupActions
import setup.ScannerSetupState
import instruction.ScannerInstructionActions
import instruction.ScannerInstructionState

/**
 * 撮影済み写真のサムネイル（削除ボタン付き）
 */
@Composable
fun PhotoPreview(modifier: Modifier, photoHash: String, onRemove: () -> Unit) {
	// The file store comes from Koin. Its read is wrapped in remember keyed by photoHash, so the
	// file is read again only when the hash changes, not on every recomposition.
	val fileStore	= koinInject<DocumentFileStore>()
	// readFile can return null, as the check below shows. In that case only the remove button is
	// drawn and no thumbnail appears.
	val imageBytes	= remember(photoHash) { fileStore.readFile(photoHash, DiagnosticTarget.IMAGES) }

	// The outer box is 74dp and the image is 68dp, anchored bottom-start. That leaves 6dp free at
	// the top and right, so the 22dp remove button at TopEnd overhangs the image's corner instead
	// of covering its middle.
	Box(modifier = modifier.size(74.dp)) {
		if (imageBytes != null) {
			// The border and clip use the same 20dp rounded shape, and size comes before clip, so
			// the clip matches the 68dp image and FillWidth content is cut to the rounded corners.
			DrawImageBytes(
				Modifier
					.align(Alignment.BottomStart)
					.border(1.dp, LocalAppColors.current.background.copy(alpha = 0.6f), RoundedCornerShape(20.dp))
					.size(68.dp)
					.clip(RoundedCornerShape(20.dp)),
				imageBytes,
				ContentScale.FillWidth,
				0f
			)
		}

		// 削除ボタン
		Box(
			modifier			= Modifier
				.size(22.dp)
				.background(LocalAppColors.current.overlay, CircleShape)
				.clip(CircleShape)
				.clickable(onClick = onRemove)
				.align(Alignment.TopEnd),
			contentAlignment	= Alignment.Center
		) {
			IconView(
				icon		= closeIcon,
				tint		= LocalAppColors.current.iconSecondary,
				iconSize	= 50.dp
			)
		}
	}
}

/**
 * バーコード入力画面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BarcodeEntryScreen(
	state: ScannerViewState,
	viewModel: ScannerViewModel?
) {
	// Both values start null, so no status icon or message shows until the first effect arrives.
	// Being remembered, they survive recomposition but reset when the screen leaves composition.
	val resultType		= remember { mutableStateOf<ScanResult?>(null) }
	val message			= remember { mutableStateOf<DeliveryInfo?>(null) }
	// The same FocusRequester is passed to the text field below. LaunchedEffect(Unit) runs once,
	// after the first composition, when the field is already attached, so the field takes focus as
	// soon as the screen opens.
	val focusRequester	= remember { FocusRequester() }

	LaunchedEffect(Unit) {
		focusRequester.requestFocus()
	}

	// With a null view model no events are collected, so the status area stays empty for the whole
	// life of the screen.
	val events = viewModel?.events
	if (events != null) {
		// Each effect overwrites both the icon type and the message, so only the most recent scan
		// result is shown.
		CollectEffect<MessageWithIconEffect>(events) { event ->
			resultType.value	= event.icon
			message.value		= event.message
		}
	}

	// This when is used as an expression and has no else branch, so adding a ScanResult constant
	// will not compile until this when and the tint mapping below both handle it.
	val resultIcon = when (resultType.value) {
		null						-> null
		ScanResult.SUCCESS		-> numberIcon
		ScanResult.IMAGE		-> icCardIcon
		ScanResult.BOX_SUCCESS		-> qrCodeIcon
		ScanResult.BOX_WARNING		-> barcodeIcon
		ScanResult.WARNING	-> photoCaptureIcon
	}

	// SUCCESS and BOX_SUCCESS get the strong accent and the other three results get the soft
	// accent. Null maps to null here just as it does for the icon, so icon and tint are either
	// both set or both null.
	val resultTint: Color? = when (resultType.value) {
		null						-> null
		ScanResult.SUCCESS		-> LocalAppColors.current.accentStrong
		ScanResult.IMAGE		-> LocalAppColors.current.accentSoft
		ScanResult.BOX_SUCCESS		-> LocalAppColors.current.accentStrong
		ScanResult.BOX_WARNING		-> LocalAppColors.current.accentSoft
		ScanResult.WARNING	-> LocalAppColors.current.accentSoft
	}

	// The status block below depends only on this text. A result type that arrives with a null
	// message therefore shows nothing, not even the icon.
	val statusText = message.value?.let { resolveStringResource(it) }

	Column(
		modifier				= Modifier
			.screenBackground()
			.imePadding(),
		horizontalAlignment		= Alignment.CenterHorizontally
	) {
		// While the scan state is LOADING, both the text field and the submit button are disabled,
		// so no second submit can be sent until loading ends.
		val loading = state.scanState == ScanState.LOADING

		// タイトル
		MessageText(
			modifier			= Modifier.fillMaxWidth(),
			text				= resolveStringResource(UiStrings.ManualInput),
			style				= appTypography().title2,
			maxLines			= 3,
			leadingIcon			= arrowBackIcon,
			leadingIconTint		= appColors().iconPrimary,
			trailingIcon		= if (state.enableCamera) toggleOnIcon else toggleOffIcon,
			trailingIconTint	= appColors().iconPrimary,
			onLeadingIconClick	= { viewModel?.navigator?.popBackStack() },
			onTrailingIconClick	= { viewModel?.sendEvent(ManualInputClick) }
		)
		// The subtitle sits below the title bar. The title's trailing toggle reflects
		// state.enableCamera and sends ManualInputClick; its back arrow pops the navigator's back
		// stack.
		MessageText(
			modifier			= Modifier.padding(16.dp),
			text				= resolveStringResource(UiStrings.BarcodeEntry),
			style				= appTypography().title1
		)
		// This spacer and the one after the status block have equal weight. They centre the status
		// block in the free space and keep the input row at the bottom, where imePadding lifts it
		// above the on-screen keyboard.
		Spacer(modifier = Modifier.weight(1f))

		// The field's text is held here and is not cleared by this screen after a submit. The view
		// model learns the text only through HandInputChange events.
		val textFieldState = rememberTextFieldState()

		if (statusText != null) {
			Column(horizontalAlignment = Alignment.CenterHorizontally) {
				// Because the icon and tint mappings turn null into null together, this check
				// passes exactly when a result type has been received.
				if (resultIcon != null && resultTint != null) {
					IconView(
						icon		= resultIcon,
						tint		= resultTint,
						size		= 32.dp,
						frame		= FrameSize(56),
						iconSize	= Dimens.iconContainer.dp,
						background	= appColors().messageBackground
					)
					Spacer(Modifier.height(8.dp))
				}
				MessageText(
					modifier		= Modifier.background(appColors().messageBackground, RoundedCornerShape(percent = 50)),
					text			= statusText,
					style			= appTypography().bodyAccent,
					color			= appColors().messageText,
					contentPadding	= PaddingValues(12.dp)
				)
			}
		}
		Spacer(modifier = Modifier.weight(1f))

		Row(
			modifier				= Modifier
				.fillMaxWidth()
				.padding(8.dp),
			horizontalArrangement	= Arrangement.spacedBy(4.dp),
			verticalAlignment		= Alignment.Top
		) {
			// The flag starts false, so the check button stays disabled until the text field first
			// reports a valid value through onValueChange.
			val isValid = remember { mutableStateOf(false) }

			// Every edit sends HandInputChange with the current text, and both submit paths send a
			// HandInputSubmit that carries no text. The keyboard action submits whatever the
			// field's isValid flag is, while the check button also requires isValid and not
			// loading.
			CustomTextField(
				modifier			= Modifier.weight(1f),
				state				= textFieldState,
				label				= resolveStringResource(UiStrings.BarcodeNumber),
				validation			= MaskType.NOT_EMPTY_NUMBER,
				enabled				= !loading,
				onKeyboardAction	= { viewModel?.sendEvent(HandInputSubmit) },
				onValueChange		= { text, valid ->
					isValid.value = valid
					viewModel?.sendEvent(HandInputChange(text))
				},
				focusRequester		= focusRequester
			)
			// バーコード番号入力ボタン
			LabeledButton(
				icon				= checkIcon,
				size				= ButtonSize.Large,
				enabled				= isValid.value && !loading,
				onClick				= { viewModel?.sendEvent(HandInputSubmit) }
			)
		}
	}

	// The bottom sheet state is created only inside this branch. Each time stickerNumberBS turns
	// non-null the sheet starts fresh, fully expanded because partial expansion is skipped.
	if (state.stickerNumberBS != null) {
		BarcodeDialog(rememberModalBottomSheetState(skipPartiallyExpanded = true), viewModel, state)
	}
}

/**
 * 倉庫写真撮影画面
 */
@Composable
internal fun WarehousePhotoScreen(
	state: PhotoScreenViewState,
	viewModel: PhotoScreenViewModel?
) {
	// Flash state comes only from the view model's state. It drives the preview's flash and the
	// toggle icon, and the toggle merely sends ToggleFlash.
	val isFlashOn		= state.isFlashEnabled
	val photoHash		= state.photoFileName
	val cameraState		= rememberCameraState()
	val overlayColor	= appColors().overlay
	// Capture is blocked while a photo is being taken, which stops double shots, and also once a
	// photo exists. The user must remove the thumbnail (RetakePhoto) before taking another.
	val canCapture		= !state.isTakingPhoto && photoHash == null

	// A tap on the shutter only sends CapturePhoto. The actual capture runs when the view model
	// emits TakePhoto, which is handed to cameraState.capture together with the view model.
	val events = viewModel?.events
	if (events != null) {
		CollectEffect<TakePhoto>(events) { event ->
			cameraState.capture(event, viewModel)
		}
	}

	// The column has three parts: the title bar, a weighted camera area that fills the remaining
	// height, and a bottom area that changes once a photo exists.
	Column(
		modifier				= Modifier.screenBackground(color = appColors().background)
	) {
		// タイトル
		MessageText(
			modifier			= Modifier
				.fillMaxWidth()
				.background(appColors().background, RectangleShape),
			text				= resolveStringResource(CommonStrings.Photo),
			style				= appTypography().title2,
			color				= appColors().titleText,
			maxLines			= 3,
			leadingIcon			= arrowBackIcon,
			leadingIconTint		= appColors().titleIcon,
			onLeadingIconClick	= { viewModel?.sendEvent(ClosePhoto) },
			trailingContent		= { Spacer(Modifier.size(24.dp)) }
		)

		Spacer(Modifier.height(8.dp))

		// The weight makes the preview take all height left between the title and the bottom hint
		// or Continue button.
		Box(
			modifier			= Modifier
				.weight(1f)
				.fillMaxWidth(),
			contentAlignment	= Alignment.Center
		) {
			// Without camera permission the preview, shutter, flash toggle and thumbnail are all
			// replaced by a single button that sends RequestCameraPermission. With permission, the
			// shutter's modifiers put clickable before the backgrounds and paddings: a translucent
			// accent ring 6dp wide around a solid accent disc, with a tint that greys out while
			// capture is blocked.
			if (state.cameraPermission) {
				// カメラプレビュー
				CameraPreview(
					Modifier
						.fillMaxSize()
						.clip(RoundedCornerShape(Dimens.previewCorner.dp)),
					cameraState,
					isFlashOn
				)

				// シャッターボタン
				IconView(
					modifier	= Modifier
						.padding(8.dp)
						.clip(CircleShape)
						.clickable(enabled = canCapture) { viewModel?.sendEvent(CapturePhoto) }
						.background(appColors().accent.copy(alpha = 0.2f), CircleShape)
						.padding(6.dp)
						.background(appColors().accent, CircleShape)
						.padding(2.dp)
						.align(Alignment.BottomCenter),
					icon		= shutterIcon,
					tint		= if (canCapture) appColors().iconPrimary else appColors().iconSecondary,
					enabled		= canCapture
				)

				// This is the flash toggle, a fixed 48dp rounded tile in the bottom-end corner on
				// the overlay colour, with its icon chosen by isFlashOn.
				Box(
					modifier			= Modifier
						.padding(16.dp)
						.size(48.dp)
						.background(overlayColor, RoundedCornerShape(16.dp))
						.clip(RoundedCornerShape(16.dp))
						.align(Alignment.BottomEnd),
					contentAlignment	= Alignment.Center
				) {
					IconView(
						icon			= if (isFlashOn) toggleOnIcon else toggleOffIcon,
						tint			= appColors().onAccent,
						size			= 24.dp,
						onClick			= { viewModel?.sendEvent(ToggleFlash) },
						contentPadding	= 0.dp
					)
				}

				// The thumbnail appears top-start as soon as a photo file name is in state. Its
				// remove button sends RetakePhoto, which, by canCapture, is the only way to
				// re-enable the shutter.
				if (photoHash != null) {
					PhotoPreview(
						Modifier
							.padding(Dimens.spacingLarge.dp)
							.align(Alignment.TopStart),
						photoHash,
						onRemove	= { viewModel?.sendEvent(RetakePhoto) }
					)
				}
			} else {
				TextButton(
					text			= resolveStringResource(UiStrings.AllowCameraAccess),
					onClick			= { viewModel?.sendEvent(RequestCameraPermission) },
					modifier		= Modifier.width(Dimens.contentMaxWidth.dp),
					style			= ButtonStyle.Primary,
					size			= ButtonSize.Large
				)
			}
		}

		// SendPhoto can only be sent from here, and only after a photo exists. Before that the
		// hint text takes the Continue button's place.
		if (photoHash == null) {
			MessageText(
				modifier			= Modifier
					.fillMaxWidth()
					.padding(Dimens.spacingLarge.dp),
				text				= resolveStringResource(UiStrings.TakeWarehousePhotoHint),
				style				= appTypography().body,
				color				= appColors().titleText,
				maxLines			= 3
			)
		} else {
			TextButton(
				modifier			= Modifier
					.fillMaxWidth()
					.padding(
						start	= Dimens.spacingLarge.dp,
						top		= Dimens.spacingMedium.dp,
						end		= Dimens.spacingLarge.dp,
						bottom	= Dimens.spacingLarge.dp
					),
				text				= resolveStringResource(UiStrings.Continue),
				onClick				= { viewModel?.sendEvent(SendPhoto) },
				style				= ButtonStyle.Primary,
				size				= ButtonSize.Large
			)
		}
	}
}

/**
 * スキャナー接続手順画面
 */
@Composable
fun ScannerSetupScreen(
	state: ScannerSetupState,
	actions: ScannerSetupActions? = null
) {
	// Three numbered steps are followed by two manufacturer rows and a support link. Each tap goes
	// to a callback on the nullable actions, and the default null leaves the page inert.
	Column(
		modifier				= Modifier.screenBackground(),
		horizontalAlignment		= Alignment.CenterHorizontally
	) {
		// タイトル
		MessageText(
			modifier			= Modifier.statusBar(false, appColors().statusBar),
			text				= resolveStringResource(UiStrings.Instruction),
			style				= appTypography().title2,
			maxLines			= 3,
			leadingIcon			= arrowBackIcon,
			leadingIconTint		= appColors().iconPrimary,
			subtitle			= resolveStringResource(UiStrings.HowToConnectScanner),
			subtitleStyle		= appTypography().body,
			subtitleMaxLines	= 3,
			onLeadingIconClick	= { actions?.onBack() },
			trailingContent		= { Spacer(Modifier.size(24.dp)) }
		)

		// verticalScroll comes before the paddings and background, so the whole card scrolls. The
		// first padding is an outer margin, the background draws the rounded card, and the second
		// padding insets the content.
		Column(
			modifier			= Modifier
				.width(Dimens.contentMaxWidth.dp)
				.verticalScroll(rememberScrollState())
				.padding(Dimens.spacingMedium.dp)
				.background(appColors().cardBackground, RoundedCornerShape(Dimens.cornerRadius.dp))
				.padding(Dimens.spacingLarge.dp)
		) {
			// Step numbers are literal strings in leadingContent, so adding, removing or
			// reordering steps means renumbering these by hand.
			MessageText(
				text			= resolveStringResource(UiStrings.EnsureBluetoothBleSupport),
				style			= appTypography().bodyAccent,
				leadingContent	= { Text(text = "1") }
			)
			Spacer(Modifier.height(Dimens.spacingMedium.dp))
			MessageText(
				text			= resolveStringResource(UiStrings.CheckScannerNotConnected),
				style			= appTypography().bodyAccent,
				leadingContent	= { Text(text = "2") }
			)
			Spacer(Modifier.height(Dimens.spacingMedium.dp))
			MessageText(
				text			= resolveStringResource(UiStrings.SelectManufacturer),
				style			= appTypography().bodyAccent,
				leadingContent	= { Text(text = "3") }
			)

			Spacer(Modifier.height(Dimens.spacingSmall.dp))
			// clip comes before clickable, so the touch ripple is confined to the rounded row and
			// does not spill past the corners.
			MessageText(
				modifier		= Modifier
					.fillMaxWidth()
					.clip(RoundedCornerShape(Dimens.cornerRadius.dp))
					.clickable { actions?.onNetumSelected() }
					.background(appColors().itemBackground, RoundedCornerShape(Dimens.cornerRadius.dp))
					.padding(Dimens.spacingLarge.dp),
				text			= resolveStringResource(UiStrings.ScannerNetum),
				trailingIcon	= chevronIcon
			)

			Spacer(Modifier.height(Dimens.spacingMedium.dp))
			// This row works like the Netum row but calls onMindeoSelected.
			MessageText(
				modifier		= Modifier
					.fillMaxWidth()
					.fillMaxWidth()
					.clip(RoundedCornerShape(Dimens.cornerRadius.dp))
					.clickable { actions?.onMindeoSelected() }
					.background(appColors().itemBackground, RoundedCornerShape(Dimens.cornerRadius.dp))
					.padding(Dimens.spacingLarge.dp),
				text			= resolveStringResource(UiStrings.ScannerMindeo),
				trailingIcon	= chevronIcon
			)
			Spacer(Modifier.height(Dimens.spacingLarge.dp))

			// 問い合わせリンク
			Box(
				modifier		= Modifier
					.width(Dimens.contentMaxWidth.dp)
					.padding(vertical = Dimens.spacingLarge.dp)
			) {
				// The support text has two segments: plain leading text followed by a clickable
				// part that calls onContactSupport.
				val defaultSegment		= PlainSegment(resolveStringResource(UiStrings.ContactSupportDefault))
				val clickableText		= resolveStringResource(UiStrings.ContactSupportClickable)
				// remember keyed on actions keeps the same lambda instance across recompositions
				// and makes a new one only when actions changes.
				val onContactSupport: () -> Unit = remember(actions) { { actions?.onContactSupport() } }
				LinkText(
					listOf<TextSegment>(defaultSegment, ClickableSegment(clickableText, onContactSupport)),
					style			= appTypography().caption
				)
			}
		}

		// The pairing instructions are composed only while state.pairing is non-null, and they get
		// the same actions object as the rest of the page.
		state.pairing?.let {
			ShowPairingInstructions(
				state		= it,
				actions		= actions
			)
		}
	}
}

/**
 * BT接続画面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BluetoothConnectionScreen(
	state: BluetoothSettingsViewState,
	actions: BluetoothSettingsViewModel? = null
) {
	// This layout has a title bar, a scrolling column of cards and a device sheet. The title has
	// zIndex 10, so among the column's children it draws above the scrolling content.
	Column(
		modifier				= Modifier.screenBackground(),
		horizontalAlignment		= Alignment.CenterHorizontally
	) {
		// タイトル
		MessageText(
			modifier			= Modifier
				.padding(4.dp)
				.fillMaxWidth()
				.zIndex(10f),
			leadingIcon			= navigationIcon(NavigationIconType.BACK),
			leadingIconTint		= appColors().iconPrimary,
			iconSpacing			= 0.dp,
			text				= resolveStringResource(UiStrings.BluetoothConnection),
			style				= appTypography().title2,
			maxLines			= 3,
			subtitleMaxLines	= 3,
			onLeadingIconClick	= { actions?.navigator?.popBackStack() },
			trailingContent		= { Spacer(Modifier.size(24.dp)) }
		)

		// The content column is limited to contentMaxWidth and scrolls vertically. spacedBy(8.dp)
		// separates the keyboard-mode card from the device card.
		Column(
			modifier				= Modifier
				.fillMaxHeight()
				.width(Dimens.contentMaxWidth.dp)
				.verticalScroll(rememberScrollState())
				.padding(top = 8.dp, bottom = 16.dp)
				.padding(horizontal = 8.dp),
			verticalArrangement		= Arrangement.spacedBy(8.dp),
			horizontalAlignment		= Alignment.CenterHorizontally
		) {
			// The device info is injected here only to hide the keyboard-mode card when the
			// platform is iOS.
			val deviceInfo = koinInject<DeviceInfo>()

			// キーボードモード
			if (deviceInfo.platform != Platform.IOS) {
				Column(
					modifier			= Modifier
						.fillMaxWidth()
						.background(appColors().cardBackground, RoundedCornerShape(16.dp))
						.padding(vertical = 16.dp),
					verticalArrangement	= Arrangement.spacedBy(8.dp)
				) {
					MessageText(
						modifier		= Modifier.padding(horizontal = 16.dp),
						text			= resolveStringResource(UiStrings.KeyboardMode),
						style			= appTypography().title3
					)
					// The whole row is tappable without a ripple and navigates to
					// KeyboardInstructionScreen.
					MessageText(
						modifier		= Modifier
							.fillMaxWidth()
							.clickableWithoutRipple { actions?.navigator?.navigate(KeyboardInstructionScreen) }
							.padding(top = 16.dp),
						leadingIcon		= guideIcon,
						leadingIconTint	= appColors().iconPrimary,
						text			= resolveStringResource(UiStrings.ConnectionGuide),
						color			= appColors().iconPrimary,
						style			= appTypography().bodyAccent,
						iconSpacing		= 4.dp
					)
				}
			}

			// 端末リスト
			Column(
				modifier				= Modifier
					.fillMaxWidth()
					.background(appColors().cardBackground, RoundedCornerShape(16.dp))
					.padding(vertical = 16.dp)
			) {
				MessageText(
					modifier			= Modifier.padding(horizontal = 16.dp),
					text				= resolveStringResource(UiStrings.DirectConnectionBle),
					style				= appTypography().title3
				)

				// The card has three branches. With permission and Bluetooth on, it shows the
				// device lists. Without permission it shows the grant card, which sends
				// RequestBluetoothEnable. With permission but Bluetooth off it shows the enable
				// card, which sends RequestEnableIntent. Permission is checked first, so a missing
				// permission wins when both flags are false.
				if (state.isBluetoothPermission && state.isBluetoothEnable) {
					// 接続済端末
					if (state.connectedDevices.isNotEmpty()) {
						Spacer(Modifier.height(16.dp))
						MessageText(
							modifier	= Modifier.padding(horizontal = 16.dp),
							text		= resolveStringResource(UiStrings.ConnectedDevices)
						)
						Spacer(Modifier.height(12.dp))
					}
					state.connectedDevices.forEach { device ->
						val tint = LocalAppColors.current.iconPrimary
						// A connected device gets a signal icon only when its address matches the
						// open sheet's address. For example, with the sheet open for address A and
						// connected devices A and B, only A shows its level icon, and Level0 still
						// gives none.
						val signalIcon = if (device.address == state.connectedActionsBSViewState?.address) {
							when (device.signalLevel) {
								ConnectionType.Level0 -> null
								ConnectionType.Level1 -> signalLowIcon
								ConnectionType.Level2 -> signalMediumIcon
								ConnectionType.Level3 -> signalHighIcon
							}
						} else {
							null
						}
						// The same address match picks the selected background. Tapping sends
						// SelectDevice with the device's address, and a missing name shows as
						// empty text.
						MessageText(
							modifier			= Modifier
								.fillMaxWidth()
								.padding(horizontal = 16.dp)
								.height(52.dp)
								.background(
									if (device.address == state.connectedActionsBSViewState?.address) LocalAppColors.current.itemSelected else LocalAppColors.current.itemBackground,
									RoundedCornerShape(16.dp)
								)
								.clip(RoundedCornerShape(16.dp))
								.clickableWithoutRipple { actions?.sendEvent(SelectDevice(device.address)) } // 端末選択イベント発火
								.padding(16.dp),
							text				= device.name.orEmpty(),
							trailingIcon		= signalIcon,
							trailingIconTint	= tint
						)
						Spacer(Modifier.height(8.dp))
					}

					Spacer(Modifier.height(16.dp))
					// The header spinner shows for as long as enableSearchDevices is true, even
					// after results have appeared.
					MessageText(
						modifier		= Modifier
							.fillMaxWidth()
							.padding(horizontal = 16.dp),
						text			= resolveStringResource(UiStrings.SearchNewDevice),
						trailingContent	= {
							if (state.enableSearchDevices) {
								LoadingIndicator()
							}
						}
					)
					Spacer(Modifier.height(12.dp))

					// 未接続端末
					if (state.searchDevises.isEmpty() && state.enableSearchDevices) {
						// The large centred spinner shows only while searching with no results
						// yet. Once any device is found, only the header spinner remains.
						LoadingIndicator(Modifier.align(Alignment.CenterHorizontally))
						Spacer(Modifier.height(8.dp))
					}
					// Search results always show a signal icon by level, whatever the selection.
					// Tapping sends ConnectDevice rather than SelectDevice, and each row shows its
					// own isLoading state.
					state.searchDevises.forEach { device ->
						MessageText(
							modifier			= Modifier
								.padding(horizontal = 16.dp)
								.fillMaxWidth()
								.height(52.dp)
								.background(
									if (device.address == state.connectedActionsBSViewState?.address) LocalAppColors.current.itemSelected else LocalAppColors.current.itemBackground,
									RoundedCornerShape(16.dp)
								)
								.clip(RoundedCornerShape(16.dp))
								.clickableWithoutRipple { actions?.sendEvent(ConnectDevice(device.address)) } // 端末選択イベント発火
								.padding(16.dp),
							text				= device.name.orEmpty(),
							trailingIcon		= when (device.signalLevel) {
								ConnectionType.Level0 -> null
								ConnectionType.Level1 -> signalLowIcon
								ConnectionType.Level2 -> signalMediumIcon
								ConnectionType.Level3 -> signalHighIcon
							},
							trailingIconTint	= LocalAppColors.current.iconPrimary,
							isLoading			= device.isLoading
						)
						Spacer(Modifier.height(8.dp))
					}
				} else if (!state.isBluetoothPermission) {
					Spacer(Modifier.height(16.dp))
					// This branch is reached when Bluetooth permission is missing, whatever the
					// enabled flag says.
					BluetoothSettingsCard(
						modifier		= Modifier
							.fillMaxWidth()
							.padding(horizontal = 16.dp),
						variant			= CardVariant.Brand,
						title			= resolveStringResource(UiStrings.NoBluetoothAccess),
						description		= resolveStringResource(UiStrings.GrantBluetoothLocation),
						buttonText		= resolveStringResource(UiStrings.GrantAccess),
						onClick			= { actions?.sendEvent(RequestBluetoothEnable) }
					)
					Spacer(Modifier.height(8.dp))
				} else {
					Spacer(Modifier.height(16.dp))
					// This branch is reached only when permission is granted but Bluetooth is
					// disabled.
					BluetoothSettingsCard(
						modifier		= Modifier
							.fillMaxWidth()
							.padding(horizontal = 16.dp),
						variant			= CardVariant.Brand,
						title			= resolveStringResource(UiStrings.BluetoothDisabled),
						description		= resolveStringResource(UiStrings.EnableBluetoothRequirement),
						buttonText		= resolveStringResource(UiStrings.EnableBluetooth),
						onClick			= { actions?.sendEvent(RequestEnableIntent) }
					)
					Spacer(Modifier.height(8.dp))
				}

				Spacer(Modifier.height(4.dp))
				// The BLE guide link sits outside the three-way branch, so it shows in every
				// permission and enabled state.
				MessageText(
					modifier			= Modifier
						.fillMaxWidth()
						.clickableWithoutRipple { actions?.navigator?.navigate(BleInstructionScreen) }
						.padding(top = 16.dp),
					leadingIcon			= guideIcon,
					leadingIconTint		= LocalAppColors.current.iconPrimary,
					text				= resolveStringResource(UiStrings.ConnectionGuide),
					color				= LocalAppColors.current.iconPrimary,
					style				= LocalAppTypography.current.bodyAccent,
					iconSpacing			= 4.dp
				)
			}
		}

		// The sheet state is created unconditionally, so it persists while the sheet content comes
		// and goes. Any UiEvent from actions calls show(), which suspends, so it is launched in
		// the composition's scope.
		val scope		= rememberCoroutineScope()
		val sheetState	= rememberModalBottomSheetState(skipPartiallyExpanded = true)
		val events		= actions?.events
		if (events != null) {
			CollectEffect<UiEvent>(events) { _ ->
				scope.launch { sheetState.show() }
			}
		}

		// The sheet is composed only while connectedActionsBSViewState is non-null. That same
		// value drives the selected-row highlight and the signal icons above.
		state.connectedActionsBSViewState?.let {
			BluetoothDeviceSheet(
				sheetState	= sheetState,
				sheet		= it,
				actions		= actions
			)
		}
	}
}

/**
 * スキャナー接続説明画面
 */
@Composable
fun ScannerInstructionScreen(
	state: ScannerInstructionState,
	actions: ScannerInstructionActions? = null
) {
	// This page has the same layout and callbacks as the setup page, with two steps instead of
	// three; its first step uses a different string.
	Column(
		modifier				= Modifier.screenBackground(),
		horizontalAlignment		= Alignment.CenterHorizontally
	) {
		// タイトル
		MessageText(
			modifier			= Modifier.statusBar(false, appColors().statusBar),
			text				= resolveStringResource(UiStrings.Instruction),
			style				= appTypography().title2,
			maxLines			= 3,
			leadingIcon			= arrowBackIcon,
			leadingIconTint		= appColors().iconPrimary,
			subtitle			= resolveStringResource(UiStrings.HowToConnectScanner),
			subtitleStyle		= appTypography().body,
			subtitleMaxLines	= 3,
			onLeadingIconClick	= { actions?.onBack() },
			trailingContent		= { Spacer(Modifier.size(24.dp)) }
		)

		Column(
			modifier			= Modifier
				.width(Dimens.contentMaxWidth.dp)
				.verticalScroll(rememberScrollState())
				.padding(Dimens.spacingMedium.dp)
				.background(appColors().cardBackground, RoundedCornerShape(Dimens.cornerRadius.dp))
				.padding(Dimens.spacingLarge.dp)
		) {
			// These are literal step numbers, 1 and 2, which must be renumbered by hand if steps
			// change.
			MessageText(
				text			= resolveStringResource(UiStrings.EnsureBluetoothSupport),
				style			= appTypography().bodyAccent,
				leadingContent	= { Text(text = "1") }
			)
			Spacer(Modifier.height(Dimens.spacingMedium.dp))
			MessageText(
				text			= resolveStringResource(UiStrings.SelectManufacturer),
				style			= appTypography().bodyAccent,
				leadingContent	= { Text(text = "2") }
			)

			Spacer(Modifier.height(Dimens.spacingSmall.dp))
			// clip comes before clickable to keep the ripple inside the rounded row; the tap calls
			// onNetumSelected.
			MessageText(
				modifier		= Modifier
					.fillMaxWidth()
					.clip(RoundedCornerShape(Dimens.cornerRadius.dp))
					.clickable { actions?.onNetumSelected() }
					.background(appColors().itemBackground, RoundedCornerShape(Dimens.cornerRadius.dp))
					.padding(Dimens.spacingLarge.dp),
				text			= resolveStringResource(UiStrings.ScannerNetum),
				trailingIcon	= chevronIcon
			)

			Spacer(Modifier.height(Dimens.spacingMedium.dp))
			// This row works like the Netum row but calls onMindeoSelected.
			MessageText(
				modifier		= Modifier
					.fillMaxWidth()
					.fillMaxWidth()
					.clip(RoundedCornerShape(Dimens.cornerRadius.dp))
					.clickable { actions?.onMindeoSelected() }
					.background(appColors().itemBackground, RoundedCornerShape(Dimens.cornerRadius.dp))
					.padding(Dimens.spacingLarge.dp),
				text			= resolveStringResource(UiStrings.ScannerMindeo),
				trailingIcon	= chevronIcon
			)
			Spacer(Modifier.height(Dimens.spacingLarge.dp))

			// 問い合わせリンク
			Box(
				modifier		= Modifier
					.width(Dimens.contentMaxWidth.dp)
					.padding(vertical = Dimens.spacingLarge.dp)
			) {
				val defaultSegment		= PlainSegment(resolveStringResource(UiStrings.ContactSupportDefault))
				val clickableText		= resolveStringResource(UiStrings.ContactSupportClickable)
				// remember keyed on actions keeps the callback instance the same across
				// recompositions unless actions changes.
				val onContactSupport: () -> Unit = remember(actions) { { actions?.onContactSupport() } }
				LinkText(
					listOf<TextSegment>(defaultSegment, ClickableSegment(clickableText, onContactSupport)),
					style			= appTypography().caption
				)
			}
		}

		// The pairing instructions are shown only while state.pairing is non-null, using the same
		// actions.
		state.pairing?.let {
			ShowPairingInstructions(
				state		= it,
				actions		= actions
			)
		}
	}
}
