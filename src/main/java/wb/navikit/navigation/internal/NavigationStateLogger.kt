/*
 * Writes a debug log line naming the simple class of each newly entered navigation state.
 */
package wb.navikit.navigation.internal

import android.util.Log
import wb.navikit.navigation.NavigationState

internal fun logStateSwitch(it: NavigationState) {
    Log.d("NaviKit", "Switched to navigation state '${it::class.java.simpleName}'")
}
