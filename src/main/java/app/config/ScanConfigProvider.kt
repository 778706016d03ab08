package app.config

import app.settings.SettingsHolder

/**
 * The scan settings of the remote config as the SC-to-PUP loading reads them: whether the tare
 * defects (PriviRix) of the last mile are on (RemoteConfigData.isTareDefectLastMileEnabled, the
 * flag the test screen overrides under the same key). The config holds no tab list, so availableTabs is null.
 */
class ScanConfigProvider(private val settings: SettingsHolder) {
    fun get(): ScanConfig = ScanConfig(settings.current().isTareDefectLastMileEnabled, null)
}

class ScanConfig(val isPriviRixLastMileEnabled: Boolean, val availableTabs: List<*>?)
