/*
 * One check-in entry: an office id and its check-in time as text.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class CheckInsResponse(
    @SerializedName("office_id")
    val officeId: Int? = null,
    @SerializedName("check_in_at")
    val checkInAt: String? = null,
)
