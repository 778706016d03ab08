package app.navigation.tabs

import app.navigation3.Screen
import app.tabs.MainTab

/** The tabs screen opened on [tab] (no host entry shows it). */
data class TabsScreen(val tab: MainTab) : Screen
