/*
 * Holds one news feed entry: a numeric id, title, body, link, and createdAt stored as a String.
 */
package ru.wb.quatalio.cache

public data class NewsFeed(
  public val id: Long,
  public val title: String,
  public val body: String,
  public val createdAt: String,
  public val link: String,
)
