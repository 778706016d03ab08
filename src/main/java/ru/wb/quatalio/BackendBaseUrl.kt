package ru.wb.quatalio

import android.content.Context

/**
 * The backend's base URL: the backend.baseUrl system property where a run or test sets one (the
 * stand-in in stubs/server), else the backend_base_url setting.
 */
fun Context.backendBaseUrl(): String =
    System.getProperty("backend.baseUrl") ?: getString(R.string.backend_base_url)

/** The backend's host (host:port where the setting names a port): the base URL without scheme and path. */
fun Context.backendHost(): String = backendBaseUrl().substringAfter("://").substringBefore('/')
