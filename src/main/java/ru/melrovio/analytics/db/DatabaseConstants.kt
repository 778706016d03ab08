package ru.melrovio.analytics.db

/** Table names of the analytics database. */
internal object DatabaseConstants {
    const val EVENTS_TABLE_NAME = "events"
    const val SENT_INFO_TABLE_NAME = "sent_info"
}
