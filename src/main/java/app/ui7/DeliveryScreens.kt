package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.label.FuelCardTexts
import app.locale2.Translations
import gardaren.GardaRenViewModel
import gardaren.GardaRenViewState
import zentador.selection.RouteGasStationsViewState
import zentador.selection.SelectionViewModel

/**
 * The bodies ScreenHost kinds 3 and 12 draw (guess: no file held them), in their plainest form.
 * Their view models have no events yet, so they call none.
 */
object DeliveryScreens {

    /**
     * The route's gas stations (ScreenHost kind 3): the fuel cards, each its provider, balance and
     * whether it is blocked; a progress while the screen loads.
     */
    @JvmStatic
    @Composable
    fun RouteGasStationsScreen(state: RouteGasStationsViewState, viewModel: SelectionViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            Text(Translations.translate(FuelCardTexts.Title), style = MaterialTheme.typography.titleLarge)
            if (state.isLoadingFullScreen) CircularProgressIndicator()
            LazyColumn {
                items(state.fuelCards) { card ->
                    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(card.provider.name, style = MaterialTheme.typography.titleMedium)
                        card.balance?.let { Text(Translations.translate(FuelCardTexts.Balance) + " " + it) }
                        if (card.isBlock) Text(Translations.translate(FuelCardTexts.Blocked))
                    }
                }
            }
        }
    }

    /** The GardaRen step (ScreenHost kind 12): a progress while its request runs. */
    @JvmStatic
    @Composable
    fun showOptionsSheet(state: GardaRenViewState, viewModel: GardaRenViewModel) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
            if (state.isLoading) CircularProgressIndicator()
        }
    }
}
