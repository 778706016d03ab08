package app.ui.packages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.packages.PackagesViewModel
import app.photo3.OnClickItem
import app.photo3.PackageItemViewState

/**
 * One package of a route point (FlagScreenContent's packages branch, through PackageCards): its code,
 * its name, and a mark once it is reported absent; a tap sends OnClickItem (the package opens, or in
 * the absent choice it is chosen). Guess: no file holds the card; the content is the one the
 * packages screen showed before.
 */
@Composable
fun PackageCard(modifier: Modifier, item: PackageItemViewState, contentPadding: PaddingValues, viewModel: PackagesViewModel) {
    Column(modifier.fillMaxWidth().clickable { viewModel.sendEvent(OnClickItem(item)) }.padding(contentPadding).padding(vertical = 8.dp)) {
        Text(item.code, style = MaterialTheme.typography.bodySmall)
        Text(if (item.isAbsent) item.name + " \u2717" else item.name, style = MaterialTheme.typography.bodyLarge)
    }
}
