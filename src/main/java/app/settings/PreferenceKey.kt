package app.settings

/** The settings keys under the name some readers use. */
typealias PreferenceKey = ConfigKey
