/*
 * Defines the analytics schema for Room and hands out its two DAOs. Room calls the open delegate
 * to create the tables on a fresh database, to drop them, and to start the invalidation tracker
 * when a connection opens. The identity hash is written into room_master_table and also passed to
 * the delegate as the expected schema identity. Each DAO is made on its first request and then
 * reused. The tracker and clearAllTables cover the same two tables.
 */
package ru.melrovio.analytics.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * The analytics database as Room's code generator writes it for [WBAnalytics2Database] (the build
 * runs no annotation processor): the events and sent-info tables of schema version 1, the DAOs
 * created on first use ([AnalyticsDatabaseSupplier]).
 */
internal class WBAnalytics2Database_Impl : WBAnalytics2Database() {
    /**
     * The cast gives the supplier the function type that lazy needs. The DAO is made on the first
     * eventsDao() call, and the same instance is returned after that.
     */
    @Suppress("UNCHECKED_CAST")
    private val _analyticsEventsDao: Lazy<AnalyticsEventsDao> =
        lazy(AnalyticsDatabaseSupplier(this, 0) as () -> AnalyticsEventsDao)

    @Suppress("UNCHECKED_CAST")
    private val _sentInfoDao: Lazy<SentInfoDao> =
        lazy(AnalyticsDatabaseSupplier(this, 1) as () -> SentInfoDao)

    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            // CREATE TABLE IF NOT EXISTS makes a second run harmless. AUTOINCREMENT on events.id
            // keeps ids of deleted events from being handed out again. The sent_info id comes from
            // the caller.
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `time` TEXT NOT NULL, `extras` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sent_info` (`id` INTEGER NOT NULL, `batches_sent` INTEGER NOT NULL, `events_sent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room reads row 42 on open and compares the stored hash with the delegate's hash
                // to tell whether the schema on disk matches.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Only the two data tables are dropped; room_master_table stays.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `events`")
                connection.execSQL("DROP TABLE IF EXISTS `sent_info`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's FTS sync triggers are removed before a migration; none of the tables
                // created above is an FTS table.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {}

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
                ValidationResult(true, null)
        }

    /**
     * The two empty maps mean no shadow tables and no views, so the tracker watches just the two
     * named tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), DatabaseConstants.EVENTS_TABLE_NAME, DatabaseConstants.SENT_INFO_TABLE_NAME)

    override fun clearAllTables() {
        // The false argument tells Room there are no foreign keys to defer while both tables are
        // emptied.
        performClear(false, DatabaseConstants.EVENTS_TABLE_NAME, DatabaseConstants.SENT_INFO_TABLE_NAME)
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

    override fun eventsDao(): AnalyticsEventsDao = _analyticsEventsDao.value

    override fun sentInfoDao(): SentInfoDao = _sentInfoDao.value

    companion object {
        private const val IDENTITY_HASH = "5d0c1f0e2a7b4c3d9e8f6a1b2c3d4e5f"

        @JvmStatic
        fun createPrimaryDao(database: WBAnalytics2Database_Impl): AnalyticsEventsDao = AnalyticsEventsDao_Impl(database)

        @JvmStatic
        fun createSecondaryDao(database: WBAnalytics2Database_Impl): SentInfoDao = SentInfoDao_Impl(database)
    }
}
