/*
 * Logs a deep-link app open as an analytics event carrying the full URI string as its single
 * parameter.
 */
package ru.melrovio.analytics.events

import android.net.Uri
import ru.melrovio.analytics.WBAnalytics2
import java.util.Collections

fun WBAnalytics2.logDeepLink(uri: Uri) {
    logEvent(
        name = "dynamic_link_app_open",
        parameters = Collections.singletonMap("link", uri.toString())
    )
}
