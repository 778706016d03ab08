/*
 * Login and password pair for a token request, with JSON keys the same as the property names.
 */
package ru.wb.quatalio._base.api.entity

class GetTokenRequest(
    val login: String,
    val password: String
)
