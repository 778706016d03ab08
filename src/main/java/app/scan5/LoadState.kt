package app.scan5

/** Status of a server-side load document, as the status endpoint names it (ActionMapper). */
enum class LoadState {
    UNINITIALIZED,
    CREATING,
    COMPLETED,
    FAILED,
    SKIPPED,
}
