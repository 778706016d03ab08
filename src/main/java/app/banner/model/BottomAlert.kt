package app.banner.model

/** The app screen's bottom alert: DEFAULT is shown for a while once the connection is back. */
enum class BottomAlert {
    DEFAULT,
}
