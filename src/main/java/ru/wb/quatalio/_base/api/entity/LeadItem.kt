/*
 * One office entry in a lead response: id, name and a show flag.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class LeadItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("show") val show: Boolean? = null
)
