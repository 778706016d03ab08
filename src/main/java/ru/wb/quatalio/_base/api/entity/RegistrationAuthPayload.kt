/*
 * Holds the access_token returned by registration; it is null when the key is absent.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

internal class RegistrationAuthPayload(
    @SerializedName("access_token") val accessToken: String? = null,
)
