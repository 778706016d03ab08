/*
 * Immutable news entry whose createdAt timestamp stays a raw, unparsed string.
 */
package ru.wb.quatalio.domain.entities.model

data class NewsModel(
    val id: Long,
    val title: String,
    val body: String,
    val createdAt: String,
    val link: String
)
