package routing

import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.navigation3.SelectionCarScreen
import app.settings.ConfigKey
import settings.SettingsStore

/**
 * The try-the-new-fuel-service screen's callback (FuelCardsTryNewServiceScreen; app/di2
 * ServiceFactory kind 8 builds it from the Navigator and the SettingsStore). No file held it. The
 * profile's fuel cards open that screen while IS_SHOW_NEW_FUEL_CARD is off, and no other file
 * sets that flag. Its body's one button, Try (FuelCardsAction kind 1, which stands in no file),
 * turns the flag on. Then it goes where the profile's fuel cards go with the flag on for this user
 * (not a staff driver, ProfileScreenViewModel.resolveZentaDorState): the car selection, which
 * hands its result to the profile, and the profile then opens FuelCardsScreen.
 */
class RouteCallback(
    private val navigator: Navigator,
    private val settingsStore: SettingsStore,
) {
    fun onTryClick() {
        settingsStore.setBoolean(ConfigKey.IS_SHOW_NEW_FUEL_CARD, true)
        navigator.navigate(SelectionCarScreen(forResultViewModelKey = "Tabs/ProfileScreenStateKey"), LaunchMode.REPLACE)
    }
}
