@file:JvmName("ServerResponseKt")

package ru.wb.quatalio.domain.entities

// Maps an HTTP status code to an error: 401 means an authentication error, anything else a generic failure.
fun <OUTPUT> Int.toServerError(title: String, message: String): ServerResponse.Error<OUTPUT> {
    // The original status is kept as code in both branches, so a caller can still tell 403 from
    // 500 inside Failure.
    return when (this) {
        401 -> ServerResponse.Error.Authentication(title, message, this)
        else -> ServerResponse.Error.Failure(title, message, this)
    }
}
