package preferences

import app.keys.preferenceName
import app.settings.ConfigKey

/** The name [ConfigKey] values are stored under (its prefix and constant name). */
val ConfigKey.key: String get() = preferenceName(this)
