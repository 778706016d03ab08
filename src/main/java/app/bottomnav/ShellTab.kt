package app.bottomnav

/**
 * The tabs of the bottom bar, one for each back stack of the navigator but MAIN (the start and
 * log-in stack, which shows no bar): see [app.support.Clock2.toShellTab].
 */
enum class ShellTab {
    Work,
    Balance,
    NotificationCenter,
    Profile,
}
