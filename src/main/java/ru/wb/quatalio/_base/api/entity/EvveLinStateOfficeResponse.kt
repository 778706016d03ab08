/*
 * Pairs an office id, read from office_id, with its integer state.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class EvveLinStateOfficeResponse(
    @SerializedName("office_id")
    val officeId: Int? = null,
    val state: Int? = null,
)
