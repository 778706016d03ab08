/*
 * Request body pairing a gate string with an office id, which is sent under the JSON key
 * office_id.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class GateCheckInRequest(
    val gate: String,
    @SerializedName("office_id")
    val officeId: Int
)
