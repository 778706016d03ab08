/*
 * One nullable company name read from JSON, typed as a UserDocument.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class CompanyName(
	@SerializedName("name")
	val name: String? = null
) : UserDocument
