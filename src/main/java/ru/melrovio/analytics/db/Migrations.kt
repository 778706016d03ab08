package ru.melrovio.analytics.db

import androidx.room.migration.Migration

/** The schema migrations of the analytics database; it is at its first version, so there are none. */
internal class Migrations {
    fun getAll(): Array<Migration> = emptyArray()
}
