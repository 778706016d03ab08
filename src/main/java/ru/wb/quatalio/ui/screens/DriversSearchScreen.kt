/*
 * Shows a driver search screen: a search field above a scrolling list of driver cards. The outer
 * composable gets a view model from ViewModelStore, collects its view state and wraps the content
 * in WBScreen. The inner composable renders that state and turns user actions into intents: typing
 * pushes OnChangeSearchValue, and tapping a card pushes OnClickTryGetOffer. State flows down from
 * the view model, and intents flow back up to it.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.screens.drivers_search.DriversSearchViewIntent
import ru.wb.quatalio.domain.screens.drivers_search.DriversSearchViewModel
import ru.wb.quatalio.domain.screens.drivers_search.DriversSearchViewState
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.card.DriverCardItem
import ru.wb.quatalio.ui.components.textFields.WBSearch
import ru.wb.quatalio.ui.theme.WBDimensions

@Composable
fun DriversSearchScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts.DriversSearchScreen,
) {
    // One view model per route key in the store, made on the first composition (as SplashScreen
    // gets its own).
    val viewModel: DriversSearchViewModel = ViewModelStore.get(route.stateKey) { DriversSearchViewModel(Services) }
    // collectAsState recomposes this screen each time viewState emits, so every field read below
    // reflects the latest state.
    val state by viewModel.viewState.collectAsState()
    // The progress indicator and the top-bar back action are tied to the view model here, so the
    // inner content does not handle them.
    WBScreen(
        title = "Водители",
        modifier = modifier,
        showProgress = state.isProgress, onTopBarBack = { viewModel.back() },
    ) {
        // The inner composable sees the view model only as ViewModelContract, so it can push
        // intents but cannot reach other members of DriversSearchViewModel.
        DriversSearchScreen(state = state, viewModel = viewModel)
    }
}

@Composable
private fun DriversSearchScreen(state : DriversSearchViewState, viewModel: ViewModelContract<DriversSearchViewState>) {
    // состояние списка
    val listState = rememberLazyListState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = WBDimensions.offset16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // поле ввода
        WBSearch(
            modifier = Modifier
                .padding(vertical = WBDimensions.offset16)
                .fillMaxWidth(),
            value = state.search,
            placeholder = "Поиск по телефону или ФИО",
            onValueChange = { viewModel.pushIntent(DriversSearchViewIntent.OnChangeSearchValue(it)) },
        )
        // listState comes from rememberLazyListState, so the scroll position survives
        // recompositions triggered by new search text or new results.
        LazyColumn(modifier = Modifier.fillMaxWidth(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16)) {
            // Only state.visibleDrivers is shown. No item key is given, so cards are matched by
            // position when that list changes.
            items(state.visibleDrivers) {
                DriverCardItem(drivers = it, onClick = {
                    viewModel.pushIntent(DriversSearchViewIntent.OnClickTryGetOffer(it))
                })
            }
        }
    }

}
