/*
 * Screen classes, each defined by the minimum width and height it requires.
 */
package ru.wb.quatalio.domain.navigation

enum class ScreenTypes(
    val minWidthScreen: Int,
    val minHeightScreen: Int
) {
    MOBILE(0, 0),
    MOBILE_LAND(600, 0),
    TABLET(600, 600),
    TABLET_LAND(840, 600)
}
