package scancontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.photo2.ConfirmPhotoRequest
import app.photo2.DeletePhoto
import app.photo2.NextRequest
import app.photo2.PhotoErrorEvent
import app.photo2.TogglePhotoRequest
import app.photo2.ZenbeTecClientViewModel
import app.photo2.ZenbeTecClientViewState
import app.scan.unloading.AddPhotoRequest
import app.scan.unloading.CancelScanRequest
import app.scan.unloading.ConfirmUnloadRequest
import app.scan.unloading.ReturnToScanRequest
import app.scan.unloading.ScanUnloadingClientViewModel
import app.scan.unloading.ScanUnloadingClientViewState
import app.core.coroutines.BaseViewModel
import app.delivery4.CompleteUnloadingClicked
import app.delivery4.FinishPackageClicked
import app.delivery4.OpenPackagesClicked
import app.delivery4.PhotographReturnsClicked
import app.delivery4.ScanUnloadingViewModel
import app.delivery4.ScanUnloadingWarehouseViewState
import app.locale2.Translations
import app.texts.ActionKind
import app.ui7.TakePhotoRequest
import app.input.MaskType
import app.scan2.HandInputChange
import app.scan2.HandInputSubmit
import app.scan2.ScannerViewModel
import app.scan2.ScannerViewState
import app.ui.button.ButtonSize
import components.LabeledButton
import localization.resolveStringResource
import richtext.checkIcon
import strings.UiStrings
import textfield.CustomTextField

/**
 * The content of the courier's camera screens (app/ui/delivery DeliveryScreens) under their top bar,
 * with the events their handler (events.EventHandlerLambda) keeps: [primaryEvent] the camera's
 * request, [secondaryEvent] the last message, [snackbar] where it is shown. [kind] picks the screen.
 * Kind 1 is the box photos at a client (PhotoFixingScreen, ZenbeTecClientViewModel): the count, the
 * photos taken (each removable: DeletePhoto), Photo (AddPhotoRequest), Confirm (ConfirmPhotoRequest)
 * and Next (NextRequest); the camera's request is taken by the device's camera (app/ui7 PhotoCamera,
 * the built photo routes' camera: the first commit's CameraX viewfinder is not rebuilt), whose
 * picture goes back as TogglePhotoRequest(fileName), a failure as PhotoErrorEvent. Kind 2 is the
 * unloading scan at a client (ScanPhotoBlock, ScanUnloadingClientViewModel): its photos (each
 * removable), Photo, Confirm (ConfirmUnloadRequest), Packages (ReturnToScanRequest) and Finish (the
 * scan ended, on to the issuance: CancelScanRequest), with the same camera. Kind 3 is the unloading scan at a warehouse (PhotoFixingBlock, app.delivery4
 * ScanUnloadingViewModel): the package chosen, its photos (each removable), Photo, Returns
 * (PhotographReturnsClicked), Packages (OpenPackagesClicked), Unload (FinishPackageClicked) and Finish
 * (CompleteUnloadingClicked), with the same camera (guess). Kinds 2 and 3 show above these the
 * scanner's hand input while the top bar's keyboard has switched the scanner (the main view model,
 * its state [uiState]) from the camera ([HandInput]); the scanner's CameraX preview is not rebuilt.
 * Other kinds stand in no file.
 */
