package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ClickOpenFile
import app.chat.SupportChatViewModel
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.ui.gallery.GalleryActions
import app.ui.gallery.GalleryItem

/**
 * The rows of the support chat (RouteContent kind 19) and the gallery tile (kind 14). Guesses: no
 * file holds the first commit's rows. A chat row lists its lines, the user's at the end side,
 * support's and the system's at the start, as the built support chat screen's rows do; a file row
 * opens the file through the chat's view model (ClickOpenFile).
 */
@Composable
fun ChatEventRow(lines: List<String>, own: Boolean, onClick: (() -> Unit)?) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    val modifier = Modifier.fillMaxWidth()
    Column(
        (if (onClick != null) modifier.clickable(onClick = onClick) else modifier).padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalAlignment = if (own) Alignment.End else Alignment.Start,
    ) {
        lines.forEach { Text(it, style = typography.body) }
    }
}

/** A file row's tap: opens the file by its path and URL. */
fun openFile(viewModel: SupportChatViewModel, filePath: String, fileUrl: String, fileName: String, fileType: String): () -> Unit =
    { viewModel.sendEvent(ClickOpenFile(filePath, fileUrl, fileName, fileType)) }

/** A gallery tile: the picture's name; a tap hands the item to [actions] unless the list refreshes. */
@Composable
fun GalleryTile(modifier: Modifier, isEditing: Boolean, isRefreshing: Boolean, item: GalleryItem, actions: GalleryActions,
                isSelecting: Boolean) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Text(item.name, modifier.clickable(enabled = !isRefreshing) { actions.onItemClick(item) }.padding(8.dp),
        style = typography.body)
}
