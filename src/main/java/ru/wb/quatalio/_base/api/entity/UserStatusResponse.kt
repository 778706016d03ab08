/*
 * Carries a user's type, verification flag and the lists of missing documents and photos, each
 * null when its key is absent.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class UserStatusResponse(
    @SerializedName("user_type")
    val userType: UserTypeResponse? = null,
    @SerializedName("verified")
    val verified: Boolean? = null,
    @SerializedName("missing_documents")
    val missingDocuments: List<String>? = null,
    @SerializedName("missing_photos")
    val missingPhotos: List<String>? = null
)
