package app.model3

/**
 * Row between two entries of the same day: the day's date row is not repeated.
 */
object RepeatedDate : ListItem
