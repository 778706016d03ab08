package badges

import app.bottomnav.ShellTab

/** The badges of the bottom bar's tabs: a count, or 0 for a badge without a number. */
data class BadgeUpdate(val badges: Map<ShellTab, Int>)
