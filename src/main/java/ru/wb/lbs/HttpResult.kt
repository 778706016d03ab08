/*
 * Carries an HTTP status code and optional response body text.
 */
package ru.wb.lbs

import androidx.annotation.Keep

@Keep
data class HttpResult(
    val code: Int = 0,
    val body: String? = null,
)
