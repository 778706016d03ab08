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
import barcode.ScanResultType
import barcode.ScannerViewModel
import app.scan2.ScannerViewState
import bluetooth.BluetoothSettingsActions
import bluetooth.BluetoothSettingsState
import camera.CameraPreview
import camera.rememberCameraState
import capture.photoCaptureIcon
import chevrons.chevronIcon
import com.google.android.gms.internal.measurement.closeIcon
import com.google.android.gms.internal.measurement.icCardIcon
import com.google.android.gms.internal.measurement.qrCodeIcon
import com.google.android.gms.internal.measurement.toggleOffIcon
import commonstrings.CommonStrings
import components.BluetoothSettingsCard
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import components.CardVariant
import components.DrawImageBytes
import components.IconView
import components.LabeledButton
import components.LoadingIndicator
import app.locale2.MessageText
import components.TextButton
import app.platform.Dimens
import design.LocalColors
import design.LocalTypography
import app.connectivity.DeviceInfo
import effects.CollectEffect
import files.DocumentFileStore
import diagnostics.DiagnosticTarget
import framing.FrameSize
import glyphs.barcodeIcon
import glyphs.shutterIcon
import glyphs.signalHighIcon
import glyphs.toggleOnIcon
import guides.guideIcon
import instruction.ScannerInstructionActions
import instruction.ScannerInstructionState
import kotlinx.coroutines.launch
import linktext.PlainSegment
import linktext.TextSegment
import localization.resolveStringResource
import mediumsignal.signalMediumIcon
import navicons.arrowBackIcon
import navigation.NavigationIconType
import org.koin.compose.koinInject
import org.slf4j.helpers.numberIcon
import photo.PhotoScreenViewModel
import photo.PhotoScreenViewState
import app.platform.Platform
import org.jetbrains.compose.resources.StringResource
import richtext.LinkText
import richtext.checkIcon
import app.scan3.ScanState
import screen.navigationIcon
import screen.screenBackground
import setup.ScannerSetupActions
import setup.ScannerSetupState
import signal.SignalLevel
import strings.UiStrings
import systembars.statusBar
import textfield.CustomTextField
import app.input.ValidationSpec
import theme.appColors
import theme.appTypography
import weaksignal.signalLowIcon
import widgets.BarcodeDialog
import widgets.BluetoothDeviceSheet
import widgets.ShowPairingInstructions
import widgets.clickableWithoutRipple

