package app.screensession

/** The unloading ([unloadingId], null while none is known) and the state key of the screen working on it. */
data class ScreenSession(
    val unloadingId: String?,
    val screenKey: String,
)
