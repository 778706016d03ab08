package navigation

/** The icon a screen title leads with. */
enum class NavigationIconType {
    BACK,
}
