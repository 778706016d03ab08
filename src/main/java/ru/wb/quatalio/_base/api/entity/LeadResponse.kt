/*
 * Wraps the LeadItem list of offices, null when the key is absent.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class LeadResponse(
    @SerializedName("offices") val offices: List<LeadItem>? = null
)
