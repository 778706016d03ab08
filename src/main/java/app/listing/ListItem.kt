package app.listing

/**
 * A list entry with a title; ResponseMapper kind 8 drops the entries whose title is null or blank
 * (the only member any file reads).
 */
data class ListItem(val title: String?)
