/*
 * Holds a person's last, first and middle names from snake_case keys, each nullable.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class FullNameResponse(
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null
)