/**
 * BT接続画面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BluetoothConnectionScreen(
	state: BluetoothSettingsState,
	actions: BluetoothSettingsActions? = null
) {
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
			style				= appTypography().title,
			maxLines			= 3,
			subtitleMaxLines	= 3,
			onLeadingIconClick	= { actions?.onBack() },
			trailingContent		= { Spacer(Modifier.size(24.dp)) }
		)

		Column(
			modifier				= Modifier
				.fillMaxHeight()
				.width(Dimens.contentMaxWidth)
				.verticalScroll(rememberScrollState())
				.padding(top = 8.dp, bottom = 16.dp)
				.padding(horizontal = 8.dp),
			verticalArrangement		= Arrangement.spacedBy(8.dp),
			horizontalAlignment		= Alignment.CenterHorizontally
		) {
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
						style			= appTypography().sectionHeader
					)
					MessageText(
						modifier		= Modifier
							.fillMaxWidth()
							.clickableWithoutRipple { actions?.onKeyboardGuide() }
							.padding(top = 16.dp),
						leadingIcon		= guideIcon,
						leadingIconTint	= appColors().iconPrimary,
						text			= resolveStringResource(UiStrings.ConnectionGuide),
						color			= appColors().iconPrimary,
						style			= appTypography().bodyEmphasis,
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
					style				= appTypography().sectionHeader
				)

				if (state.hasBluetoothPermission && state.isBleEnabled) {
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
						val tint = LocalColors.current.iconPrimary
						val signalIcon = if (device.isFocused) {
							when (device.signalLevel) {
								SignalLevel.Level0 -> null
								SignalLevel.Level1 -> signalLowIcon
								SignalLevel.Level2 -> signalMediumIcon
								SignalLevel.Level3 -> signalHighIcon
							}
						} else {
							null
						}
						MessageText(
							modifier			= Modifier
								.fillMaxWidth()
								.padding(horizontal = 16.dp)
								.height(52.dp)
								.background(
									if (device.isFocused) LocalColors.current.itemSelected else LocalColors.current.itemBackground,
									RoundedCornerShape(16.dp)
								)
								.clip(RoundedCornerShape(16.dp))
								.clickableWithoutRipple { actions?.onConnectedDeviceClick(device) } // 端末選択イベント発火
								.padding(16.dp),
							text				= device.name,
							trailingIcon		= signalIcon,
							trailingIconTint	= tint
						)
						Spacer(Modifier.height(8.dp))
					}

					Spacer(Modifier.height(16.dp))
					MessageText(
						modifier		= Modifier
							.fillMaxWidth()
							.padding(horizontal = 16.dp),
						text			= resolveStringResource(UiStrings.SearchNewDevice),
						trailingContent	= {
							if (state.isSearching) {
								LoadingIndicator()
							}
						}
					)
					Spacer(Modifier.height(12.dp))

					// 未接続端末
					if (state.searchDevices.isEmpty() && state.isSearching) {
						LoadingIndicator(Modifier.align(Alignment.CenterHorizontally))
						Spacer(Modifier.height(8.dp))
					}
					state.searchDevices.forEach { device ->
						MessageText(
							modifier			= Modifier
								.padding(horizontal = 16.dp)
								.fillMaxWidth()
								.height(52.dp)
								.background(
									if (device.isFocused) LocalColors.current.itemSelected else LocalColors.current.itemBackground,
									RoundedCornerShape(16.dp)
								)
								.clip(RoundedCornerShape(16.dp))
								.clickableWithoutRipple { actions?.onDeviceClick(device) } // 端末選択イベント発火
								.padding(16.dp),
							text				= device.name,
							trailingIcon		= when (device.signalLevel) {
								SignalLevel.Level0 -> null
								SignalLevel.Level1 -> signalLowIcon
								SignalLevel.Level2 -> signalMediumIcon
								SignalLevel.Level3 -> signalHighIcon
							},
							trailingIconTint	= LocalColors.current.iconPrimary,
							isLoading			= device.isLoading
						)
						Spacer(Modifier.height(8.dp))
					}
				} else if (!state.hasBluetoothPermission) {
					Spacer(Modifier.height(16.dp))
					BluetoothSettingsCard(
						modifier		= Modifier
							.fillMaxWidth()
							.padding(horizontal = 16.dp),
						variant			= CardVariant.Brand,
						title			= resolveStringResource(UiStrings.NoBluetoothAccess),
						description		= resolveStringResource(UiStrings.GrantBluetoothLocation),
						buttonText		= resolveStringResource(UiStrings.GrantAccess),
						onClick			= { actions?.onGrantAccess() }
					)
					Spacer(Modifier.height(8.dp))
				} else {
					Spacer(Modifier.height(16.dp))
					BluetoothSettingsCard(
						modifier		= Modifier
							.fillMaxWidth()
							.padding(horizontal = 16.dp),
						variant			= CardVariant.Brand,
						title			= resolveStringResource(UiStrings.BluetoothDisabled),
						description		= resolveStringResource(UiStrings.EnableBluetoothRequirement),
						buttonText		= resolveStringResource(UiStrings.EnableBluetooth),
						onClick			= { actions?.onEnableBluetooth() }
					)
					Spacer(Modifier.height(8.dp))
				}

				Spacer(Modifier.height(4.dp))
				MessageText(
					modifier			= Modifier
						.fillMaxWidth()
						.clickableWithoutRipple { actions?.onConnectionGuide() }
						.padding(top = 16.dp),
					leadingIcon			= guideIcon,
					leadingIconTint		= LocalColors.current.iconPrimary,
					text				= resolveStringResource(UiStrings.ConnectionGuide),
					color				= LocalColors.current.iconPrimary,
					style				= LocalTypography.current.bodyEmphasis,
					iconSpacing			= 4.dp
				)
			}
		}

		val scope		= rememberCoroutineScope()
		val sheetState	= rememberModalBottomSheetState(skipPartiallyExpanded = true)
		val events		= actions?.events
		if (events != null) {
			CollectEffect(events) { _ ->
				scope.launch { sheetState.show() }
			}
		}

		state.deviceSheet?.let {
			BluetoothDeviceSheet(
				sheetState	= sheetState,
				sheet		= it,
				actions		= actions
			)
		}
	}
}
