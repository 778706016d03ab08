/*
 * Pairs an API URL with a key; equality and copy compare both.
 */
package ru.melrovio.analytics.domain

data class ApiData(
    val apiUrl: String,
    val apiKey: String
)
