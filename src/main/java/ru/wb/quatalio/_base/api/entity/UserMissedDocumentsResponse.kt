/*
 * Wraps the missing document names read from the missed_documents key.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class UserMissedDocumentsResponse(
    @SerializedName("missed_documents")
    val missedDocuments: List<String>? = null,
)
