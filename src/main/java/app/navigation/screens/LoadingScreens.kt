package app.navigation.screens

import app.items.ScanItem
import app.navigation3.Screen

/** The items list of the given ids (no host entry shows it). */
data class ItemsScreen(val ids: List<Long>) : Screen

/** The scanner of a pick-up point's loading with the items to scan (no host entry shows it). */
data class ScannerScreen(val pupId: Long, val items: List<ScanItem>, val isFirstScan: Boolean) : Screen
