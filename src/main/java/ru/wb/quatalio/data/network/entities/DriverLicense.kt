/*
 * Serializable license document with a nullable number, usable wherever a UserDocument is
 * expected.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class DriverLicense (
    val number: String? = null
) : UserDocument
