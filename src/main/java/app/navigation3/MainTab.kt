package app.navigation3

/**
 * The navigator's back stacks, one a tab: MAIN holds the start (splash, log-in) and the rest are
 * the bottom navigation's tabs. switchBackStack picks the tab a route belongs to.
 */
enum class MainTab {
    MAIN,
    WORK,
    BALANCE,
    NOTIFICATION_CENTER,
    PROFILE,
}
