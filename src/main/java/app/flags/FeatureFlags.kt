package app.flags

import app.connectivity.DeviceInfo
import settings.SettingsStore

/**
 * The feature flags the start path depends on: the flags [provider] fetched for this app and
 * device, with the settings and device they were fetched for. The Koin module of app.mapping3
 * (CaseMapper kind 9) registers it as a singleton built by app.fleet.passes.ServiceFactory kind 10;
 * the splash and the start router take it as a dependency.
 */
class FeatureFlags(
    val provider: FeatureFlagsProvider,
    val settingsStore: SettingsStore,
    val deviceInfo: DeviceInfo,
)
