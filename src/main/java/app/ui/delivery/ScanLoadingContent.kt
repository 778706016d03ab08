package app.ui.delivery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.locale2.Translations
import app.shipment.actions.ScanLoadingScreenEvent
import app.shipment.actions.ScanLoadingScreenState
import app.shipment.actions.ScanLoadingViewModel
import app.texts.ActionKind
import app.ui7.TakePhotoRequest

/**
 * The content of the loading scan at a warehouse (DeliveryScreens.DefectsScanScreen) under its top
 * bar (guess of the layout; the first commit's CameraX viewfinder is not rebuilt): the defect row
 * ([defectsLabel], shown when the screen shows defects; a tap opens the defect reasons, ShowDefects),
 * the point's packages (a mark on those loaded), the photos taken (each removable), Photo, Attach
 * (ReloadLoading), Packages, Refresh and Finish (LoadSummary), and the snackbar of the messages. The
 * camera's request that the screen's handler puts in [primaryEvent] is taken by the device's camera;
 * its picture goes back as ScanItem(fileName), a failure as PhotoUploadFailed.
 */
class ScanLoadingContent(
    @JvmField val state: ScanLoadingScreenState,
    @JvmField val primaryEvent: MutableState<Any?>,
    @JvmField val secondaryEvent: MutableState<Any?>,
    @JvmField val showDefects: Boolean,
    @JvmField val noDefects: Boolean,
    @JvmField val collapsed: Boolean,
    @JvmField val defectsLabel: String?,
    @JvmField val photoMode: Boolean,
    @JvmField val snackbar: SnackbarHostState,
    @JvmField val viewModel: ScanLoadingViewModel?,
    @JvmField val mainViewModel: Any?,
    @JvmField val uiState: Any?,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(padding) }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        TakePhotoRequest(primaryEvent, { name -> viewModel?.sendEvent(ScanLoadingScreenEvent.ScanItem(name)) }, { viewModel?.sendEvent(ScanLoadingScreenEvent.PhotoUploadFailed) })
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (showDefects && defectsLabel != null) {
                TextButton(onClick = { viewModel?.sendEvent(ScanLoadingScreenEvent.ShowDefects) }) { Text(defectsLabel) }
            }
            state.packages.forEach { Text(it.externalId + " " + it.name.orEmpty() + if (it in state.donePackages) " ✓" else "") }
            for (photo in state.photos) {
                Row {
                    Text(photo.photoFileName, Modifier.weight(1f))
                    TextButton(onClick = { viewModel?.sendEvent(ScanLoadingScreenEvent.DeletePhoto(photo.photoFileName)) }) { Text("×") }
                }
            }
            TextButton(onClick = { viewModel?.sendEvent(ScanLoadingScreenEvent.AddPhotoClick) }) { Text("Photo") }
            TextButton(onClick = { viewModel?.sendEvent(ScanLoadingScreenEvent.ReloadLoading) }) { Text("Attach") }
            TextButton(onClick = { viewModel?.sendEvent(ScanLoadingScreenEvent.OpenPackages) }) { Text("Packages") }
            TextButton(onClick = { viewModel?.sendEvent(ScanLoadingScreenEvent.RefreshRequest) }) { Text("Refresh") }
            TextButton(onClick = { viewModel?.sendEvent(ScanLoadingScreenEvent.LoadSummary) }) { Text(Translations.translate(ActionKind.Finish)) }
            SnackbarHost(snackbar)
        }
    }
}

/**
 * The top bar's actions of the loading scan at a warehouse (DefectsScanScreen passes it in the
 * actions slot, whose row it gets): outside the photo mode, the defect chosen for the box, in
 * [defectsColor] (guess).
 */
class ScanLoadingTopContent(@JvmField val state: ScanLoadingScreenState, @JvmField val collapsed: Boolean, @JvmField val viewModel: ScanLoadingViewModel?,
    @JvmField val photoMode: Boolean, @JvmField val defectsColor: Long, @JvmField val mainViewModel: Any?) : Function3<RowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val defect = state.reason?.title
            if (!photoMode && defect != null) Text(defect, Modifier.padding(horizontal = 16.dp), color = Color(defectsColor.toULong()))
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