class ScanContentLambda(
    @JvmField val state: Any?,
    @JvmField val primaryEvent: MutableState<Any?>,
    @JvmField val secondaryEvent: MutableState<Any?>,
    @JvmField val snackbar: SnackbarHostState,
    @JvmField val viewModel: Any?,
    @JvmField val mainViewModel: Any?,
    @JvmField val uiState: Any?,
    @JvmField val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            1 -> { { BoxPhotos(padding, state as ZenbeTecClientViewState, viewModel as ZenbeTecClientViewModel?) } }
            2 -> { { UnloadingPhotos(padding, state as ScanUnloadingClientViewState, viewModel as ScanUnloadingClientViewModel?) } }
            3 -> { { WarehousePhotos(padding, state as ScanUnloadingWarehouseViewState, viewModel as ScanUnloadingViewModel?) } }
            else -> throw IllegalStateException("ScanContentLambda kind $kind stands in no file")
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The device's camera on the handler's request; its picture or failure goes to [viewModel]. */
    @Composable
    private fun CameraRequest(viewModel: BaseViewModel<*>?) {
        TakePhotoRequest(primaryEvent, { name -> viewModel?.sendEvent(TogglePhotoRequest(name)) }, { viewModel?.sendEvent(PhotoErrorEvent) })
    }

    /**
     * The scanner's hand input (as the scanner's own hand input screen draws it): the code typed
     * (HandInputChange) and submitted with the check or the keyboard's Done (HandInputSubmit) goes on
     * as a scan.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun HandInput() {
        val scanner = mainViewModel as? ScannerViewModel ?: return
        if ((uiState as State<ScannerViewState>).value.enableCamera) return
        Row(verticalAlignment = Alignment.CenterVertically) {
            CustomTextField(Modifier.weight(1f), rememberTextFieldState(), resolveStringResource(UiStrings.BarcodeNumber), MaskType.NOT_EMPTY_NUMBER, true,
                { scanner.sendEvent(HandInputSubmit) }, { text, _ -> scanner.sendEvent(HandInputChange(text)) }, remember { FocusRequester() })
            LabeledButton(checkIcon, ButtonSize.Large, true, { scanner.sendEvent(HandInputSubmit) })
        }
    }

    @Composable
    private fun UnloadingPhotos(padding: PaddingValues, state: ScanUnloadingClientViewState, viewModel: ScanUnloadingClientViewModel?) {
        CameraRequest(viewModel)
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            HandInput()
            for (photo in state.photos) {
                Row {
                    Text(photo.photoFileName)
                    TextButton(onClick = { viewModel?.sendEvent(app.scan.unloading.DeletePhoto(photo.photoFileName)) }) { Text("×") }
                }
            }
            TextButton(onClick = { viewModel?.sendEvent(AddPhotoRequest) }) { Text("Photo") }
            TextButton(onClick = { viewModel?.sendEvent(ConfirmUnloadRequest) }) { Text("Confirm") }
            TextButton(onClick = { viewModel?.sendEvent(ReturnToScanRequest) }) { Text("Packages") }
            TextButton(onClick = { viewModel?.sendEvent(CancelScanRequest) }) { Text(Translations.translate(ActionKind.Finish)) }
            SnackbarHost(snackbar)
        }
    }

    @Composable
    private fun BoxPhotos(padding: PaddingValues, state: ZenbeTecClientViewState, viewModel: ZenbeTecClientViewModel?) {
        CameraRequest(viewModel)
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(state.scanTitle)
            for (photo in state.photos) {
                Row {
                    Text(photo.toString())
                    TextButton(onClick = { viewModel?.sendEvent(DeletePhoto(photo.toString())) }) { Text("×") }
                }
            }
            TextButton(onClick = { viewModel?.sendEvent(AddPhotoRequest) }) { Text("Photo") }
            TextButton(onClick = { viewModel?.sendEvent(ConfirmPhotoRequest) }) { Text("Confirm") }
            TextButton(onClick = { viewModel?.sendEvent(NextRequest) }) { Text("Next") }
            SnackbarHost(snackbar)
        }
    }

    @Composable
    private fun WarehousePhotos(padding: PaddingValues, state: ScanUnloadingWarehouseViewState, viewModel: ScanUnloadingViewModel?) {
        CameraRequest(viewModel)
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            HandInput()
            state.productNumber?.let { Text(it) }
            for (photo in state.photos) {
                Row {
                    Text(photo)
                    TextButton(onClick = { viewModel?.sendEvent(DeletePhoto(photo)) }) { Text("×") }
                }
            }
            TextButton(onClick = { viewModel?.sendEvent(AddPhotoRequest) }) { Text("Photo") }
            TextButton(onClick = { viewModel?.sendEvent(PhotographReturnsClicked) }) { Text("Returns") }
            TextButton(onClick = { viewModel?.sendEvent(OpenPackagesClicked) }) { Text("Packages") }
            TextButton(onClick = { viewModel?.sendEvent(FinishPackageClicked) }) { Text("Unload") }
            TextButton(onClick = { viewModel?.sendEvent(CompleteUnloadingClicked) }) { Text(Translations.translate(ActionKind.Finish)) }
            SnackbarHost(snackbar)
        }
    }
}
