/*
 * Draws a full-screen titled page on the theme background with 16dp padding: a row holding a back
 * arrow and the state's title.
 */
package ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import titledcontent.TitledContentViewModel
import titledcontent.TitledContentViewState

/**
 * A titled screen (the body app/screens2/ScreenLambda kind 22 draws): a back arrow, which leaves
 * as the system back does, and the state's title.
 */
@Composable
fun showTitledContent(state: TitledContentViewState, viewModel: TitledContentViewModel) {
    // The dispatcher comes from the nearest owner in the composition. Where none is provided it is
    // null, and the arrow's tap then does nothing.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
        // Centring vertically lines the titleLarge text up with the icon button.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Pressing goes through the dispatcher, so enabled back callbacks run first, the same
            // path the system back takes.
            IconButton(onClick = { back?.onBackPressed() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(state.title, style = MaterialTheme.typography.titleLarge)
        }
    }
}
