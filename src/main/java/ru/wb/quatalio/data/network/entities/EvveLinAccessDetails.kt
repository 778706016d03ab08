/*
 * Serializable access details; every field defaults to null, so keys missing from the JSON decode
 * as null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class EvveLinAccessDetails(
    val state: Int? = null,
    val code: String? = null,
    val link: String? = null,
    val ssid: String? = null,       // Для WiFi
    val passcode: String? = null    // Для WiFi
)
