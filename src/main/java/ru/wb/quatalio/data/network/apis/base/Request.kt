/*
 * Pairs a Ktor HTTP method with a path; privacy defaults to PROTECTED.
 */
package ru.wb.quatalio.data.network.apis.base

import io.ktor.http.HttpMethod

data class Request(
    val method: HttpMethod,
    val path: String,
    val privacy: Privacy = Privacy.PROTECTED
)
