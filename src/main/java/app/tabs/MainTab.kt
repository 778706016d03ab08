package app.tabs

/** The main tab of the tabs screen. */
data object MainTab
