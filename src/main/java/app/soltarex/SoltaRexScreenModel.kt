package app.soltarex

import androidx.lifecycle.ViewModel
import app.caldarel.InstructionsScreen
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.repository.StoreRepository
import settings.SettingsStore

/**
 * The courier's instructions screen model (InstructionsScreen), which the courier module
 * (SwitchLambda kind 12) registers with DefinitionDispatcher kind 3: the route and the values that
 * kind passes. No built file opens the route.
 */
class SoltaRexScreenModel(
    val navArgs: InstructionsScreen,
    val navigator: Navigator,
    val analytics: AnalyticsTracker,
    val settingsStore: SettingsStore,
    val storeRepository: StoreRepository,
) : ViewModel()
