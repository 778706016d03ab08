/*
 * User info response in which most fields are nullable with a null default. The driverName and
 * packetVersion fields are declared non-null, and supplierId is nullable but has no default.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key isTitul fills the isTitle property, so renaming the property keeps the wire key
 * unchanged.
 */
class InfoByUserResponse(
    val id: Int? = null,
    val name: String? = null,
    val requestingDriverId: Int? = null,
    val packetUrl: String? = null,
    val packetId: Int? = null,
    val driverName: String,
    val supplierId: Long?,
    val packetVersion: String,
    val isSelfEmployed: Boolean? = null,
    val isNewFreelancer: Boolean? = null,
    val isValidFreelancer: Boolean? = null,
    @SerializedName("isTitul")
    val isTitle: Boolean? = null
)
