/*
 * Builds the Room database and supplies the upgrade path to schema version 5. Room applies the
 * four migrations in sequence, so a version 1 install runs 1→2, 2→3, 3→4 and 4→5 in turn. Every
 * step runs the same statements: it drops and recreates UserLocation and creates CashData only if
 * it is absent. As a result, stored locations are lost on each upgrade while cached entries
 * survive.
 */
package ru.wb.quatalio._base.db

import android.app.Application

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

fun initDatabase(application: Application): MainDatabase {
    return Room.databaseBuilder(
        application,
        MainDatabase::class.java,
        "WB_DRIVE"
    )
        .addMigrations(MIGRATION_1_2)
        .addMigrations(MIGRATION_2_3)
        .addMigrations(MIGRATION_3_4)
        .addMigrations(MIGRATION_4_5)
        .build()
}

private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // The explicit transaction makes the drop and both creates commit together.
            // setTransactionSuccessful is reached only if every statement succeeds, and
            // endTransaction in finally rolls back otherwise.
            database.beginTransaction()
            database.execSQL("DROP TABLE IF EXISTS `UserLocation`")
            // Column types and nullability here must match the UserLocation entity, because Room
            // validates the schema after migrating and fails on any mismatch.
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL, `provider` TEXT NOT NULL)")
            // IF NOT EXISTS keeps any existing cache rows intact.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CashData` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}

private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()
            // Same statements as MIGRATION_1_2, repeated unchanged in each later step.
            database.execSQL("DROP TABLE IF EXISTS `UserLocation`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL, `provider` TEXT NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `CashData` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}

private val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()
            database.execSQL("DROP TABLE IF EXISTS `UserLocation`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL, `provider` TEXT NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `CashData` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}

private val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()
            database.execSQL("DROP TABLE IF EXISTS `UserLocation`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL, `provider` TEXT NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `CashData` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
