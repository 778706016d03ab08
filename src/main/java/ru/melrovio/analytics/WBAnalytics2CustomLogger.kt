package ru.melrovio.analytics

/**
 * The host app's own sink for the library's diagnostics. While it is null, WBAnalytics2LoggerImpl
 * writes to the platform log.
 */
@Volatile
var wbAnalytics2CustomLogger: WBAnalytics2Logger? = null
