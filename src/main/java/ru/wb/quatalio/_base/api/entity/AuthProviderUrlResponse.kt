/*
 * Response holding a single nullable url, read from the JSON key "url".
 */
package ru.wb.quatalio._base.api.entity

class AuthProviderUrlResponse(
    val url: String? = null,
)
