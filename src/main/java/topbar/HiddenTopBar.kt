package topbar

/**
 * The top bar state of a screen whose bar is hidden (DeliveryScreens.DefectsScanScreen counts such a
 * bar as collapsed). The built scan states hold no top bar state, so no screen hands it now (guess).
 */
object HiddenTopBar {
    @JvmField
    val Instance: HiddenTopBar = this
}
