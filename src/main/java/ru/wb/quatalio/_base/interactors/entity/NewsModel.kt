/*
 * Immutable holder for one news item; as a plain class it compares by identity.
 */
package ru.wb.quatalio._base.interactors.entity

class NewsModel(
        val id: Long,
        val topicId: String,
        val title: String,
        val body: String,
        val createdAt: String,
        val link: String
)
