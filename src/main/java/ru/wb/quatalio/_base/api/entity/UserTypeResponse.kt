/*
 * Holds work type, citizenship and legal type strings, nested in the status and profile responses.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class UserTypeResponse(
    @SerializedName("work_type")
    val workType: String? = null,
    @SerializedName("citizenship")
    val citizenship: String? = null,
    @SerializedName("legal_type")
    val legalType: String? = null
)
