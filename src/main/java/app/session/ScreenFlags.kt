package app.session

/** Which screens were opened in this run: the PUP-to-SC unloading list sets its flag on creation. */
object ScreenFlags {
    @Volatile
    var unloadingOpened: Boolean = false
}
