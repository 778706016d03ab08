package app.bluetooth.settings

import app.core.coroutines.UiAction

/** The search switch: on connects and searches, off drops every connection. */
data class SearchDevices(val enabled: Boolean) : UiAction
