package app.features

/** The feature toggles as the SC-to-PUP loading names them: the program's ToggleRepository. */
typealias FeatureToggles = toggles.ToggleRepository
