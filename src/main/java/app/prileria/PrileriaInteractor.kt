package app.prileria

/** The PrileRia settings as the SC-to-PUP loading names them. */
typealias PrileriaInteractor = SettingsRepository
