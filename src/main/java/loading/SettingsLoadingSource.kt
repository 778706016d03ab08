package loading

import app.connectivity.LoadingDataSource
import settings.SettingsStore

/**
 * The settings' loading, one for the app (app.di2.DependencyFactory2 kind 5 builds it): the
 * loading source and the settings store.
 */
class SettingsLoadingSource(
    val loadingDataSource: LoadingDataSource,
    val settingsStore: SettingsStore,
)
