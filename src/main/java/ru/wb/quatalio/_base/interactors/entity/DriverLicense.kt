/*
 * Optional driver licence number, read by Gson from the number key.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class DriverLicense(
    @SerializedName("number")
    val number: String? = null,
) : UserDocument
