/*
 * Holds remaining_count from a news feed status reply, or null.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class NewsFeedStatusResponse(
    @SerializedName("remaining_count") val remainingCount: Int? = null
)
