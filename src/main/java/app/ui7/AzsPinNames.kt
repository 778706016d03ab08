package app.ui7

import navigator.azs.RouteStatus

// Moved from NavigationUtilsKt.kt (waiting), which reads them too, so the built AzsLayer has them.

// Top-level empty collections
val emptyStringList: List<String> = listOf()

fun trafficColor(level: RouteStatus): String = when (level) {
    RouteStatus.LOW -> "red"
    RouteStatus.MEDIUM -> "orange"
    RouteStatus.HIGH -> "green"
    RouteStatus.NO_DATA -> "gray"
}
