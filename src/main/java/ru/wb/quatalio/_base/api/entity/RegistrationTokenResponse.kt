package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The tokens the registration's auth step answers with, as RegistrationInteractor.auth reads them
 * (the same top-level fields as the G3 TokenResponse, with the expiry the interactor stores). No
 * file of the tree held a form with all four; an absent token reads as empty.
 */
class RegistrationTokenResponse(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("refresh_token") val refreshToken: String = "",
    @SerializedName("token_type") val tokenType: String = "",
    @SerializedName("expires_in") val expiresIn: Long? = null,
)
