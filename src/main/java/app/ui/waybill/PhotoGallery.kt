/*
 * The scaffold layers a background colour, an optional full-size bitmap and a header column that
 * holds the caller's content. The grid fills that content with photo tiles and, under one
 * condition, an add tile. Two pieces of state shape the grid. The uploads map, keyed by file name,
 * overrides each photo's own status. The pendingPhoto holder decides whether the add tile appears.
 * A tap on the add tile writes pendingSlot before it calls the add action.
 */
package app.ui.waybill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.delivery.domain.UploadStatus
import app.ui.common.PhotoUploadViewModel
import app.ui.common.VehiclePhotosActions
import app.ui.common.VehiclePhotosViewState
import app.ui.compose.Header
import app.ui.compose.ImagePicker
import app.ui.compose.localized
import app.ui.icons.AppIcon
import app.ui.icons.appIcon
import style.LocalAppTypography

// The vehicle's photos screen's frame and grid (app/dispatch8 WaybillScreens.VehiclePhotosSection).
// No file held them. Guesses: the layout, and that a photo's upload state is the upload view
// model's where it has one.

/** The header over [content], on [backgroundColor], with [imageState] drawn behind when there is one. */
@Composable
fun PhotoGalleryScaffold(
    modifier: Modifier = Modifier,
    imageState: ImageBitmap?,
    backgroundColor: Color,
    title: String,
    titleColor: Color,
    subtitle: String?,
    subtitleColor: Color,
    navigationIconTint: Color,
    topBarEndContent: @Composable RowScope.() -> Unit,
    onBackClick: () -> Unit,
    actionIconTint: Color,
    content: @Composable () -> Unit,
) {
    // Box stacks its children in order, so the image drawn first lies beneath the header and
    // content.
    Box(modifier.background(backgroundColor)) {
        // Crop fills the whole box and cuts the overflow, rather than leaving bars.
        imageState?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        Column(Modifier.fillMaxSize()) {
            Header(
                title = title,
                titleStyle = LocalAppTypography.current.actionAccent,
                titleColor = titleColor,
                subtitle = subtitle,
                subtitleStyle = LocalAppTypography.current.description,
                subtitleColor = subtitleColor,
                navigationIcon = appIcon(AppIcon.BACK),
                navigationIconTint = actionIconTint,
                onNavigationClick = onBackClick,
                modifier = Modifier.fillMaxWidth().background(navigationIconTint),
                endContent = topBarEndContent,
            )
            // The content sits under the header and takes the rest of the column.
            content()
        }
    }
}

/** The photos, each with its upload state, then the tile that asks for a new one (none while a photo is being taken). */
@Composable
fun PhotoGrid(
    state: VehiclePhotosViewState,
    pendingPhoto: MutableState<Any?>,
    pendingSlot: MutableState<Any?>,
    imagePicker: ImagePicker,
    uploadViewModel: PhotoUploadViewModel,
    actions: VehiclePhotosActions?,
    uploads: State<Map<String, UploadStatus>>,
) {
    // Fixed(2) splits the width into two equal columns. With aspectRatio(1f), every tile is a
    // square half the grid's width.
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize().padding(8.dp)) {
        items(state.photos) { photo ->
            Column(Modifier.padding(4.dp).clickable { actions?.onPhotoClick(photo) }) {
                Image(photo.image, null, Modifier.aspectRatio(1f), contentScale = ContentScale.Crop)
                // The live uploads map wins over the photo's stored status. For example, if the
                // map holds "a.jpg" and the photo's fileName is "a.jpg", the map's status is
                // shown. A missing key falls back to photo.uploadStatus.
                Text((uploads.value[photo.fileName] ?: photo.uploadStatus).name, color = Color.White)
            }
        }
        // While any pending photo is held, the add tile is left out, so a second photo can't be
        // started.
        if (pendingPhoto.value == null) {
            item {
                Box(
                    Modifier.padding(4.dp).aspectRatio(1f).clickable {
                        // The slot is the photo count, which is the index the new photo would
                        // take: with 3 photos, the slot is 3. It is written before onAddClick, so
                        // the handler already sees it, and it is written even when actions is
                        // null.
                        pendingSlot.value = state.photos.size
                        actions?.onAddClick()
                    },
                ) {
                    Text(localized(WaybillStrings.AddPhoto), color = Color.White)
                }
            }
        }
    }
}
